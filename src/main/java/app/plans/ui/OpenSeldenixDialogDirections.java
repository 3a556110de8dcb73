/*
 * Describes navigation to the openSeldenixDialog destination with a single boolean flag, which is
 * packed into the arguments bundle; two instances are equal when their flags match.
 */
package app.plans.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

/**
 * Navigation action to R.id.openSeldenixDialog that carries one boolean argument.
 */
public final class OpenSeldenixDialogDirections implements NavDirections {

    public final boolean toUltimate;

    public OpenSeldenixDialogDirections(boolean toUltimate) {
        this.toUltimate = toUltimate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSeldenixDialogDirections)) {
            return false;
        }
        OpenSeldenixDialogDirections that = (OpenSeldenixDialogDirections) other;
        return toUltimate == that.toUltimate;
    }

    public final int getActionId() {
        return R.id.openSeldenixDialog;
    }

    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Stored under the literal key toUltimate, and a new bundle is built on each call.
        result.putBoolean("toUltimate", this.toUltimate);
        return result;
    }

    public final int hashCode() {
        // Hashes only the flag, which keeps it consistent with equals.
        return Boolean.hashCode(toUltimate);
    }

    public final String toString() {
        return "OpenSeldenixDialog(toUltimate=" + toUltimate + ")";
    }
}
