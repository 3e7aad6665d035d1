package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SideSheetBehavior, which no Material version that links here provides:
 * only the members this project calls. State 3 shows the sheet in place, state 5 moves it out by
 * its width; there is no animation, dragging or callback.
 */
public class SideSheetBehavior {
    /** The sheet's view, or null before one is attached. */
    public WeakReference<View> viewRef;
    /** The last state set, for readers such as tests. */
    public int state = 5;

    /** Sets the state, moving the sheet's view when there is one. */
    public void setStateInternal(int newState) {
        View view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            state = newState;
        } else {
            startSettling(view, newState, true);
        }
    }

    /** Puts the view into the state: 3 shown in place, 5 hidden beside it. */
    public void startSettling(View view, int newState, boolean animate) {
        view.setTranslationX(newState == 5 ? view.getWidth() : 0);
        state = newState;
    }
}
