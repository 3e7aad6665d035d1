package databinding;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_rate_app; the submit button reads the stars from ratingBar.
 */
public final class DialogRateAppBinding {
    public final RatingBar ratingBar;

    public DialogRateAppBinding(ConstraintLayout rootView, AppCompatButton negativeBtn, AppCompatButton neutralBtn,
            AppCompatButton positiveBtn, RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }
}
