/*
 * Kotlin one-argument function that, given a SkinOrGame, navigates from FavFragment to the info
 * screen and passes the item's id.
 */
package app.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.quanetix.avilia.data.SkinOrGame;
import com.quanetix.avilia.ui.FavFragment;

import kotlin.jvm.functions.Function1;

import huber.jerome.rblx.piggyhorror.R;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

public final class FavoriteGameSelectedHandler extends Lambda implements Function1 {
    public final FavFragment fragment;

    public FavoriteGameSelectedHandler(FavFragment favFragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = favFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SkinOrGame sor = (SkinOrGame) obj;
        Intrinsics.checkNotNullParameter(sor, "it");

        NavController navController = NavHostFragment.findNavController(this.fragment);
        long sorID = sor.getId();
        Bundle bundle = new Bundle();
        // The key must be "sorID", the key InfoFragmentArgs.fromBundle reads; with any other key
        // the info screen would receive -1.
        bundle.putLong("sorID", sorID);
        navController.navigate(R.id.action_favFragment_to_infoFragment, bundle);

        // Returns the Unit instance because Function1 needs a result.
        return Unit.INSTANCE;
    }
}
