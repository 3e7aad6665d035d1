package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import accessibility.ViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import androidx.core.view.ViewCompat;

/**
 * Accessibility command that moves a side sheet to a fixed state. States 1 and 2 are rejected
 * because the message names them DRAGGING and SETTLING.
 */
public final class SideSheetStateDispatcher implements ViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateDispatcher(SideSheetBehavior behavior, int targetState) {
        this.sheet = behavior;
        this.state = targetState;
    }

    @Override
    public final boolean perform(View v) {
        int desired = this.state;
        SideSheetBehavior behavior = this.sheet;
        // Any other state is passed through unchecked.
        if (desired != 1 && desired != 2) {
            boolean post=false;
            Reference<?> viewRef = behavior.n;
            // With no sheet view yet, the state is handed straight to the behavior.
            if (viewRef != null && viewRef.get() != null) {
                View sheetView = (View) behavior.n.get();
                SideSheetStateRunnable sheetBuffer = new SideSheetStateRunnable(behavior, desired);
                ViewParent parent = sheetView.getParent();
                // Defer until the pending layout pass if the sheet is already laid out
                post = parent != null && parent.isLayoutRequested() && ViewCompat.isLaidOut(sheetView);

                if (post) {
                    sheetView.post(sheetBuffer);
                } else {
                    sheetBuffer.run();
                }
            } else {
                behavior.s(desired);
            }

            } else {
            StringBuilder s4=new StringBuilder();
            s4.append("STATE_");
            s4.append((desired == 1 ? "DRAGGING" : "SETTLING"));
            s4.append(" should not be set externally.");

            String s5=s4.toString();
            IllegalArgumentException illegalStateException=new IllegalArgumentException(s5);
            throw illegalStateException;
        }

        // Always reports the command as handled; rejected states throw instead of returning false.
        return true;
    }
}
