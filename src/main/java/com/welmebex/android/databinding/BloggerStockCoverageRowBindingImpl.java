/*
 * Implements the coverage row binding. It maps the row's views, tracks changed variables in a set
 * of dirty-flag bits, and pushes item and time values into the text views when bindings run. Each
 * setter stores its value, sets its bit while holding a lock on this object, and requests a
 * rebind. executeBindings later copies and clears the bits, then runs only the adapters those bits
 * affect. The constructor sets the invalidate-all bit, so the first pass binds everything even
 * before any variable is set.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class BloggerStockCoverageRowBindingImpl extends BloggerStockCoverageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. guideline1 goes to slot 5 of the
        // bindings array, after the root in slot 0 and the four text views in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BloggerStockCoverageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array from the layout's tags and
        // sViewsWithIds. The private constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BloggerStockCoverageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to fields as 5 guideline1, 2 tvCompanyName, 4 tvDate, 3 tvRating and 1
        // tvTicker. The 0 before them is the count of observable fields, and none are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tags that mapBindings relied on, so they do not stay on the
        // live views.
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDate.setTag(null);
        this.tvRating.setTag(null);
        this.tvTicker.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the invalidate-all bit. executeBindings tests the masks 0x5 and
                // 0x7, and both include bit 2, so every adapter runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which is from a setter or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 23 are the ids this class passes to notifyPropertyChanged for item and nowTime.
        // Any other id returns false, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (20 == variableId) {
            setItem((com.welmebex.android.models.StockCoverageItem) variable);
        }
        else if (23 == variableId) {
            setNowTime((java.time.LocalDateTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welmebex.android.models.StockCoverageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks item as dirty. It is set under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Only schedules the pass. The views change when executeBindings runs, so several setter
        // calls before then are handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setNowTime(@Nullable java.time.LocalDateTime NowTime) {
        this.mNowTime = NowTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.StockCoverageItem item = mItem;
        java.time.LocalDateTime nowTime = mNowTime;

        java.lang.String itemTicker = null;
        java.lang.String itemGetCompanyName = null;
        com.welmebex.android.entities.Country itemCountry = null;
        boolean itemIsTraded = false;
        com.welmebex.android.entities.RatingType itemGetRating = null;
        java.time.LocalDateTime itemGetRatingDate = null;

        // Fields that feed only item-dependent adapters are read when bit 0 or bit 2 is set.
        // ratingDate is read whenever any bit is set, because the date text also depends on
        // nowTime. For example, after only setNowTime, dirtyFlags is 0x2, so the 0x5 test fails
        // and only tvDate's time-ago text is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default of null or false, and those
                // defaults are still passed to the adapters below.
                if (item != null) {
                    // read item.ticker
                    itemTicker = item.getTicker();
                    // read item.companyName
                    itemGetCompanyName = item.getCompanyName();
                    // read item.country
                    itemCountry = item.getCountry();
                    // read item.traded
                    itemIsTraded = item.isTraded();
                    // read item.rating
                    itemGetRating = item.getRating();
                }
            }

                if (item != null) {
                    // read item.ratingDate
                    itemGetRatingDate = item.getRatingDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemGetCompanyName);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvCompanyName, itemCountry, itemIsTraded);
            // tvDate is handled by two adapters: this one gets the rating, and setTimeAgoText in
            // the 0x7 block below gets the date.
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvDate, itemGetRating, true);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.bindStockRating(this.tvRating, itemGetRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, itemTicker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, itemCountry, itemIsTraded);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null for the three optional arguments. The time-ago text is based on
            // itemGetRatingDate and nowTime, and either of them may be null.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.tvDate, itemGetRatingDate, (java.lang.Boolean) null, nowTime, (java.lang.String) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): nowTime
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
