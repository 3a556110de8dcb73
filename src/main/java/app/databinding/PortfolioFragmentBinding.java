/*
 * Binds the portfolio screen: a root LinearLayout with a toolbar, a swipe-refresh layout and an
 * included detailed_list held as sortHeader. The view model's portfolio name becomes the toolbar
 * title, and its swipeRefreshing value goes through BindingAdapters.setRefreshing. The view model
 * itself is handed to the included header. Each input has its own dirty bit, and masks in
 * executeBindings make a pass touch only the views whose inputs changed. The header shares the
 * lifecycle owner, invalidation and pending state with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

public final class PortfolioFragmentBinding extends PortfolioBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots. Slot 2, the refresh layout, includes detailed_list at slot 3, which the
        // constructor casts to PortfolioFragmentBinding4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"detailed_list"},
            new int[] {3},
            new int[] {R.layout.detailed_list});
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sortHeader
        flag 1 (0x2L): viewModel.portfolioName
        flag 2 (0x4L): viewModel.swipeRefreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public PortfolioFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // No views are tagged by id alone, so null is passed for that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private PortfolioFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes sortHeader, slot 2 refreshLayout and slot 1 toolbar. Slot 0 is the root
        // and is only untagged.
        super(bindingComponent, root, (PortfolioFragmentBinding4) bindings[3], (SwipeRefreshLayout) bindings[2],
                (MaterialToolbar) bindings[1]);
        setContainedBinding(this.sortHeader);
        ((LinearLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sortHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 16L is flag 4, the full-rebind bit, and every mask in executeBindings (0x1e,
                // 0x1a, 0x1c, 0x18) includes it, so everything is rewritten.
                mDirtyFlags = 16L;
        }
        sortHeader.invalidateAll();
        // The include is invalidated too, so its first pass runs together with this one.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 84 is the id also passed to notifyPropertyChanged in setViewModel. Other ids return
            // false.
            if (84 == variableId) {
                    setViewModel((PortfolioViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(PortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all four masks, so a new view model refreshes the title, the
            // refresh indicator and the header's view model in one pass.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: sortHeader, 1: viewModel.portfolioName, 2: viewModel.swipeRefreshing
        switch (localFieldId) {
            // Local field 0 stands for sortHeader, but bit 0x1 is outside every mask below, so it
            // only keeps the binding pending until the next pass.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Local fields 1 and 2 are the name and refreshing LiveData registered in
            // executeBindings. A whole-value change (fieldId 0) sets the matching bit.
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
        sortHeader.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent change from being
            // lost; it lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelPortfolioNameGetValue = null;
        LiveData<String> ViewModelPortfolioName = null;
        Boolean ViewModelSwipeRefreshingGetValue = null;
        LiveData<Boolean> ViewModelSwipeRefreshing = null;
        PortfolioViewModel viewModel = mViewModel;

        // 0x1e covers flags 1 to 4. Only these require reading LiveData from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a covers flags 1, 3 and 4. For example, a refreshing change alone sets 0x4, and
            // 0x4 & 0x1a = 0, so the name is not re-read and the title stays as it was.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.portfolioName
                    ViewModelPortfolioName = viewModel.getPortfolioName();
                }
                // Registering under id 1 moves the observer off any previous view model's
                // LiveData. With no view model, null removes the observer.
                updateLiveDataRegistration(1, ViewModelPortfolioName);


                if (ViewModelPortfolioName != null) {
                    // read viewModel.portfolioName.getValue()
                    ViewModelPortfolioNameGetValue = ViewModelPortfolioName.getValue();
                }
            }
            // 0x1c covers flags 2, 3 and 4: refreshing changed, view model replaced or full
            // rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshing
                        ViewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                    }
                    updateLiveDataRegistration(2, ViewModelSwipeRefreshing);


                    if (ViewModelSwipeRefreshing != null) {
                        // read viewModel.swipeRefreshing.getValue()
                        ViewModelSwipeRefreshingGetValue = ViewModelSwipeRefreshing.getValue();
                    }
            }
        }
        // 0x18 covers flags 3 and 4 only, so the header gets a view model again just when it was
        // replaced or everything was invalidated, not on LiveData value changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.sortHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A missing view model or a missing value reaches the adapter as null.
            BindingAdapters.setRefreshing(this.refreshLayout, ViewModelSwipeRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null name is passed straight to setTitle.
            this.toolbar.setTitle(ViewModelPortfolioNameGetValue);
        }
        // Runs the header's pending bindings after it has received the current view model.
        executeBindingsOn(sortHeader);
    }
}
