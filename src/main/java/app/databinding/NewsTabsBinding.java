/*
 * Abstract binding holder for the news tabs screen, exposing a button, an included section
 * binding, a recycler view, a swipe-refresh layout and a toolbar, plus a NewsTabsViewModel slot
 * that a concrete subclass fills through setViewModel.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class NewsTabsBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public com.welmebex.android.ui.news.tabs.NewsTabsViewModel viewModel;
    public final MaterialButton button;
    public final app.databinding.SectionBinding includedBar;
    public final RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    static {
        ZERO = 0;
    }

    public abstract void setViewModel(com.welmebex.android.ui.news.tabs.NewsTabsViewModel viewModel);

    /**
     * Binds an inflated news_tabs_fragment view through the app's binder mapper.
     */
    public static NewsTabsBinding bind(android.view.View view) {
        return (NewsTabsBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
    public NewsTabsBinding(java.lang.Object _bindingComponent, android.view.View _root, MaterialButton button, app.databinding.SectionBinding includedBar, RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // One observable field is tracked; includedBar is a nested binding of its own, so the
        // section's views are reached through it rather than being held as fields here.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

}
