/*
 * Implements the company description binding. It locates the layout's views into a fourteen-slot
 * array, records which inputs changed as bits in mDirtyFlags, and on executeBindings copies the
 * changed values into the views. Bit 0x1 marks the expansion flag, 0x2 the description, and 0x4 a
 * full refresh. The expansion flag drives a Group's visibility and the paragraph's maximum line
 * count, while the description fills six value text views. Setters only mark bits and request a
 * rebind, so all view writes happen together in executeBindings.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class CompanyDescriptionBindingImpl extends CompanyDescriptionBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the label views, which have ids but no bound expressions, to array slots 8 to 13.
        // Slots 0 to 7 are not listed here because mapBindings finds them through the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCompanyDescriptionTitle, 8);
        sViewsWithIds.put(R.id.tvSectorLabel, 9);
        sViewsWithIds.put(R.id.tvIndustryLabel, 10);
        sViewsWithIds.put(R.id.tvCeoLabel, 11);
        sViewsWithIds.put(R.id.tvEmployeesLabel, 12);
        sViewsWithIds.put(R.id.tvAddressLabel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * Asks mapBindings for 14 slots, matching the highest index used here (13) plus one.
     */
    public CompanyDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only isExpanded is observed, under local field id
     * 0. The array order decides each field; for example, slot 13 becomes tvAddressLabel and slot
     * 6 becomes tvAddressValue.
     */
    private CompanyDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.companyDescriptionContainer.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvCeoValue.setTag(null);
        this.tvCompanyDescriptionParagraph.setTag(null);
        this.tvEmployeesValue.setTag(null);
        this.tvIndustryValue.setTag(null);
        this.tvSectorValue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get written
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. Both masks used in
                // executeBindings (0x6 and 0x5) contain 0x4, so both groups of views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 18 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, and a value of the wrong type fails at
        // the cast.
        if (10 == variableId) {
            setDesc((com.welmebex.android.models.CompanyDescription) variable);
        }
        else if (18 == variableId) {
            setIsExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable com.welmebex.android.models.CompanyDescription Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable androidx.databinding.ObservableBoolean IsExpanded) {
        // Moves the listener for local field 0 from the previous observable to the new one (or
        // drops it on null), so later set calls on the flag reach onFieldChange.
        updateRegistration(0, IsExpanded);
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that setIsExpanded registers.
                return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean IsExpanded, int fieldId) {
        // fieldId 0 means the whole value changed, which is what an ObservableBoolean reports when
        // it is set. This marks bit 0x1 so the next pass rereads it.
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
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.CompanyDescription desc = mDesc;
        androidx.databinding.ObservableBoolean isExpanded = mIsExpanded;
        java.lang.String dTvSectorValueSector = null;
        java.lang.Integer dTvEmployeesValueEmployees = null;
        java.lang.String dTvAddressValueAddress = null;
        java.lang.String dTvIndustryValueIndustry = null;
        java.lang.Boolean isExpandedViewVISIBLEViewGONE = null;
        int isExpandedDescriptionLine = 0;
        java.lang.String dTvCompanyDescriptionParagraphDescri = null;
        java.lang.String dTvCeoValueCeo = null;
        boolean isExpandedGetValue = false;

        // 0x6 covers the description bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null description every value stays null, so the text views are cleared
                // rather than left showing old text.
                if (desc != null) {
                    // read desc.sector
                    dTvSectorValueSector = desc.getSector();
                    // read desc.employees
                    dTvEmployeesValueEmployees = desc.getEmployees();
                    // read desc.address
                    dTvAddressValueAddress = desc.getAddress();
                    // read desc.industry
                    dTvIndustryValueIndustry = desc.getIndustry();
                    // read desc.description
                    dTvCompanyDescriptionParagraphDescri = desc.getDescription();
                    // read desc.ceo
                    dTvCeoValueCeo = desc.getCeo();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                    // read isExpanded.get()
                    isExpandedGetValue = isExpanded != null ? isExpanded.get() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(isExpandedGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !isExpanded.get()
                    isExpandedViewVISIBLEViewGONE = !isExpandedGetValue;
                    // read isExpanded.get() ? 100 : 4
                    isExpandedDescriptionLine = ((isExpandedGetValue) ? (100) : (4));
        }
        // 0x5 covers the flag bit and the full-refresh bit, so both views that depend on the flag
        // update together.
        if ((dirtyFlags & 0x5L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.mboundView7, isExpandedViewVISIBLEViewGONE);
            this.tvCompanyDescriptionParagraph.setMaxLines(isExpandedDescriptionLine);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, dTvAddressValueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCeoValue, dTvCeoValueCeo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDescriptionParagraph, dTvCompanyDescriptionParagraphDescri);
            // Employees is an Integer, possibly null, so it goes through the textFromInt adapter
            // instead of setText.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.textFromInt(this.tvEmployeesValue, dTvEmployeesValueEmployees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustryValue, dTvIndustryValueIndustry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectorValue, dTvSectorValueSector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
