/*
 * Abstract binding for the crypto screener fragment layout. It exposes the column header bindings,
 * list, tabs, toolbar, title and empty view, plus a CryptoScreenerViewModel variable. The static
 * bind and inflate helpers both use the library's default component and the
 * fragment_crypto_screener layout and cast the result to this type. Storing the view model is left
 * to the subclass's setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel;

public abstract class CryptoScreenerBinding extends ViewDataBinding  {

    public static final int defaultIndex = 0;

    // views
    @NonNull
    public final ScreenerViewBindings columnHeaders;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView emptyView;
    // variables
    public CryptoScreenerViewModel mViewModel;

    public CryptoScreenerBinding(Object _bindingComponent, View _root
        , ScreenerViewBindings columnHeaders
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , MaterialToolbar toolbar
        , TextView title
        , TextView emptyView
    ) {
        // Reserves two observable field slots for the subclass to register observed values in.
        super(_bindingComponent, _root, 2);
        this.columnHeaders = columnHeaders;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.title = title;
        this.emptyView = emptyView;
    }
    public abstract void setViewModel(@Nullable CryptoScreenerViewModel viewModel);

    /**
     * Returns the view model a subclass stored in mViewModel, or null before one is set.
     */
    @Nullable
    public CryptoScreenerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds an already inflated view; the cast holds only if the view came from
     * fragment_crypto_screener.
     */
    public static CryptoScreenerBinding bind(View view) {
        return (CryptoScreenerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_crypto_screener);
    }

    public static CryptoScreenerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CryptoScreenerBinding>inflateInternal(inflater, R.layout.fragment_crypto_screener,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
