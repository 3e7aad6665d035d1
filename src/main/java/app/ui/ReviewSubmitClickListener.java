/*
 * Positive button of the rate-app dialog, which acts on the star rating. A rating of 4 or more
 * dismisses the dialog, stores that no further review prompt is wanted, and starts an in-app
 * review request whose result goes to ReviewCompleteListener along with two store intents. A
 * rating above 0 but below 4 only dismisses the dialog and stores the flag. A rating of 0 does
 * nothing and leaves the dialog open.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.quanetix.avilia.ui.InfoFragment;

import common.Utils;

import completion.TaskSource;

import core.ReviewCompleteListener;

import databinding.DialogRateAppBinding;

import inappreview.ReviewClient;
import inappreview.ReviewService;

import java.util.concurrent.Executor;

import review.ReviewState;

import task.CompletionListenerWrapper;
import task.TaskImpl;

import tasks.ServiceRequest;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final DialogRateAppBinding ratingBinding;
    public final AlertDialog dialog;
    public final InfoFragment fragment;

    public ReviewSubmitClickListener(DialogRateAppBinding rateBinding, AlertDialog rateDialog, InfoFragment fragment) {
        this.ratingBinding = rateBinding;
        this.dialog = rateDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DialogRateAppBinding rateBinding=this.ratingBinding;
        Dialog rateDialog=this.dialog;

        InfoFragment fragment=this.fragment;

        Intrinsics.checkNotNullParameter(rateBinding, "$rateBinding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        float rating = rateBinding.ratingBar.getRating();
        // For example, 4.5 takes this branch, 3.5 takes the next one, and 0 takes neither.
        if (rating >= 4) {
            rateDialog.dismiss();

            FragmentActivity activity;
            Intent marketIntent;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
            // The static flag is cleared before it is written, so the in-memory and stored values
            // agree.
            ReviewState.shouldAskReview = false;

            SharedPreferences.Editor clearPrefEditor = prefs.edit();
            // Same "review10" key that InfoRedirectClickListener writes.
            clearPrefEditor.putBoolean("review10", ReviewState.shouldAskReview);
            clearPrefEditor.apply();
            activity = fragment.requireActivity();

            String packageName=activity.getPackageName();

            PackageManager manager = activity.getPackageManager();
            ComponentName componentName = new ComponentName(activity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
            // Enables the Play Core wrapper activity of this package before the review request.
            Utils.setComponentState(manager, componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

            Context baseContext = activity.getApplicationContext();
            // getApplicationContext may return null, in which case the activity itself serves as
            // the context.
            if (baseContext == null) {
                baseContext = activity;
            }

            ReviewService reviewService = new ReviewService(baseContext);
            ReviewClient client = new ReviewClient(reviewService);

            // Both intents point at this app's own store page, one through the market scheme and
            // one through the web; ReviewCompleteListener receives both.
            marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            Intent internetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            ReviewService.logger.log(Log.INFO, "requestInAppReview (%s)", new Object[] { reviewService.clientName });

            TaskSource taskSource = new TaskSource();
            // The request is queued on the service connection with taskSource, whose task is the
            // one the listener attaches to below.
            reviewService.connection.execute(new ServiceRequest(reviewService, taskSource, taskSource, 1));

            TaskImpl task = taskSource.task;

            ReviewCompleteListener completeListener = new ReviewCompleteListener(client, activity, marketIntent, internetIntent);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // The listener is wrapped with the main-thread executor and added before
            // notifyListeners runs, so that call already includes it.
            task.listeners.add(new CompletionListenerWrapper<>(executor, completeListener));
            task.notifyListeners();
        } else if (rating > 0) {
            rateDialog.dismiss();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());

            ReviewState.shouldAskReview = false;

            SharedPreferences.Editor clearPrefEditor = prefs.edit();
            clearPrefEditor.putBoolean("review10", ReviewState.shouldAskReview);
            clearPrefEditor.apply();
        }
    }
}
