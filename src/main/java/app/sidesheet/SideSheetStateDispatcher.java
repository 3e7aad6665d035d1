/*
 * Accessibility command that moves a SideSheetBehavior to a fixed state. It refuses states 1 and
 * 2. For any other state it settles the sheet view through SideSheetStateRunnable, either now or
 * after the pending layout, or sets the state directly when no view is attached.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SideSheetStateDispatcher implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateDispatcher(SideSheetBehavior behavior, int targetState) {
        this.sheet = behavior;
        this.state = targetState;
    }

    @Override
    public final boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        int desired = this.state;
        SideSheetBehavior behavior = this.sheet;
        // States 1 and 2 are rejected. For example, state 2 throws with the message
        // "STATE_SETTLING should not be set externally."
        if (desired != 1 && desired != 2) {
            boolean post=false;
            Reference<?> viewRef = behavior.viewRef;
            if (viewRef != null && viewRef.get() != null) {
                View sheetView = behavior.viewRef.get();
                SideSheetStateRunnable settleRunnable = new SideSheetStateRunnable(behavior, desired);
                ViewParent parent = sheetView.getParent();
                // Defer until the pending layout pass if the sheet is already laid out
                post = parent != null && parent.isLayoutRequested() && ViewCompat.isLaidOut(sheetView);

                if (post) {
                    sheetView.post(settleRunnable);
                } else {
                    settleRunnable.run();
                }
            } else {
                // With no live view there is nothing to settle, so the state is set without moving
                // any view.
                behavior.setStateInternal(desired);
            }

            } else {
            StringBuilder message=new StringBuilder();
            message.append("STATE_");
            message.append((desired == 1 ? "DRAGGING" : "SETTLING"));
            message.append(" should not be set externally.");

            throw new IllegalArgumentException(message.toString());
        }

        // Reached only when no exception was thrown, so every accepted state reports the command
        // as handled.
        return true;
    }
}
