package functions;

/**
 * A function of one argument, such as a list's item-click handler.
 */
public interface UnaryFunction {
    Object invoke(Object arg);
}
