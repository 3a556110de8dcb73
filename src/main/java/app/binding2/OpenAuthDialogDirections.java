/*
 * Describes navigation to the action R.id.openAuthDialog and passes startFromSignup in the
 * argument bundle; two instances are equal when their flags match.
 */
package app.binding2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

public final class OpenAuthDialogDirections implements NavDirections {
    public final boolean startFromSignup;

    public OpenAuthDialogDirections(boolean startFromSignup) {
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
        if (OpenAuthDialogDirections.class != object.getClass()) {
            return false;
        }
        final OpenAuthDialogDirections
        that = (OpenAuthDialogDirections)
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
        // A new Bundle is built on every call with the flag under the key startFromSignup.
        // Changing the returned bundle affects neither this object nor later calls.
        bundle.putBoolean("startFromSignup", this.startFromSignup);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: true and false give two hash values, and equal objects always share
        // one.
        return Boolean.hashCode(startFromSignup);
    }

    @Override
    public final String toString() {
        return "OpenAuthDialog(startFromSignup="+startFromSignup+")";
    }
}
