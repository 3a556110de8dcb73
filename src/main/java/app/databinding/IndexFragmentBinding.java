/*
 * Holds the index page's views as public final fields, plus three bindable variables: the view
 * model, a visibility flag and a ticker listener. Their setters are abstract, and their getters
 * just read the protected fields, which stay null until a subclass stores them. Unlike the
 * fixed-count bases, the subclass passes in how many observed slots ViewDataBinding should
 * reserve. inflate and bind resolve index_fragment through the default binding component and
 * return the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.indexpages.IndexPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of index_fragment (an index's page: its toolbar, selector, price chart, highest and
 * lowest target tickers and news list). IndexFragmentBinding2 is the class the mapper builds.
 */
public abstract class IndexFragmentBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView chartSelector;
    public final TextView highTargetTicker;
    public final MaterialButton indexButton;
    /**
     * The price chart is an included layout, so this field is its binding; the subclass registers
     * it as a contained binding.
     */
    public final TickerOverviewPriceChartBinding layoutPrice;
    public final RecyclerView list;
    public final TextView lowTargetTicker;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swiperefresh;
    public final MaterialToolbar toolbar;

    @Nullable
    protected IndexPageViewModel mViewModel;

    @Nullable
    protected ObservableBoolean mVisible;

    /**
     * A Kotlin function that takes a ticker string and returns Unit.
     */
    @Nullable
    protected Function1<String, Unit> mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding; IndexFragmentBinding2 passes 2, one slot
     * for each LiveData it observes.
     */
    protected IndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView chartSelector, TextView highTargetTicker, MaterialButton indexButton,
            TickerOverviewPriceChartBinding layoutPrice, RecyclerView list, TextView lowTargetTicker,
            NestedScrollView scrollView, SwipeRefreshLayout swiperefresh, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.chartSelector = chartSelector;
        this.highTargetTicker = highTargetTicker;
        this.indexButton = indexButton;
        this.layoutPrice = layoutPrice;
        this.list = list;
        this.lowTargetTicker = lowTargetTicker;
        this.scrollView = scrollView;
        this.swiperefresh = swiperefresh;
        this.toolbar = toolbar;
    }

    /**
     * Each of the three setters is implemented by the subclass, which decides whether a new value
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable IndexPageViewModel viewModel);

    public abstract void setVisible(@Nullable ObservableBoolean visible);

    public abstract void setListener(@Nullable Function1<String, Unit> listener);

    @Nullable
    public IndexPageViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ObservableBoolean getVisible() {
        return mVisible;
    }

    @Nullable
    public Function1<String, Unit> getListener() {
        return mListener;
    }

    public static IndexFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.index_fragment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an index_fragment layout; the binding is looked up by that
     * layout id and cast to this base type.
     */
    public static IndexFragmentBinding bind(View view) {
        return (IndexFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.index_fragment);
    }
}
