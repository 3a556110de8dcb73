/*
 * Declares the typed view fields and the view-model slot for the top analysts screen. Every
 * inflate and bind call is routed into the data binding library's shared entry points for the
 * top_analysts_fragment layout. A concrete subclass supplies the views through the constructor and
 * implements setViewModel, while getViewModel returns whatever was last stored. Overloads without
 * a component pass the library's default component, so every path ends in inflateInternal or the
 * inherited bind.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.topanalysts.TopAnalystsViewModel;

public abstract class TopAnalystsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView columnAverageReturn;

    @NonNull
    public final TextView columnExpertColumn;

    @NonNull
    public final TextView columnSuccessRate;

    @NonNull
    public final FilterChip filterBenchmark;

    @NonNull
    public final FilterChip filterPeriod;

    @NonNull
    public final FilterChip filterSector;

    @NonNull
    public final HorizontalScrollView filtersScrollBar;

    @NonNull
    public final RecyclerView rvTopAnalysts;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final MaterialToolbar toolbarTopAnalysts;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNoAnalysts;

    /**
     * Marked Bindable so that notifications under its property id reach listeners. It is written
     * only through the subclass's setViewModel.
     */
    @Bindable
    protected TopAnalystsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The implementation passes 4, one for each LiveData it watches.
     */
    protected TopAnalystsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView columnAverageReturn, TextView columnExpertColumn, TextView columnSuccessRate,
            FilterChip filterBenchmark, FilterChip filterPeriod, FilterChip filterSector,
            HorizontalScrollView filtersScrollBar, RecyclerView rvTopAnalysts,
            View separatorBottom, View separatorTop, MaterialToolbar toolbarTopAnalysts,
            TextView tvDescription, TextView tvNoAnalysts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnAverageReturn = columnAverageReturn;
        this.columnExpertColumn = columnExpertColumn;
        this.columnSuccessRate = columnSuccessRate;
        this.filterBenchmark = filterBenchmark;
        this.filterPeriod = filterPeriod;
        this.filterSector = filterSector;
        this.filtersScrollBar = filtersScrollBar;
        this.rvTopAnalysts = rvTopAnalysts;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
        this.toolbarTopAnalysts = toolbarTopAnalysts;
        this.tvDescription = tvDescription;
        this.tvNoAnalysts = tvNoAnalysts;
    }

    /**
     * The concrete binding implements this by storing the model in mViewModel, setting its dirty
     * bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable TopAnalystsViewModel viewModel);

    @Nullable
    public TopAnalystsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TopAnalystsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    @Deprecated
    public static TopAnalystsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attachment is handled inside inflateInternal using the passed attachToRoot flag, unlike
        // the view-binding classes that add the view themselves.
        return ViewDataBinding.<TopAnalystsFragmentBinding>inflateInternal(inflater, R.layout.top_analysts_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TopAnalystsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    @Deprecated
    public static TopAnalystsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root.
        return ViewDataBinding.<TopAnalystsFragmentBinding>inflateInternal(inflater, com.welmebex.android.R.layout.top_analysts_fragment, null, false, component);
    }

    public static TopAnalystsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static TopAnalystsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class with this layout's id and casts the result to this binding
        // type.
        return (TopAnalystsFragmentBinding)bind(component, view, com.welmebex.android.R.layout.top_analysts_fragment);
    }

}
