/*
 * Inflates fragment_splash and holds its root and its progress bar, which is found once by id when
 * the binding is built. The constructor is private, so inflate is the only way to get a binding.
 * attachToParent is passed through to the inflater unchanged.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import huber.jerome.rblx.piggyhorror.R;

/**
 * Views of fragment_splash.
 */
public final class FragmentSplashBinding {
    private final View rootView;
    public final ProgressBar progressBar;

    private FragmentSplashBinding(View rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSplashBinding(inflater.inflate(R.layout.fragment_splash, parent, attachToParent));
    }
}
