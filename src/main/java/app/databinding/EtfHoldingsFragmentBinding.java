/*
 * Binds the ETF holdings screen: a scroll view holding an included header, a holdings list, a
 * chart pager with tab dots and a no-data label. The view model's holdings-count LiveData becomes
 * a plural string in the header's headerStart text. The included tabsPager binding is contained in
 * this one, gets the same lifecycle owner, is invalidated with it and reports its pending work
 * through hasPendingBindings. Setters and onFieldChange set bits in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits in one locked step, then uses masks to decide
 * what to re-read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.NestedScrollableHost;
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel;

public final class EtfHoldingsFragmentBinding extends EtfHoldingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, matching the nine entries mapBindings fills. Slot 1, the
        // LinearLayout, includes etf_holdings_header at slot 3, which the constructor casts to
        // CoordinatedScrollBinding2 and stores as tabsPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"etf_holdings_header"},
            new int[] {3},
            new int[] {R.layout.etf_holdings_header});
        // These ids give the list, chart host, pager, no-data label and tab dots the fixed slots 4
        // to 8 that the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEtfHoldings, 4);
        sViewsWithIds.put(R.id.hostCharts, 5);
        sViewsWithIds.put(R.id.vpHoldingCharts, 6);
        sViewsWithIds.put(R.id.tvNoChartData, 7);
        sViewsWithIds.put(R.id.tlDots, 8);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndex
        flag 1 (0x2L): tabsPager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public EtfHoldingsFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns a nine-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EtfHoldingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatedScrollBinding2) bindings[3], (RecyclerView) bindings[4],
                (TabLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (ViewPager2) bindings[6]);
        NestedScrollableHost hostCharts = (NestedScrollableHost) bindings[5];
        // Registering the include as contained ties its rebind scheduling to this binding, so both
        // update in the same pass.
        setContainedBinding(this.tabsPager);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.headerStart.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes the header text even before
        // any view model arrives.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending when any local dirty bit is set or when the included header still has
        // its own bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabsPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8L is flag 3, the full-rebind bit. It is inside the 0xd mask, so the header text
                // is recomputed even with a null view model, which then clears it.
                mDirtyFlags = 8L;
        }
        tabsPager.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 86 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // returns false, so the caller knows this binding does not take that variable.
            if (86 == variableId) {
                    setViewModel((EtfHoldingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(EtfHoldingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) marks a replaced view model. With the mask, 0x4 & 0xd = 0x4, so the
            // next pass re-reads the count and moves the observer to the new LiveData.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.holdingsCount, 1: tabsPager
        switch (localFieldId) {
            // Local field 0 is the count LiveData registered in executeBindings. A change with
            // fieldId 0 sets flag 0 and returns true so a rebind is requested.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Flag 1 (0x2) lies outside the 0xd mask, so on its own it leaves the header text
            // untouched and only keeps hasPendingBindings true until the next pass clears it.
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include must share the owner so its LiveData observers start and stop with the same
        // lifecycle.
        tabsPager.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> ViewModelPageIndex = null;
        EtfHoldingsViewModel viewModel = mViewModel;
        Integer viewModelPageIndexGetValue = null;
        String pageIndexQuantityString = null;

        // 0xd covers flag 0 (count changed), flag 2 (view model replaced) and flag 3 (full
        // rebind). For example, a count change alone gives 0x1 & 0xd = 1, so the text is rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.holdingsCount, the number the header counts
                    ViewModelPageIndex = viewModel.getHoldingsCount();
                }
                // Registering null when there is no view model drops any observer left on a
                // previous view model's LiveData. A non-null LiveData is observed as local field
                // 0.
                updateLiveDataRegistration(0, ViewModelPageIndex);


                if (ViewModelPageIndex != null) {
                    // read viewModel.pageIndex.getValue()
                    viewModelPageIndexGetValue = ViewModelPageIndex.getValue();
                }


            // The same integer picks the plural form and fills the format argument; for example,
            // a count of 1 selects the singular rule in English. No count yet leaves the header blank.
            if (viewModelPageIndexGetValue != null) pageIndexQuantityString = this.headerStart.getResources().getQuantityString(R.plurals.etf_holding_count, viewModelPageIndexGetValue.intValue(), viewModelPageIndexGetValue);
        }
        // When the count is null or missing, null is passed and the header text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.headerStart, pageIndexQuantityString);
        }
        // Runs the included header's pending bindings after this binding's own work.
        executeBindingsOn(tabsPager);
    }
}
