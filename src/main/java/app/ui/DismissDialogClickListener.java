/*
 * Click handler that cancels a dialog. Mode 0, used for the rate dialog's neutral button, also
 * clears ReviewState.shouldAskReview first.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import review.ReviewState;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int mode;

    public DismissDialogClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode)
        {
            case 0:
                // Only the in-memory flag changes here; no preference is written, unlike the other
                // review buttons.
                ReviewState.shouldAskReview = false;
                this.dialog.cancel();
                break;
            default:
                this.dialog.cancel();
        }
    }
}
