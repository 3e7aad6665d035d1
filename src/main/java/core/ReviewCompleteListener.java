package core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import inappreview.ReviewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import task.TaskImpl;

/**
 * Runs when the review request completes: launches the review flow, or, when the request failed,
 * opens the store's market page, or its web page where nothing takes market links.
 */
public final class ReviewCompleteListener implements Function1<TaskImpl<?>, Unit> {
    public final ReviewClient client;
    public final Activity activity;
    public final Intent marketIntent;
    public final Intent internetIntent;

    public ReviewCompleteListener(ReviewClient client, Activity activity, Intent marketIntent, Intent internetIntent) {
        this.client = client;
        this.activity = activity;
        this.marketIntent = marketIntent;
        this.internetIntent = internetIntent;
    }

    @Override
    public Unit invoke(TaskImpl<?> task) {
        if (task.isSuccessful()) {
            client.launchReviewFlow(activity, (PendingIntent) task.getResult());
        } else {
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(internetIntent);
            }
        }
        return Unit.INSTANCE;
    }
}
