/*
 * Binds a list screen's toolbar title from the title variable. The constructor maps six view
 * slots, passes the scroll-to-top button, list, swipe refresh layout and toolbar to the base,
 * clears the binding tags and calls invalidateAll. setTitle stores the title and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies the title to the toolbar whenever either bit is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class NewsFragmentBinding extends ListScreenBinding {
    /**
     * Slots 2 to 5 come from these ids. Slots 0 and 1, the root layout and the toolbar, are found
     * by their binding tags.
     */
    public static final SparseIntArray BINDINGS;
    public long pendingFlags = -1;

    static {
        BINDINGS = new SparseIntArray();
        BINDINGS.put(R.id.appbar, 2);
        BINDINGS.put(R.id.srNews, 3);
        BINDINGS.put(R.id.rvNewsItems, 4);
        BINDINGS.put(R.id.btnScrollToTop, 5);
    }

    public NewsFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, null, BINDINGS));
    }

    private NewsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (MaterialToolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        super.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This also overwrites a pending 0x1, but 0x2 alone still makes executeBindings set
            // the title, so no title update is lost.
            pendingFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String title = super.mTitle;
        // Mask 0x3 covers both bits, so a new title and a full invalidation take the same path. A
        // null title is passed to the toolbar as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        super.mTitle = Title;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        // 76 is the same id that setVariable accepts, so observers see this change under that id.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title is a plain field and is not observable, so no field change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
