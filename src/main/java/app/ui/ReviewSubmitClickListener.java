package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.quanetix.avilia.ui.InfoFragment;

import common.Utils;

import completion.TaskSource;

import core.ReviewCompleteListener;

import databinding.DialogRateAppBinding;

import executor.MainExecutor;

import inappreview.ReviewClient;
import inappreview.ReviewService;

import review.ReviewState;

import task.CompletionListenerWrapper;
import task.TaskExecutors;
import task.TaskImpl;

import tasks.ServiceRequest;

/**
 * Positive button of the rate dialog. The action depends on the stars chosen.
 */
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

        int requestNone = InfoFragment.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(rateBinding, "$rateBinding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        float rating = rateBinding.ratingBar.getRating();
        // Four or more stars: the prompt is turned off and an in-app review is requested. Example:
        // 4.0 takes this path, 3.5 the next one.
        if (rating >= (float) 4) {
            rateDialog.dismiss();

            FragmentActivity activity;
            Intent marketIntent;

            SharedPreferences prefs = Utils.getDefaultSharedPreferences(fragment.requireContext());
            ReviewState.shouldAskReview = false;

            SharedPreferences.Editor clearPrefEditor = prefs.edit();
            clearPrefEditor.putBoolean("review10", ReviewState.shouldAskReview);
            clearPrefEditor.apply();
            activity = fragment.requireActivity();

            String packageName=activity.getPackageName();

            PackageManager manager = activity.getPackageManager();
            ComponentName componentName = new ComponentName(activity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
            // Sets the Play Core wrapper activity of this package to state 1 before the review
            // request.
            Utils.setComponentState(manager, componentName, 1);

            Context baseContext = activity.getApplicationContext();
            // Falls back to the activity when there is no application context.
            if (baseContext == null) {
                baseContext = activity;
            }

            ReviewService extTask = new ReviewService(baseContext);
            ReviewClient refTask = new ReviewClient(extTask);

            // The market URI and the web store URL are both handed to ReviewCompleteListener.
            marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            Intent internetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            ReviewService reviewService = refTask.service;

            ReviewService.logger.log(4, "requestInAppReview (%s)", new Object[] { reviewService.clientName });

            TaskSource taskSource = new TaskSource();
            reviewService.connection.execute(new ServiceRequest(reviewService, taskSource, taskSource, 1));

            TaskImpl task = (TaskImpl) taskSource.task;

            ReviewCompleteListener completeListener = new ReviewCompleteListener(refTask, activity, marketIntent, internetIntent);
            task.getClass();

            MainExecutor execWrap = TaskExecutors.MAIN_THREAD;
            // The listener runs through the main-thread executor.
            task.listeners.add(new CompletionListenerWrapper<>(execWrap, completeListener));
            task.notifyListeners();
        } else if (rating > (float) 0) {
            rateDialog.dismiss();
            SharedPreferences prefs = Utils.getDefaultSharedPreferences(fragment.requireContext());

            ReviewState.shouldAskReview = false;

            SharedPreferences.Editor clearPrefEditor = prefs.edit();
            clearPrefEditor.putBoolean("review10", ReviewState.shouldAskReview);
            clearPrefEditor.apply();
        }
    }
}
