/*
 * Binds the main navigation screen, which has a drawer layout, a navigation view, a tab layout and
 * a pager, to a MainNavViewModel. The selected tab follows the view model's mainTab LiveData, and
 * user tab selections return through mNavListener. The view model is also passed down to an
 * included navigation-drawer binding. Invalidation, pending-binding checks, the lifecycle owner
 * and execution are all forwarded to that included binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.main.MainNavViewModel;

public final class MainNavBindingImpl extends MainNavBinding {

    /**
     * Six slots in total. Slot 2, the NavigationView, contains the included drawer layout, which
     * is stored in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2,
            new String[] {"navigation_drawer_layout"},
            new int[] {3},
            new int[] {R.layout.navigation_drawer_layout});
        sViewsWithIds = new SparseIntArray();
        // The pager and the drawer-menu button are found by id and placed in slots 4 and 5.
        sViewsWithIds.put(R.id.vpMainTabs, 4);
        sViewsWithIds.put(R.id.tabDrawerMenu, 5);
    }
    // listeners
    public final TwoWayBindingListener mNavListener = new TwoWayBindingListener(this, 5);
    /**
     * The bits are 0x1 for local field 0, 0x2 for a mainTab emission, 0x4 for a replaced view
     * model and 0x8 for a full rebind. The constructor's invalidateAll resets them to 0x8.
     */
    public long mDirtyFlags = -1L;

    public MainNavBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DrawerLayout) bindings[0]
            , (NavDrawerBindingBase) bindings[3]
            , (NavigationView) bindings[2]
            , (MaterialButton) bindings[5]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[4]
            );
        this.drawerLayout.setTag(null);
        // Registers the included binding as a child, so that it is rebound and cleaned up together
        // with this one.
        setContainedBinding(this.contentInclude);
        this.navigationView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the drawer
        // content.
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too, even when this binding's own
        // flags are clear.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 is the mainTab LiveData registered in executeBindings. Any id other than 0
        // or 1 is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // viewModel.mainTab changed
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // included navigation drawer binding changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its LiveData observers follow the same lifecycle.
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (84 == variableId) {
            setViewModel((MainNavViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainNavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainNavViewModel viewModelValue = mViewModel;
        int tabLogicValue;

        // The mask 0xe covers a tab emission, a new view model and a full rebind. For example, a
        // mainTab emission sets only 0x2, and 0x2 & 0xe is non-zero, so the tab is read again.
        if ((dirtyFlags & 0xeL) != 0L) {
            LiveData tabLogic = null;
            if (viewModelValue != null) {
                // read viewModel.mainTab
                tabLogic = viewModelValue.getMainTab();
            }
            updateLiveDataRegistration(1, tabLogic);

            // read safeUnbox(viewModel.mainTab.getValue())
            tabLogicValue = ViewDataBinding.safeUnbox(tabLogic != null ? (Integer) tabLogic.getValue() : null);
        } else {
            tabLogicValue = 0;
        }
        // The mask 0xc skips tab-only changes. With flags of 0x2, 0x2 & 0xc is 0, so the child
        // keeps the view model it already has.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.contentInclude.setViewModel(viewModelValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabLayout, tabLogicValue);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The listener is attached only on full rebinds.
            BindingAdapters.bindTabSelected(this.tabLayout, null, mNavListener);
        }
        // The child is executed last, after it has received the current view model.
        executeBindingsOn(contentInclude);
    }
}
