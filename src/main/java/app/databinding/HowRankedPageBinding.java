/*
 * Binds a page object to a row holding an icon and two text views, reading three resource ids from
 * the page. setVariable with id 41 stores the page and marks bit 0x1, and the constructor's
 * invalidateAll marks a full rebind with 0x2. executeBindings applies both cases the same way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.welrario.gallery.howranked.PAGE;

public final class HowRankedPageBinding extends HowRankedBinding {

    // bit 0: page, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HowRankedPageBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: the root layout at 0, the icon at 1 and the two text views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private HowRankedPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );

        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2, so the first executeBindings
        // runs even before a page is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is the page variable id. The field write, dirty bit and notification happen inline
        // here, and any other id is rejected with false.
        if (41 == variableId) {
            this.page = (PAGE) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The page is a plain field with no observable registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setVariable made during binding
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        PAGE page = this.page;
        int pageGetImageRes = 0;
        int pageGetDescriptionRes = 0;
        int pageGetTitleRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null page, all three ids stay 0 and those zeros are passed to the
                // adapters unchanged.
                if (page != null) {
                    // read page.imageRes
                    pageGetImageRes = page.getImageRes();
                    // read page.titleRes
                    pageGetTitleRes = page.getTitleRes();
                    // read page.descriptionRes
                    pageGetDescriptionRes = page.getDescriptionRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setFlag(this.iconView, pageGetImageRes);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.titleView, pageGetDescriptionRes);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.descriptionView, pageGetTitleRes);
        }
    }
}
