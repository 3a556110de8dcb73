/*
 * Describes one navigation action, R.id.openAuthDialog, that carries a single boolean flag;
 * navigation reads the action id and the argument bundle from it.
 */
package app.myperformance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

public final class OpenAuthDialogDirections implements NavDirections {

    public final boolean startFromSignup;

    public OpenAuthDialogDirections(boolean startFromSignup) {
        this.startFromSignup = startFromSignup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAuthDialogDirections)) {
            return false;
        }
        // Equality depends only on startFromSignup, which matches hashCode, so two instances with
        // the same flag are interchangeable.
        return this.startFromSignup == ((OpenAuthDialogDirections) obj).startFromSignup;
    }

    @Override
    public final int getActionId() {
        return R.id.openAuthDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh bundle is built on each call; the key must match the argument name the
        // destination reads.
        bundle.putBoolean("startFromSignup", this.startFromSignup);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.startFromSignup);
    }

    @Override
    public final String toString() {
        return "OpenAuthDialog(startFromSignup=" + this.startFromSignup + ")";
    }
}
