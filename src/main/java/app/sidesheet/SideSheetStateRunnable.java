/*
 * When run, settles a side sheet's view toward a stored state, whether it runs inline or is posted
 * to the view.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateRunnable (SideSheetBehavior behavior, int state) {
        this.sheet = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior behavior = this.sheet;
        int state = this.state;
        // The view is read again at run time, since a posted run can come after the view is
        // released; a null view skips settling.
        View view = behavior.viewRef.get();
        if (view != null) {
            behavior.startSettling(view, state, false);
        }
    }
}
