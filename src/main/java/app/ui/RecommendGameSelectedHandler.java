package app.ui;

import android.os.Bundle;

import checks.Preconditions;

import com.quanetix.avilia.data.SkinOrGame;
import com.quanetix.avilia.ui.RecommendFragment;

import functions.UnaryFunction;

import huber.jerome.rblx.piggyhorror.R;

import lambdas.LambdaBase;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import unit.UnitValue;

/**
 * Opens the info screen for a game tapped in the recommendations.
 */
public final class RecommendGameSelectedHandler extends LambdaBase implements UnaryFunction {
    public final RecommendFragment fragment;

    public RecommendGameSelectedHandler(RecommendFragment recommendFragment) {
        super(1);
        this.fragment = recommendFragment;
    }

    @Override // UnaryFunction
    public final Object invoke(Object obj) {
        SkinOrGame sor = (SkinOrGame) obj;
        Preconditions.checkParameterNotNull(sor, "it");

        RecommendFragment this_ = this.fragment;
        int requestNone = RecommendFragment.REQUEST_NONE;

        NavController navController = NavHostFragment.findNavController(this_);
        long sorID = sor.getId();
        Bundle bundle = new Bundle();
        // The "sorID" key must match InfoFragmentArgs.fromBundle; without it the info screen gets
        // -1.
        bundle.putLong("sorID", sorID);
        navController.navigate(R.id.action_recommendFragment_to_infoFragment, bundle);

        // Returns the Unit instance because UnaryFunction needs a result.
        return UnitValue.INSTANCE;
    }
}
