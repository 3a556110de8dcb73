/*
 * Drives five rating checkboxes from two variables: a Boolean LiveData, and a stock rating filter
 * whose selected LiveData holds the chosen ratings. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and updates
 * only the views whose inputs are covered by the bits that were set. The fourth checkbox is the
 * only one that depends on both variables: its styling follows the Boolean, and its selection also
 * takes that Boolean negated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.StockRatingFilterEnum;

import java.util.List;

public final class StockRatingFilterBinding2 extends StockRatingFilterBinding {

    /**
     * Puts the title's id at slot 6 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // listeners
    public final ExtraFilterListListener holdListener;
    public final FourthFilterListener moderateBuyListener;
    public final FilterChangeListener moderateSellListener;
    public final FilterListListenerThird strongBuyListener;
    public final FilterInverseListener strongSellListener;

    public StockRatingFilterBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 7 slots (root LinearLayout at 0, checkboxes at 1 to 5, title at 6)
        // before the private constructor hands them to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StockRatingFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass's parameter order decides which slot becomes which checkbox field, so the
        // slots are passed in the order 3, 2, 4, 1, 5.
        super(bindingComponent, root
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[5]
            , (TextView) bindings[6]
            );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Each listener is built around this binding and attached to one checkbox in
        // executeBindings on full invalidation.
        holdListener = new ExtraFilterListListener(this);
        moderateBuyListener = new FourthFilterListener(this);
        moderateSellListener = new FilterChangeListener(this);
        strongBuyListener = new FilterListListenerThird(this);
        strongSellListener = new FilterInverseListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 means the rating LiveData was set or changed, 0x2 the filter's selected list
            // changed, 0x4 the filter was set, and 0x8 full invalidation. Assigning rather than
            // ORing is enough here, because 0x8 sits inside every mask except 0xe and 0x9 already
            // includes it.
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // 9 is the id of the rating live data variable, 26 of the filter variable
        if (9 == variableId) {
            setRatingLiveData((LiveData) variable);
        } else {
            // Any id other than 9 or 26 returns false without touching state.
            if (26 != variableId) {
                return false;
            }
            setRatingFilter((GlobalFilter.StockRatingFilter) variable);
        }
        return true;
    }

    @Override
    public final void setRatingLiveData(@Nullable LiveData RatingLiveData) {
        // The variable is itself a LiveData, so it is observed here directly in slot 0. The
        // filter's selected LiveData can only be observed once the filter has been read, which is
        // why it uses slot 1 in executeBindings.
        updateLiveDataRegistration(0, RatingLiveData);
        this.ratingLiveData = RatingLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setRatingFilter(@Nullable GlobalFilter.StockRatingFilter RatingFilter) {
        this.ratingFilter = RatingFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the slots of the two updateLiveDataRegistration calls.
                return onChangeRatingLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeRatingFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingLiveData(LiveData RatingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingFilterSelected(MutableLiveData RatingFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so updates during binding set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData ratingLiveData = this.ratingLiveData;
        GlobalFilter ratingFilter = this.ratingFilter;
        Boolean ratingLiveDataValue = null;
        boolean RatingLiveDataNot = false;
        LiveData ratingFilterSelected = null;
        List RatingFilterSelected = null;

        // 0xf covers all bits, so any change recomputes both inputs and re-registers slot 1
        // against the current filter.
        if ((dirtyFlags & 0xfL) != 0) {

                if (ratingLiveData != null) {
                    // read ratingLiveData.getValue()
                    ratingLiveDataValue = (Boolean) ratingLiveData.getValue();
                }
                if (ratingFilter != null) {
                    // read ratingFilter.selected
                    ratingFilterSelected = ratingFilter.getSelected();
                }
                updateLiveDataRegistration(1, ratingFilterSelected);
                // safeUnbox turns a null value into false, so a null LiveData or a null value both
                // make RatingLiveDataNot true.
                boolean androidxDatabindingViewDataBindingSafeUnboxRatingLiveData = ViewDataBinding.safeUnbox(ratingLiveDataValue);

                if (ratingFilterSelected != null) {
                    // read ratingFilter.selected.getValue()
                    RatingFilterSelected = (List) ratingFilterSelected.getValue();
                }

                // read !androidxDatabindingViewDataBindingSafeUnboxRatingLiveData
                RatingLiveDataNot = !androidxDatabindingViewDataBindingSafeUnboxRatingLiveData;
        }
        // Listeners are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.firstCheckBox, holdListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.secondCheckBox, moderateBuyListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.thirdCheckBox, moderateSellListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.fourthCheckBox, strongBuyListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.fifthCheckBox, strongSellListener);
        }
        // 0xe omits bit 0x1, so the four boxes that ignore the Boolean are left alone when only it
        // changes. Example: a LiveData update sets 0x1, and 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.firstCheckBox, RatingFilterSelected, StockRatingFilterEnum.HOLD, null, null);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.secondCheckBox, RatingFilterSelected, StockRatingFilterEnum.MODERATE_BUY, null, null);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.thirdCheckBox, RatingFilterSelected, StockRatingFilterEnum.MODERATE_SELL, null, null);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.fifthCheckBox, RatingFilterSelected, StockRatingFilterEnum.STRONG_SELL, null, null);
        }
        // 0x9 restyles the fourth box when the Boolean changes or on full invalidation; a filter
        // change alone leaves its styling as it is. The value passed may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setProStyling(this.fourthCheckBox, ratingLiveDataValue);
        }
        // The fourth box's selection depends on both inputs, so it uses the full mask.
        if ((dirtyFlags & 0xfL) != 0) {

            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.fourthCheckBox, RatingFilterSelected, StockRatingFilterEnum.STRONG_BUY, RatingLiveDataNot, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
