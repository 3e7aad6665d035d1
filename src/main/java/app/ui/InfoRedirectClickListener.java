/*
 * Click handler whose role is chosen by mode. Mode 0 shows a confirmation dialog for a SkinOrGame,
 * and that dialog's positive button goes on to OpenStoreClickListener. Any other mode is the rate
 * dialog's negative button: it stores that the review prompt should stop, then cancels that
 * dialog. The meaning of target follows the mode: it is the item for mode 0 and the AlertDialog
 * otherwise.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import com.quanetix.avilia.data.SkinOrGame;
import com.quanetix.avilia.ui.InfoFragment;

import common.Utils;

import huber.jerome.rblx.piggyhorror.R;

import review.ReviewState;

public final class InfoRedirectClickListener implements View.OnClickListener {
    public final Object target;
    public final InfoFragment fragment;
    public final int mode;

    public InfoRedirectClickListener(InfoFragment fragment, Object target, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode)
        {
            case 0:
                InfoFragment fragment=this.fragment;
                SkinOrGame sor=(SkinOrGame)target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sor, "$sor");

                View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_confirm_redirect, null, false);

                // i tracks the view being looked up, so the exception names the first missing one,
                // such as R.id.positiveBtn when only that button is absent.
                int i = R.id.infoTitle;
                TextView nameView = (TextView) Utils.findChildViewById(dialogView, R.id.infoTitle);
                if (nameView != null) {
                    i = R.id.negativeBtn;
                    AppCompatButton cancelBtn = (AppCompatButton) Utils.findChildViewById(dialogView, R.id.negativeBtn);
                    if (cancelBtn != null) {
                        i = R.id.positiveBtn;
                        AppCompatButton readMoreBtn = (AppCompatButton) Utils.findChildViewById(dialogView, R.id.positiveBtn);
                        if (readMoreBtn != null) {
                            ConstraintLayout root = (ConstraintLayout) dialogView;
                            AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(root).create();

                            // Fill with content
                            nameView.setText(sor.getName());
                            // areEqual is null-safe, so a null type counts as not a game and the
                            // button shows the wear string.
                            boolean isGame = Intrinsics.areEqual(sor.getType(), "game");
                            if (!isGame) {
                                readMoreBtn.setText(fragment.getString(R.string.wear));}

                            // Give button click behavior
                            cancelBtn.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                            readMoreBtn.setOnClickListener(new OpenStoreClickListener(dialog, fragment, sor));

                            dialog.show();
                            // Leaves the switch. Reaching the throw below means a lookup failed,
                            // and the throw also keeps mode 0 from falling into the default
                            // branch.
                            break;
                        }
                    }
                }

                String missingId = dialogView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            default:
                Fragment fragment2=this.fragment;
                AlertDialog dialog2=(AlertDialog)target;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment2.requireContext());
                ReviewState.shouldAskReview = false;

                SharedPreferences.Editor clearPrefEditor = prefs.edit();
                // Stored under "review10", the same key ReviewSubmitClickListener writes; apply
                // queues the write without blocking the click.
                clearPrefEditor.putBoolean("review10", ReviewState.shouldAskReview);
                clearPrefEditor.apply();

                // Cancelled after the flag is stored, so the dialog closes even while the write
                // may still be pending.
                dialog2.cancel();
        }
    }
}
