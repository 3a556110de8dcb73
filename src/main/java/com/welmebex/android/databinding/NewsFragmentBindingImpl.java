/*
 * Keeps the news screen's TabLayout and the view model's selectedTab LiveData in step in both
 * directions. executeBindings reads selectedTab, turns the NewsTab value into an index with
 * TabToEnumBindingConverter.enumToTabIndex and passes that index to setSelectedTab. The listener
 * attached by setTabChangeListener works the other way: it reads the tab index and writes
 * tabIndexToEnum of it back into the LiveData. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later clears those bits and applies the
 * updates they call for. Only passes that follow invalidateAll attach the tab listener.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class NewsFragmentBindingImpl extends NewsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 2 to 15 are
        // found by id, while slots 0 and 1 (root and tab layout) are absent here and are located
        // by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbarNews, 4);
        sViewsWithIds.put(R.id.tab_home, 5);
        sViewsWithIds.put(R.id.tab_market_news, 6);
        sViewsWithIds.put(R.id.tab_tr_labs, 7);
        sViewsWithIds.put(R.id.tab_ideas_n_insights, 8);
        sViewsWithIds.put(R.id.tab_dividend_stocks, 9);
        sViewsWithIds.put(R.id.tab_penny_stocks, 10);
        sViewsWithIds.put(R.id.tab_faang_stocks, 11);
        sViewsWithIds.put(R.id.tab_coronavirus, 12);
        sViewsWithIds.put(R.id.srNews, 13);
        sViewsWithIds.put(R.id.rvNewsItems, 14);
        sViewsWithIds.put(R.id.btnScrollToTop, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.tabs.TabLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1selectedTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the selected tab changes. The current index is read back from mboundView1 and
        // stored into selectedTab as tabIndexToEnum of that index. A null view model or a null
        // selectedTab makes it a no-op, so tab changes before setViewModel are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTab.getValue() com.welmebex.android.ui.news.TabToEnumBindingConverter.enumToTabIndex(com.welmebex.android.ui.news.TabToEnumBindingConverter.tabIndexToEnum(com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedTab(mboundView1)))
            //         is viewModel.selectedTab.setValue((com.welmebex.android.models.NewsTab) (com.welmebex.android.ui.news.TabToEnumBindingConverter.tabIndexToEnum(callbackArg_0)))
            int callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedTab(mboundView1);
            // localize variables for thread safety
            // viewModel.selectedTab != null
            boolean viewModelSelectedTabJavaLangObjectNull = false;
            // viewModel.selectedTab
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.NewsTab> viewModelSelectedTab = null;
            // viewModel
            com.welmebex.android.ui.news.NewsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelSelectedTabJavaLangObjectNull = (viewModel) != (null);



            if (viewModelSelectedTabJavaLangObjectNull) {


                // viewModel.selectedTab
                viewModelSelectedTab = viewModel.getSelectedTab();

                // The same flag is reused for the LiveData null check, so setValue is reached only
                // when both the view model and its selectedTab exist.
                viewModelSelectedTabJavaLangObjectNull = (viewModelSelectedTab) != (null);
                if (viewModelSelectedTabJavaLangObjectNull) {




                    com.welmebex.android.ui.news.TabToEnumBindingConverter.tabIndexToEnum(callbackArg_0);
                    // Once this binding has registered the LiveData, this write returns through
                    // onChangeViewModelSelectedTab as bit 0x1, and the next pass sets the same
                    // index on the tab layout again.
                    viewModelSelectedTab.setValue(com.welmebex.android.ui.news.TabToEnumBindingConverter.tabIndexToEnum(callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit flags for pending work: 0x1 means selectedTab's value changed, 0x2 means a new view
     * model was set, and 0x4 means everything must be rebound. The field starts as -1 (all bits
     * set), but the constructor's invalidateAll replaces that with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public NewsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of binding slots, indices 0 to 15 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the selectedTab LiveData
        // registered in executeBindings. Each cast takes its view from the slot given in
        // sViewsWithIds, so renumbering a slot there must be mirrored here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings both applies the current tab and attaches the
        // tab change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every block in
                // executeBindings also runs when 0x4 alone is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.news.NewsViewModel ViewModel) {
        // Null is allowed. executeBindings then unregisters the LiveData and passes a null tab to
        // enumToTabIndex.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.NewsTab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.NewsTab> ViewModelSelectedTab, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true signals that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelSelectedTabGetValue = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.NewsTab> viewModelSelectedTab = null;
        com.welmebex.android.ui.news.NewsViewModel viewModel = mViewModel;
        int viewModelSelectedTabEnumToTabIndex = 0;

        // 0x7 matches any of the three bits, so every pass re-reads selectedTab. Example: after
        // setViewModel alone, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, the tab is read and
        // set, but 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }
                    // Registering slot 0 on every pass means a new or null view model swaps which
                    // LiveData drives onFieldChange. A null selectedTab leaves nothing observed.
                    updateLiveDataRegistration(0, viewModelSelectedTab);


                // read viewModel.selectedTab != null ? viewModel.selectedTab.getValue() : null
                viewModelSelectedTabGetValue = ((viewModelSelectedTab) != (null)) ? (viewModelSelectedTab.getValue()) : (null);
                // read com.welmebex.android.ui.news.TabToEnumBindingConverter.enumToTabIndex(viewModel.selectedTab != null ? viewModel.selectedTab.getValue() : null)
                viewModelSelectedTabEnumToTabIndex = com.welmebex.android.ui.news.TabToEnumBindingConverter.enumToTabIndex((com.welmebex.android.models.NewsTab) (viewModelSelectedTabGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.mboundView1, viewModelSelectedTabEnumToTabIndex);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full rebinds, so later setViewModel calls and LiveData updates reuse
            // the listener already attached.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTabChangeListener(this.mboundView1, this.mboundView1selectedTabAttrChanged, (android.content.res.TypedArray)null);
        }
    }
}
