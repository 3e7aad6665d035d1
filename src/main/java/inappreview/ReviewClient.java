package inappreview;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Requests reviews through the service and launches the review flow that the service confirmed.
 */
public final class ReviewClient {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    /** Starts the wrapper activity, which opens the confirmation intent. */
    public void launchReviewFlow(Activity activity, PendingIntent confirmation) {
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class)
                .putExtra("confirmation_intent", confirmation)
                .putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility())
                .putExtra("result_receiver", new ResultReceiver(new Handler(Looper.getMainLooper())));
        activity.startActivity(intent);
    }
}
