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

    private FragmentSplashBinding(View rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, attachToParent);
        return new FragmentSplashBinding(root, (ProgressBar) root.findViewById(R.id.progressBar));
    }
}
