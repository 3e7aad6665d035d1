/*
 * Click handler whose role is chosen by mode. Mode 0 runs on the info screen: it toggles the item
 * in the shared favorites list, saves it and updates the icon. While ReviewState.shouldAskReview
 * is set, it then builds and shows the rate-app dialog, whose three buttons get
 * DismissDialogClickListener, InfoRedirectClickListener and ReviewSubmitClickListener. Any other
 * mode runs in a list adapter and only forwards the item to the adapter's onItemClick callback.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import adapter.SkinOrGameAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.quanetix.avilia.data.SkinOrGame;
import com.quanetix.avilia.ui.InfoFragment;

import common.Utils;

import repository.FavRepository;

import databinding.DialogRateAppBinding;

import huber.jerome.rblx.piggyhorror.R;

import java.util.List;

import kotlin.Lazy;

import review.ReviewState;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final SkinOrGame game;
    /**
     * Its type depends on mode: an InfoFragment for mode 0 and a SkinOrGameAdapter otherwise. A
     * mismatch fails with ClassCastException in onClick.
     */
    public final Object owner;
    public final int mode;

    public FavoriteToggleClickListener(Object owner, SkinOrGame item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.game = item;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode)
        {
            case 0:
                InfoFragment fragment=(InfoFragment)this.owner;
                SkinOrGame sor=this.game;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sor, "$sor");
                FavRepository repository = FavRepository.INSTANCE;
                Context context = fragment.requireContext();
                boolean isFav;
                Lazy<List<SkinOrGame>> favorites=FavRepository.favorites;
                // Membership uses the list's contains and remove, so it rests on SkinOrGame's
                // equals. Each branch calls save right after its change, so the stored list
                // matches the icon shown next.
                if (favorites.getValue().contains(sor)) {
                    favorites.getValue().remove(sor);
                    repository.save(context);
                    isFav = false;
                } else {
                    favorites.getValue().add(sor);
                    repository.save(context);
                    isFav = true;
                }
                fragment.updateFavIcon(isFav);

                // The dialog is offered after every toggle until some button clears the flag. The
                // neutral button clears it in memory only; the negative button and any rating
                // above 0 also store it.
                if (ReviewState.shouldAskReview) {

                    View rateDialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_rate_app, null, false);

                    // i always holds the id of the view being looked up, so when a lookup returns
                    // null the exception names that view. For example, a missing neutralBtn leaves
                    // i at R.id.neutralBtn.
                    int i = R.id.negativeBtn;
                    AppCompatButton ignoreBtn = (AppCompatButton) Utils.findChildViewById(rateDialogView, R.id.negativeBtn);
                    if (ignoreBtn != null) {
                        i = R.id.neutralBtn;
                        AppCompatButton dismissBtn = (AppCompatButton) Utils.findChildViewById(rateDialogView, R.id.neutralBtn);
                        if (dismissBtn != null) {
                            i = R.id.positiveBtn;
                            AppCompatButton confirmBtn = (AppCompatButton) Utils.findChildViewById(rateDialogView, R.id.positiveBtn);
                            if (confirmBtn != null) {
                                i = R.id.rateRb;
                                RatingBar rateRatingBar = (RatingBar) Utils.findChildViewById(rateDialogView, R.id.rateRb);
                                if (rateRatingBar != null) {
                                    i = R.id.rateText;
                                    TextView rateText = (TextView) Utils.findChildViewById(rateDialogView, R.id.rateText);
                                    if (rateText != null) {
                                        i = R.id.rateTitle;
                                        TextView rateTitle = (TextView) Utils.findChildViewById(rateDialogView, R.id.rateTitle);
                                        if (rateTitle != null) {
                                            ConstraintLayout rateRoot = (ConstraintLayout) rateDialogView;
                                            // rateText and rateTitle are checked for presence but
                                            // are not passed to the binding.
                                            DialogRateAppBinding rateBinding = new DialogRateAppBinding(rateRoot, ignoreBtn, dismissBtn, confirmBtn, rateRatingBar);
                                            AlertDialog rateDialog = new AlertDialog.Builder(context).setView(rateRoot).create();

                                            // Give button click behavior //
                                            dismissBtn.setOnClickListener(new DismissDialogClickListener(rateDialog, 0));
                                            // Mode 1 of InfoRedirectClickListener treats its
                                            // second argument as the dialog to cancel after it
                                            // writes the flag to preferences.
                                            ignoreBtn.setOnClickListener(new InfoRedirectClickListener(fragment, rateDialog, 1));

                                            confirmBtn.setOnClickListener(new ReviewSubmitClickListener(rateBinding, rateDialog, fragment));

                                            rateDialog.show();

                                            // Leaves the switch, so the throw below is reached
                                            // only when a lookup failed.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missingId = rateDialogView.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                break;
            default:
                SkinOrGameAdapter adapter=(SkinOrGameAdapter)this.owner;
                SkinOrGame item=this.game;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                // Adapter-side path: the favorites list is not changed here, and the adapter's
                // callback decides what a click does.
                adapter.onItemClick.invoke(item);
        }
    }
}
