/*
 * Binds a single Boolean to a side menu banner, choosing between a pro look and a basic look.
 * setValue stores the flag and sets bit 0x1, and the constructor's invalidateAll sets the
 * full-rebind bit 0x2. executeBindings treats both alike: it picks a tint colour for the content
 * layout, a description string for the value view and the flags handed to the two description
 * views. A null value unboxes to false and takes the basic branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;

public final class SideMenuBannerBinding extends BooleanItemBinding {

    /**
     * Maps two views found by id to slots 5 and 6, after the tagged views in slots 0 to 4, so the
     * seven-slot array from mapBindings covers them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welmebex_logo, 5);
        sViewsWithIds.put(R.id.tvTm, 6);
    }

    // bit 0: value, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView descriptionProView;
    public final TextView descriptionBasicView;

    public SideMenuBannerBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the content layout at 0, the two description views at 1 and 2, the base
        // class's text views at 3 and 4, and the id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SideMenuBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );

        this.contentLayout.setTag(null);
        // The two description views are held by this class, not the base, and get their tags
        // cleared like the others.
        this.descriptionProView = (TextView) bindings[1];
        this.descriptionProView.setTag(null);
        this.descriptionBasicView = (TextView) bindings[2];
        this.descriptionBasicView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2, so the first pass binds even with no value set.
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
        // 82 is the value variable id; any other id returns false.
        if (82 == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setValue(Boolean value) {
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // Only schedules executeBindings; the views change on the next pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Boolean is a plain field with nothing registered, so field changes never need a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueJavaLangBooleanNotValue = false;
        boolean valueViewJavaLangBooleanFalse = false;
        java.lang.String valueViewJavaLangBooleanFalseItemViewContextGetResourcesGetStringIdSideMenuBannerDescriptionProItemViewContextGetResourcesGetStringIdSideMenuBannerDescriptionBasic = null;
        int valueViewJavaLangBooleanFalseItemViewContextGetResourcesGetColorColorUltimePurpleItemViewContextGetResourcesGetColorColorClickableEmphasisOrange = 0;
        java.lang.Boolean value = this.value;

        if ((dirtyFlags & 0x3L) != 0) {
                // read value.booleanValue()
                valueViewJavaLangBooleanFalse = safeUnbox(value);

            if((dirtyFlags & 0x3L) != 0) {
                if(valueViewJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: TRUE gives ultimate_purple and side_menu_banner_description_pro; FALSE
                // or null gives clickable_emphasis_orange and side_menu_banner_description_basic.
                // The colour is resolved through contentLayout and the string through valueView's
                // resources.
                valueViewJavaLangBooleanFalseItemViewContextGetResourcesGetColorColorUltimePurpleItemViewContextGetResourcesGetColorColorClickableEmphasisOrange = getColorFromResource(contentLayout, valueViewJavaLangBooleanFalse ? R.color.ultimate_purple : R.color.clickable_emphasis_orange);
                valueViewJavaLangBooleanFalseItemViewContextGetResourcesGetStringIdSideMenuBannerDescriptionProItemViewContextGetResourcesGetStringIdSideMenuBannerDescriptionBasic = valueView.getResources().getString(valueViewJavaLangBooleanFalse ? R.string.side_menu_banner_description_pro : R.string.side_menu_banner_description_basic);
                // read !value.booleanValue()
                valueJavaLangBooleanNotValue = safeUnbox(Boolean.valueOf(!valueViewJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the layout's
            // background is left unchanged.
            if(getBuildSdkInt() >= 21) {
                this.contentLayout.setBackgroundTintList(Converters.convertColorToColorStateList(valueViewJavaLangBooleanFalseItemViewContextGetResourcesGetColorColorUltimePurpleItemViewContextGetResourcesGetColorColorClickableEmphasisOrange));
            }
            // The pro view gets the negated flag and the basic view the flag itself, so the two
            // views always receive opposite arguments.
            BindingAdapters.setGoneIf(this.descriptionProView, valueJavaLangBooleanNotValue);
            BindingAdapters.setGoneIf(this.descriptionBasicView, valueViewJavaLangBooleanFalse);
            TextViewBindingAdapter.setText(this.valueView, valueViewJavaLangBooleanFalseItemViewContextGetResourcesGetStringIdSideMenuBannerDescriptionProItemViewContextGetResourcesGetStringIdSideMenuBannerDescriptionBasic);
        }
    }
}
