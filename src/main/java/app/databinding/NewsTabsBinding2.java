/*
 * Concrete binding for the news tabs screen: the constructor maps tagged and id-only views into a
 * 16-slot array, hands most of them to the base binding and keeps the TabLayout. It observes the
 * view model's selectedTab LiveData, and each executeBindings selects the tab at that value's
 * position in NewsTab's entries. The inverse direction goes through tabsCallback, attached only on
 * a full invalidation. Dirty bit 0x1 marks a new selectedTab value, 0x2 a new view model and 0x4 a
 * full invalidation; flag updates take the object's lock.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.models.NewsTab;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.news.tabs.NewsTabsViewModel;

import kotlin.collections.CollectionsKt;

public final class NewsTabsBinding2 extends NewsTabsBinding {

    /**
     * Maps id-only views to their slot in the bindings array; slot 0 (root) and slot 1 (TabLayout)
     * are found by binding tag instead, which is why only those two have their tags cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ribbon_plus_banner, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbarNews, 4);
        sViewsWithIds.put(R.id.tab_home, 5);
        sViewsWithIds.put(R.id.tab_market_news, 6);
        sViewsWithIds.put(R.id.tab_ideas_n_insights, 7);
        sViewsWithIds.put(R.id.tab_tr_labs, 8);
        sViewsWithIds.put(R.id.tab_dividend_stocks, 9);
        sViewsWithIds.put(R.id.tab_penny_stocks, 10);
        sViewsWithIds.put(R.id.tab_faang_stocks, 11);
        sViewsWithIds.put(R.id.tab_crypto_stocks, 12);
        sViewsWithIds.put(R.id.srNews, 13);
        sViewsWithIds.put(R.id.rvNewsItems, 14);
        sViewsWithIds.put(R.id.btnScrollToTop, 15);
    }
    // views
    @NonNull
    public final TabLayout tabLayout;
    // Inverse Binding Event Handlers
    public final TwoWayBindingListener tabsCallback = new TwoWayBindingListener(this, 9);

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public NewsTabsBinding2(View root, DataBindingComponent bindingComponent) {
        // 16 is the slot count, 0 through 15, matching the highest index in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private NewsTabsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 can be null, and then the base binding gets null instead of a SectionBinding.
        super(bindingComponent, root
            , (MaterialButton) bindings[15]
            , bindings[2] != null ? SectionBinding.bindClose((View) bindings[2]) : null
            , (RecyclerView) bindings[14]
            , (SwipeRefreshLayout) bindings[13]
            , (MaterialToolbar) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings both reads the selected tab
        // and attaches the tab listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since it falls inside the 0x7 mask
                // that refreshes the selection and also gates the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id of the viewModel variable; any other id returns false, telling the caller
        // this layout does not declare it.
        if (84 == variableId) {
            setViewModel((NewsTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsTabsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read selectedTab from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedTab LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(MutableLiveData ViewModelSelectedTab, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedTabEnumToTabIndexViewModelSelectedTab = 0;
        NewsTab viewModelSelectedTabEnumToTabIndexViewModelSelectedTab1 = null;
        LiveData<NewsTab> viewModelSelectedTab = null;
        NewsTabsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one; with no
                // model it registers null, so nothing is observed.
                updateLiveDataRegistration(0, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTabEnumToTabIndexViewModelSelectedTab1 = viewModelSelectedTab.getValue();
                }
            // index of the selected tab, or the first tab when it is not found
            Log.d("TabToEnumBindingConverter", "enumToTabIndex: " + viewModelSelectedTabEnumToTabIndexViewModelSelectedTab1);
            // indexOf returns -1 for a null or unknown value, which leaves the index at 0 and
            // selects the first tab; if the value is the third entry, the index is 2.
            int tabIndex = CollectionsKt.indexOf(NewsTab.getEntries(), viewModelSelectedTabEnumToTabIndexViewModelSelectedTab1);
            if (tabIndex != -1) {
                viewModelSelectedTabEnumToTabIndexViewModelSelectedTab = tabIndex;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabLayout, viewModelSelectedTabEnumToTabIndexViewModelSelectedTab);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only under 0x4, so the listener is attached on the first pass and after
            // invalidateAll, not on each selection change.
            BindingAdapters.bindTabSelected(this.tabLayout, null, this.tabsCallback);
        }
    }
}
