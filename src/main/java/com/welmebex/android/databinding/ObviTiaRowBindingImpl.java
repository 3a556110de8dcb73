/*
 * Fills one expert row from an ObviTiaItem by reading all its fields in one pass and handing
 * derived values to binding adapters. setItem stores the item, raises a dirty bit and requests a
 * rebind; the library later calls executeBindings, which takes and clears the flags under the
 * object lock and, when a work bit is set, rewrites every view. The constructor maps the 14 views
 * of the layout into an array, passes them to the parent's fields and calls invalidateAll, so a
 * first pass runs even if no item is ever set.
 */
package com.welmebex.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.models.ObviTiaItem;
import com.welmebex.android.entities.ExpertType;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;

/**
 * Binds a ObviTiaItem to the row. Dirty bit 0x1 marks a new item and 0x2 a full invalidate, and
 * both redo the same full bind, so mask 0x3 means there is work to do. Bits 0x4 to 0x20 live only
 * in the local copy during one pass.
 */
public class ObviTiaRowBindingImpl extends ObviTiaRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two guidelines carry no binding expressions, so they are found by view id and placed at
     * slots 12 and 13, after the bound views at slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guidelineSecond, 13);
    }
    /**
     * Root layout of the row, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ObviTiaRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 slots, one for each index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ObviTiaRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: slot 9 becomes
        // chartSuccessRate and slot 11 tvAverageReturnPercent, and a mismatch would cast the wrong
        // view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each bound view carried while being mapped.
        this.chartSuccessRate.setTag(null);
        this.ivExpertPhoto.setTag(null);
        this.ivTypeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingExpert.setTag(null);
        this.tvAverageReturnPercent.setTag(null);
        this.tvExpertCompany.setTag(null);
        this.tvExpertName.setTag(null);
        this.tvExpertType.setTag(null);
        this.tvNotRanked.setTag(null);
        this.tvTop25.setTag(null);
        this.tvTotalRatingsNumber.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules a first pass with a null item, which already shows the placeholder photo, a
        // one-star bar and a hidden badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, since a full invalidate covers any pending
                // item change.
                mDirtyFlags = 0x2L;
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
        // Only the item variable, id 20, is recognized; any other id changes nothing and returns
        // false.
        if (20 == variableId) {
            setItem((com.welmebex.android.models.ObviTiaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welmebex.android.models.ObviTiaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of the item property hear of the change;
        // the rebind is only scheduled, so several setItem calls before the next frame end in one
        // pass that uses the latest item.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so only setItem and invalidateAll cause a
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setItem arriving during this
        // pass raises a new bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at null, 0 or false, so a null item still binds a consistent
        // empty row.
        ObviTiaItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemFirm = null;
        int itemRankNumber = 0;
        int itemTypeImageRes = 0;
        int itemTypeNameRes = 0;
        java.lang.String itemRankString = null;
        boolean itemIsRankBeyond25 = false;
        float itemStarsFloat = 0f;
        int numStars = 0;
        java.lang.Double itemAverageReturn = null;
        java.lang.Double itemSuccessRate = null;
        java.lang.String itemName = null;
        ExpertType itemType = null;
        boolean itemHasStars = false;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer itemRank = null;
                java.lang.Double itemStars = null;

                // With a null item all getters are skipped, and rank and stars then unbox to 0.
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    itemRank = item.getRank();
                    itemStars = item.getStars();
                    itemAverageReturn = item.getAverageReturn();
                    itemSuccessRate = item.getSuccessRate();
                    itemName = item.getName();
                    itemType = item.getType();
                    itemFirm = item.getFirm();
                }

                // safeUnbox turns a null Integer or Double into 0, which the checks below treat as
                // unranked and starless.
                itemRankNumber = ViewDataBinding.safeUnbox(itemRank);
                double itemStarsNumber = ViewDataBinding.safeUnbox(itemStars);
                itemTypeImageRes = UiUtilsKt.getImageRes(itemType);
                itemTypeNameRes = UiUtilsKt.getNameRes(itemType);
                // Keeps null instead of "0" when the rank is missing; the badge is hidden in that
                // case anyway.
                itemRankString = itemRank != null ? itemRank.toString() : null;

                // Example: rank 30 makes this true and hides the badge, while rank 7 leaves it
                // false and the badge shows "7".
                itemIsRankBeyond25 = itemRankNumber > 25;
                // Stars 3.5 give a five-star bar rated 3.5f and pass true to isGone for the
                // not-ranked label; stars 0 give a one-star bar rated 0 and pass false.
                itemHasStars = itemStarsNumber > 0.0;
                itemStarsFloat = (float) itemStarsNumber;
                boolean itemHasNoStars = itemStarsNumber == 0.0;
            if((dirtyFlags & 0x3L) != 0) {
                // Records which rank branch applied in the local flags; the tvTop25Gone expression
                // reads bit 0x4 back.
                if(itemIsRankBeyond25) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasNoStars) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // an expert without stars shows a single empty star
                numStars = itemHasNoStars ? 1 : 5;
        }

        // the top-25 badge is hidden for ranks beyond 25 and for unranked experts
        boolean tvTop25Gone = ((dirtyFlags & 0x3L) != 0)
                ? (itemIsRankBeyond25 ? true : ((dirtyFlags & 0x4L) != 0 && itemRankNumber == 0))
                : false;

        // Every view is rewritten on each pass, so stale values from a reused row are replaced
        // even when the new item's fields are null.
        if ((dirtyFlags & 0x3L) != 0) {
                MyPerformanceBindingAdapetrsKt.setPerformanceSuccessRate(chartSuccessRate, itemSuccessRate);
                // The placeholder is resolved on each pass from the photo view's own context and
                // given to setUrl together with the URL, which may be null.
                Drawable placeholder = AppCompatResources.getDrawable(ivExpertPhoto.getContext(), R.drawable.expert_placeholder);
                BindingAdaptersUtilsKt.setUrl(ivExpertPhoto, itemImageUrl, placeholder, (Drawable) null, (Boolean) null);
                BindingAdaptersUtilsKt.setDrawableRes(ivTypeIcon, itemTypeImageRes);
                ratingExpert.setNumStars(numStars);
                RatingBarBindingAdapter.setRating(ratingExpert, itemStarsFloat);
                MyPerformanceBindingAdapetrsKt.percentWithColor(tvAverageReturnPercent, itemAverageReturn, (Boolean) null, 0x1, true);
                TextViewBindingAdapter.setText(tvExpertCompany, itemFirm);
                // Colour and text of the name both come from this pass, so the name always matches
                // the current item's type.
                BindingAdaptersUtilsKt.setColourByExpertType(tvExpertName, itemType);
                TextViewBindingAdapter.setText(tvExpertName, itemName);
                BindingAdaptersUtilsKt.setTextRes(tvExpertType, itemTypeNameRes);
                BindingAdaptersUtilsKt.isGone(tvNotRanked, itemHasStars);
                BindingAdaptersUtilsKt.isGone(tvTop25, tvTop25Gone);
                TextViewBindingAdapter.setText(tvTop25, itemRankString);
                MyPerformanceBindingAdapetrsKt.setSuccessRate(tvTotalRatingsNumber, itemSuccessRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
