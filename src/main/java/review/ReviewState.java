package review;

/**
 * Whether toggling a favorite still asks for a rating. The splash restores it from "review10".
 */
public final class ReviewState {
    public static boolean shouldAskReview = true;

    private ReviewState() {
    }
}
