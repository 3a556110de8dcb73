/*
 * A navigation action to R.id.open_JalviRia with one int argument, assetId; equality and hashing
 * depend on that value alone.
 */
package app.binding2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welmebex.android.R;

public final class OpenJalviRiaDirections implements NavDirections {
    public final int assetId;

    public OpenJalviRiaDirections(int assetId) {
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
        // Requires an exact class match. An OpenTeldeMexFragmentDirections holding the same id is
        // never equal.
        if (OpenJalviRiaDirections.class != object.getClass()) {
            return false;
        }
        final OpenJalviRiaDirections
        that = (OpenJalviRiaDirections)
        object;
        return assetId == that.assetId;
    }

    @Override
    public final int getActionId() {
        return R.id.open_JalviRia;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // For assetId 42 the bundle holds assetId=42. A fresh Bundle is made on each call, so
        // callers may change it freely.
        bundle.putInt("assetId", this.assetId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so assetId 42 hashes to 42, which keeps
        // hashCode consistent with equals.
        return Integer.hashCode(assetId);
    }

    @Override
    public final String toString() {
        // For assetId 42 this prints OpenJalviRia(assetId=42).
        return "OpenJalviRia(assetId="+assetId+")";
    }
}
