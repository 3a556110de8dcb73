/*
 * A navigation action to R.id.openAuthDialog whose only argument is the boolean startFromSignup;
 * instances compare by that value.
 */
package app.binding2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

public final class OpenAuthDialogAltDirections implements NavDirections {
    public final boolean startFromSignup;

    public OpenAuthDialogAltDirections(boolean startFromSignup) {
        this.startFromSignup = startFromSignup;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Exact class check. An OpenAuthDialogDirections with the same flag has the same action id
        // and bundle, but it is never equal to this one.
        if (OpenAuthDialogAltDirections.class != object.getClass()) {
            return false;
        }
        final OpenAuthDialogAltDirections
        that = (OpenAuthDialogAltDirections)
        object;
        return startFromSignup == that.startFromSignup;
    }

    @Override
    public final int getActionId() {
        return R.id.openAuthDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("startFromSignup", this.startFromSignup);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(startFromSignup);
    }

    @Override
    public final String toString() {
        // Prints OpenAuthDialog, the same text OpenAuthDialogDirections prints, so log lines do
        // not tell the two apart.
        return "OpenAuthDialog(startFromSignup="+startFromSignup+")";
    }
}
