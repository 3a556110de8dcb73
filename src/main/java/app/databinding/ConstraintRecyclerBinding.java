package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the website-traffic page's user-geography table (its countries list under the
 * column titles); GarsaNorBinding4 builds it from the table's views.
 */
public final class ConstraintRecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Guideline guid2;
    public final RecyclerView rvUserGeography;
    public final TextView tvCountries;

    public ConstraintRecyclerBinding(ConstraintLayout rootView, Guideline guid2, RecyclerView rvUserGeography,
            TextView tvCountries) {
        this.rootView = rootView;
        this.guid2 = guid2;
        this.rvUserGeography = rvUserGeography;
        this.tvCountries = tvCountries;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
