/*
 * Concrete binding for top_stock_item that maps the layout's views, records which inputs changed
 * in a dirty-flag bit set, and on the next rebind pushes TopStock fields into the views through
 * binding adapters. Setters set a bit and request a rebind. executeBindings takes and clears the
 * bits under the object lock, then updates only the views tied to the bits that were set. The root
 * gets a single click listener, which reads the current handler and stock at click time and passes
 * the ticker to onTickerClick.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class TopStockItemBindingImpl extends TopStockItemBinding implements com.welmebex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two separators are looked up by id, into slots 8 and 9 of the ten-slot bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 8);
        sViewsWithIds.put(R.id.separator2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TopStockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots. Slot 0 is the root ConstraintLayout, 1 is tvTicker, 2 is
        // tvCompanyName, 3 is sentimentsBar, 4 is tvSentimentText, 5 is tvStockPrice, 6 is
        // tvChangePercent, 7 is tvRatingReason, and 8 and 9 are the separators.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopStockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers that mapBindings used to locate each view, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.sentimentsBar.setTag(null);
        this.tvChangePercent.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvRatingReason.setTag(null);
        this.tvSentimentText.setTag(null);
        this.tvStockPrice.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welmebex.android.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the first executeBindings installs
        // mCallback1 on the root when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 alone, which also overwrites the all-ones
                // starting value on first use. Since 0x4 is inside the 0x6 mask, the next pass
                // rebinds every data view and also installs the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickHandler alone, even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not handled here returns false, so the caller can tell the variable does not
        // belong to this layout. A wrong object type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.markets.BindingClickHandler) variable);
        }
        else if (38 == variableId) {
            setTopStock((com.welmebex.android.models.TopStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the handler is read when a click
            // happens rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTopStock(@Nullable com.welmebex.android.models.TopStock TopStock) {
        this.mTopStock = TopStock;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask. For example, flags of 0x2 give 0x2 & 0x6 = 0x2, so
            // all data views update, while 0x2 & 0x4 = 0 leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, so a setter that runs during
        // binding sets a fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        com.welmebex.android.models.TopStock topStock = mTopStock;
        java.lang.Double topStockPriceTarget = null;
        java.lang.String topStockTicker = null;
        com.welmebex.android.entities.CurrencyType topStockCurrency = null;
        com.welmebex.android.entities.RatingType topStockReasonRating = null;
        com.welmebex.android.models.TopStock.QuantityGroup topStockQuantityGroup = null;
        java.lang.String topStockCompanyName = null;
        java.lang.Double topStockPercentChange = null;
        boolean boolBufferTopStockNull = false;
        com.welmebex.android.entities.ConsensusRating topStockRecommendation = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null stock every local stays null and boolBufferTopStockNull becomes true, so
            // the root is marked invisible and each adapter receives nulls.
            if (topStock != null) {
                // read TopStock.priceTarget
                topStockPriceTarget = topStock.getPriceTarget();

                // read TopStock.ticker
                topStockTicker = topStock.getTicker();
                // read TopStock.currency
                topStockCurrency = topStock.getCurrency();
                // read TopStock.reasonRating
                topStockReasonRating = topStock.getReasonRating();
                // read TopStock.quantityGroup
                topStockQuantityGroup = topStock.getQuantityGroup();
                // read TopStock.companyName
                topStockCompanyName = topStock.getCompanyName();
                // read TopStock.percentChange
                topStockPercentChange = topStock.getPercentChange();
                // read TopStock.recommendation
                topStockRecommendation = topStock.getRecommendation();
            }


            // read TopStock == null
            boolBufferTopStockNull = topStock == null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation, since mCallback1 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.mboundView0, boolBufferTopStockNull);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setBuyRecommendation(this.sentimentsBar, topStockRecommendation);
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceChange(this.tvChangePercent, topStockPercentChange, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, topStockCompanyName);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setReason(this.tvRatingReason, topStockQuantityGroup, topStockTicker, topStockReasonRating);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setBuyRecommendation(this.tvSentimentText, topStockRecommendation);
            // The price view is given priceTarget together with the currency.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.priceWithColor(this.tvStockPrice, topStockPriceTarget, topStockCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, topStockTicker);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // topStock
        com.welmebex.android.models.TopStock topStock = mTopStock;
        // clickHandler
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // topStock.ticker
        java.lang.String topStockTicker = null;
        // clickHandler.onTickerClick
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> clickHandlerOnTickerClick = null;
        // topStock != null
        boolean topStockTickerJavaLangObjectNull = false;
        // clickHandler.onTickerClick != null
        boolean clickHandlerOnTickerClickJavaLangObjectNull = false;



        // sourceId is never checked, because only one callback, with id 1, is created. The
        // handler, its onTickerClick and the stock must each be non-null, or the click does
        // nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandlerOnTickerClick = clickHandler.getOnTickerClick();

            clickHandlerOnTickerClickJavaLangObjectNull = (clickHandlerOnTickerClick) != (null);
            if (clickHandlerOnTickerClickJavaLangObjectNull) {


                topStockTickerJavaLangObjectNull = (topStock) != (null);
                if (topStockTickerJavaLangObjectNull) {


                    topStockTicker = topStock.getTicker();

                    // The ticker comes from mTopStock at click time, so a stock set after the last
                    // rebind is already used here, and a null ticker is passed on as it is.
                    clickHandlerOnTickerClick.invoke(topStockTicker);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): topStock
        flag 2 (0x4L): null
    flag mapping end*/
}
