package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel;

/**
 * Base binding for the crypto screener screen. The implementing class binds the view model passed
 * to setVm.
 */
public abstract class CryptoScreenerBinding extends ViewDataBinding  {

    public static final int defaultIndex = 0;

    // views
    @NonNull
    public final ScreenerViewBindings include;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    // variables
    public CryptoScreenerViewModel mVm;

    public CryptoScreenerBinding(Object _bindingComponent, View _root
        , ScreenerViewBindings include
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , MaterialToolbar toolbar
        , TextView subtitle
        , TextView title
    ) {
        // The 2 reserves two local observable field slots, ids 0 and 1, for the implementing
        // binding.
        super(_bindingComponent, _root, 2);
        this.include = include;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setVm(@Nullable CryptoScreenerViewModel vm);
}
