/*
 * A navigation action to R.id.open_teldeMexFragment with one int argument, assetId. It shares that
 * argument key with OpenJalviRiaDirections but targets a different action.
 */
package app.binding2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

public final class OpenTeldeMexFragmentDirections implements NavDirections {
    public final int assetId;

    public OpenTeldeMexFragmentDirections(int assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires the exact class, so an OpenJalviRiaDirections holding the same assetId never
        // compares equal.
        if (OpenTeldeMexFragmentDirections.class != object.getClass()) {
            return false;
        }
        final OpenTeldeMexFragmentDirections
        that = (OpenTeldeMexFragmentDirections)
        object;
        return assetId == that.assetId;
    }

    @Override
    public final int getActionId() {
        return R.id.open_teldeMexFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the key assetId. An assetId of 7 gives a bundle with assetId=7 and a
        // hashCode of 7.
        bundle.putInt("assetId", this.assetId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(assetId);
    }

    @Override
    public final String toString() {
        return "OpenTeldeMexFragment(assetId="+assetId+")";
    }
}
