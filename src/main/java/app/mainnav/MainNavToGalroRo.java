/*
 * Navigation action from the main navigation fragment to the GalroRo fragment, carrying one
 * boolean argument.
 */
package app.mainnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

public final class MainNavToGalroRo implements NavDirections {

    public final boolean fromLosers;

    public MainNavToGalroRo(boolean fromLosers) {
        this.fromLosers = fromLosers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNavToGalroRo)) {
            return false;
        }
        // Two directions are equal exactly when their fromLosers flags match, which agrees with
        // hashCode below.
        return this.fromLosers == ((MainNavToGalroRo) obj).fromLosers;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mainNavFragment_to_galroRoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag travels under the key fromLosers, so a reader that uses any other key gets
        // Bundle's default of false instead.
        bundle.putBoolean("fromLosers", this.fromLosers);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromLosers);
    }

    @Override
    public final String toString() {
        return "ActionMainNavFragmentToGalroRoFragment(fromLosers=" + this.fromLosers + ")";
    }
}
