package lambdas;

/**
 * Base of the function objects; arity is how many arguments invoke takes.
 */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
