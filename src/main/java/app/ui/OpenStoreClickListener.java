/*
 * Confirm button of the redirect dialog: it closes the dialog, then opens the item's URL through
 * an ACTION_VIEW intent started from the fragment.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.quanetix.avilia.data.SkinOrGame;
import com.quanetix.avilia.ui.InfoFragment;

public final class OpenStoreClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final InfoFragment fragment;
    public final SkinOrGame game;

    public OpenStoreClickListener(AlertDialog dialog, InfoFragment fragment, SkinOrGame game) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment=this.fragment;
        SkinOrGame sor=this.game;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(sor, "$sor");

        // Dismissed before the intent starts, so the dialog is gone whether or not the launch
        // works.
        this.dialog.dismiss();

        // If no installed app can handle the URL, ActivityNotFoundException is swallowed and the
        // click ends with only the dialog closed.
        try {
            String url = sor.getUrl();
            Uri sorUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, sorUri);
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {}
    }
}
