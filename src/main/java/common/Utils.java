package common;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup, component state and safe-parcel field headers shared by the app's classes.
 */
public final class Utils {
    private Utils() {
    }

    /** The first view with this id inside one of root's children, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void setComponentState(PackageManager manager, ComponentName component, int state) {
        manager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }

    /**
     * Writes the header of field id with the 0xFFFF size marker and a size placeholder; returns
     * where the field's data starts, for SafeParcelWriter.finishObjectHeader.
     */
    public static int beginFieldHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
