package app.ui;

import android.os.Bundle;

import checks.Preconditions;

import com.quanetix.avilia.data.SkinOrGame;
import com.quanetix.avilia.ui.FavFragment;

import functions.UnaryFunction;

import huber.jerome.rblx.piggyhorror.R;

import lambdas.LambdaBase;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import unit.UnitValue;

/**
 * Opens the info screen for a tapped favorite.
 */
public final class FavoriteGameSelectedHandler extends LambdaBase implements UnaryFunction {
    public final FavFragment fragment;

    public FavoriteGameSelectedHandler(FavFragment favFragment) {
        super(1);
        this.fragment = favFragment;
    }

    @Override // UnaryFunction
    public final Object invoke(Object obj) {
        SkinOrGame sor = (SkinOrGame) obj;
        Preconditions.checkParameterNotNull(sor, "it");

        FavFragment this_ = this.fragment;
        int requestNone = FavFragment.REQUEST_NONE;

        NavController navController = NavHostFragment.findNavController(this_);
        long sorID = sor.getId();
        Bundle bundle = new Bundle();
        // The "sorID" key must match InfoFragmentArgs.fromBundle; without it the info screen gets
        // -1.
        bundle.putLong("sorID", sorID);
        navController.navigate(R.id.action_favFragment_to_infoFragment, bundle);

        // Returns the Unit instance because UnaryFunction needs a result.
        return UnitValue.INSTANCE;
    }
}
