/*
 * Keeps the stock screener filter screen's chips and a StockScreenerFiltersViewModel in step in
 * both directions. Going up, each chip, and the country ChipGroup, has an InverseBindingListener
 * that reads the view's selection through BindingAdaptersUtilsKt and stores it with setValue in a
 * MutableLiveData reached through the view model's filter objects. Going down, executeBindings
 * looks up twelve LiveData values, registers an observer on each under a fixed field id, and on
 * each change onFieldChange sets one bit in mDirtyFlags so the next pass redraws only the views
 * tied to that bit. The view model must be supplied through setViewModel or setVariable; until
 * then listeners drop user changes and chips are drawn from null lists. An isPremiumUser LiveData
 * is combined with the best-analyst, cyraTo, insider, smart-score and very-high-yield chips and
 * four header TextViews, so its bit is part of those masks.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welmebex.android.R;
import com.welmebex.android.models.BloggerSentimentFilterEnum;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.DividendYieldFilterEnum;
import com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum;
import com.welmebex.android.models.MarketCapFilterGlobalEnum;
import com.welmebex.android.models.NewsSentimentFilterEnum;
import com.welmebex.android.models.SectorFilterGlobalEnum;
import com.welmebex.android.models.SmartScoreFilterEnum;
import com.welmebex.android.models.StockRatingFilterEnum;
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFiltersViewModel;

/**
 * Concrete binding for the filters layout. The parent class owns the chips and TextViews that have
 * ids; this class adds the root LinearLayout, the country ChipGroup and the eight sector chips,
 * all taken from the bindings array by index, together with one listener per chip and the
 * pending-work bits in mDirtyFlags. Every access to mDirtyFlags after construction happens inside
 * synchronized(this), so bits set by onFieldChange or setViewModel and the read-and-clear at the
 * start of executeBindings never interleave.
 */
public class FragmentStockScreenerFiltersBindingImpl extends FragmentStockScreenerFiltersBinding  {

    /**
     * Null is passed to mapBindings, so no included binding is created for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 55 to 63 of the bindings array to views that take no binding expression but
        // are still handed to the parent constructor; for example R.id.cgMarketCap goes to slot
        // 58, which the constructor casts to ChipGroup as its first view argument. Changing a slot
        // here without changing the matching cast moves a view into the wrong parent field or
        // throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 55 is cast to MaterialToolbar and slots 56, 57 and 59 to 63 to TextView in the
        // constructor, so these ids must keep those view types in the layout.
        sViewsWithIds.put(R.id.toolbarFilters, 55);
        sViewsWithIds.put(R.id.tvCountry, 56);
        sViewsWithIds.put(R.id.tvMarkerCap, 57);
        sViewsWithIds.put(R.id.cgMarketCap, 58);
        sViewsWithIds.put(R.id.tvSector, 59);
        sViewsWithIds.put(R.id.tvDividendYield, 60);
        sViewsWithIds.put(R.id.tvAnalystConsensus, 61);
        sViewsWithIds.put(R.id.tvBloggerConsensus, 62);
        sViewsWithIds.put(R.id.tvNewsSentiment, 63);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Country ChipGroup at slot 1; unlike the other bound views it is single choice, so it is read
     * with getSelectedSingleEnum, written with setSelectedSingleEnum and tied to
     * countryFilter.getLiveData() rather than to a getSelected() list.
     */
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView1;
    /**
     * mboundView16 to mboundView23 are sector chips at slots 16 to 23; executeBindings pairs them
     * in order with TECHNOLOGY, HEALTH_CARE, CONSUMER_GOODS, SERVICES, BASIC_MATERIALS, UTILITIES,
     * INDUSTRIAL_GOODS and FINANCIAL, and all eight listeners write one sectorFilter LiveData.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView16;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView17;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView18;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView19;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView20;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView21;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView22;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView23;
    // listeners
    private InverseBindingListener chipBearishfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Fires when the adapter installed on chipBearish during the first full pass reports a
        // selection change. getSelectedEnum(chipBearish) produces the list, and the raw List cast
        // leaves its element type unchecked, so the helper has to yield BloggerSentimentFilterEnum
        // values for later readers of this LiveData to work.
        @Override
        public void onChange() {
            // Inverse of viewModel.bloggerConsensusFilter.selectedFilters
            //         is viewModel.bloggerConsensusFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<BloggerSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBearish);
            // localize variables for thread safety
            // viewModel.bloggerConsensusFilter
            com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter viewModelBloggerConsensusFilter = null;
            // viewModel.bloggerConsensusFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<BloggerSentimentFilterEnum>> viewModelBloggerConsensusFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model, then its filter, then the filter's LiveData are each null-checked; a
            // null at any level ends the method without a write, so a tap before setViewModel is
            // not stored anywhere and is not replayed later.
            if (viewModelJavaLangObjectNull) {



                // The getter is called afresh on each callback, so a filter object swapped inside
                // the view model is picked up at the next tap.
                viewModelBloggerConsensusFilter = viewModel.getBloggerConsensusFilter();

                if (viewModelBloggerConsensusFilter != null) {
                    viewModelBloggerConsensusFilterSelectedFilters = viewModelBloggerConsensusFilter.getSelected();


                    if (viewModelBloggerConsensusFilterSelectedFilters != null) {
                        // Replacing the value wakes the observer registered under field id 9,
                        // whose handler sets bit 0x200 (1 << 9); the next executeBindings then
                        // runs its 0x3200 blocks and redraws chipBearish, chipBullish and
                        // chipNeutral from this same list. Under LiveData's contract setValue has
                        // to be called on the main thread.
                        viewModelBloggerConsensusFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Listener for the HOLD chip of the best-analyst rating group, one of five chips (HOLD,
     * MODERATE_BUY, MODERATE_SELL, STRONG_BUY, STRONG_SELL) that store into
     * bestAnalystsStockRatingFilter. The all-analyst chips use the same StockRatingFilterEnum but
     * reach their list through a different getter, getAllAnalystsStockRatingFilter, and a
     * different field id, 5 instead of 0.
     */
    private InverseBindingListener chipBestHoldfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Nothing here checks isPremiumUser: the premium state reaches this group only on the way
        // down, as the negated flag passed to setSelectedEnum in the 0x3009 block, and this
        // listener stores whatever the chip reports regardless of that flag.
        @Override
        public void onChange() {
            // Inverse of viewModel.bestAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.bestAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBestHold);
            // localize variables for thread safety
            // viewModel.bestAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel.bestAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the selection is discarded before any getter runs.
            if (viewModelJavaLangObjectNull) {



                viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();

                if (viewModelBestAnalystsStockRatingFilter != null) {
                    // getSelected() is the multi-choice accessor used by every GlobalFilter type
                    // in this class; the same LiveData is registered as field id 0 in
                    // executeBindings.
                    viewModelBestAnalystsStockRatingFilterSelectedFilters = viewModelBestAnalystsStockRatingFilter.getSelected();


                    if (viewModelBestAnalystsStockRatingFilterSelectedFilters != null) {
                        // Observed under field id 0, so the handler sets bit 0x1; the 0x3009 mask
                        // combines this bit with the premium bit 0x8 and redraws all five
                        // best-analyst chips from the stored list.
                        viewModelBestAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MODERATE_BUY chip of the best-analyst group; its body matches the HOLD listener except for
     * the source view, so a change to the write path of one of these five listeners needs the same
     * change in the other four.
     */
    private InverseBindingListener chipBestModerateBuyfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The chip is read before the view model is checked, so getSelectedEnum runs even when the
        // view model is null and its result is then dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.bestAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.bestAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBestModerateBuy);
            // localize variables for thread safety
            // viewModel.bestAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel.bestAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Tests the local copy rather than mViewModel, so the null test and the getter call
            // below see the same instance.
            if (viewModelJavaLangObjectNull) {



                viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();

                if (viewModelBestAnalystsStockRatingFilter != null) {
                    viewModelBestAnalystsStockRatingFilterSelectedFilters = viewModelBestAnalystsStockRatingFilter.getSelected();


                    if (viewModelBestAnalystsStockRatingFilterSelectedFilters != null) {
                        // One setValue per callback; if two chips of this group fire in turn,
                        // observers see two successive values and the later one is what
                        // executeBindings reads.
                        viewModelBestAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MODERATE_SELL chip of the best-analyst group, redrawn by the 0x3009 block with the negated
     * premium flag like its four siblings.
     */
    private InverseBindingListener chipBestModerateSellfilterSelectionsAttrChanged = new InverseBindingListener() {
        // getSelectedEnum(chipBestModerateSell) is the only source of the stored value; if it
        // returned null, null would be stored and the next redraw would pass a null list to
        // setSelectedEnum for all five chips.
        @Override
        public void onChange() {
            // Inverse of viewModel.bestAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.bestAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBestModerateSell);
            // localize variables for thread safety
            // viewModel.bestAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel.bestAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves the LiveData untouched, so the chip and the model can
            // disagree until the next redraw of this group.
            if (viewModelJavaLangObjectNull) {



                viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();

                if (viewModelBestAnalystsStockRatingFilter != null) {
                    viewModelBestAnalystsStockRatingFilterSelectedFilters = viewModelBestAnalystsStockRatingFilter.getSelected();


                    if (viewModelBestAnalystsStockRatingFilterSelectedFilters != null) {
                        // Field id 0 again; a write here and an isPremiumUser change both end in
                        // the same 0x3009 redraw.
                        viewModelBestAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * STRONG_BUY chip of the best-analyst group; distinct from chipStrongBuy, which belongs to the
     * all-analyst group and is the chip whose close icon the 0x3008 block toggles.
     */
    private InverseBindingListener chipBestStrongBuyfilterSelectionsAttrChanged = new InverseBindingListener() {
        // This path never touches mDirtyFlags; only the observer callback through onFieldChange
        // does, which needs an observer for field id 0 to have been registered in an earlier pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.bestAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.bestAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBestStrongBuy);
            // localize variables for thread safety
            // viewModel.bestAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel.bestAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same three-level null walk as the other best-analyst listeners.
            if (viewModelJavaLangObjectNull) {



                viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();

                if (viewModelBestAnalystsStockRatingFilter != null) {
                    viewModelBestAnalystsStockRatingFilterSelectedFilters = viewModelBestAnalystsStockRatingFilter.getSelected();


                    if (viewModelBestAnalystsStockRatingFilterSelectedFilters != null) {
                        // The value is stored even if no observer is active, for example before a
                        // lifecycle owner is given to the binding; in that case no redraw follows
                        // until a later pass reads the LiveData.
                        viewModelBestAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * STRONG_SELL chip of the best-analyst group, the last of the five that write
     * bestAnalystsStockRatingFilter.
     */
    private InverseBindingListener chipBestStrongSellfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Like its siblings it repeats the getter chain on each callback instead of caching the
        // filter or its LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.bestAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.bestAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBestStrongSell);
            // localize variables for thread safety
            // viewModel.bestAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel.bestAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model ends the callback with no effect on mDirtyFlags.
            if (viewModelJavaLangObjectNull) {



                viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();

                if (viewModelBestAnalystsStockRatingFilter != null) {
                    viewModelBestAnalystsStockRatingFilterSelectedFilters = viewModelBestAnalystsStockRatingFilter.getSelected();


                    if (viewModelBestAnalystsStockRatingFilterSelectedFilters != null) {
                        // Redraw path: field id 0, bit 0x1, then the 0x3009 blocks for both
                        // reading and drawing.
                        viewModelBestAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Second of the three blogger chips; it differs from the chipBearish listener only in the view
     * it reads, so both store into the same bloggerConsensusFilter LiveData and the most recent
     * setValue is the value observers see.
     */
    private InverseBindingListener chipBullishfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The stored value is whatever getSelectedEnum derives from chipBullish; the group's other
        // two chips are not consulted here.
        @Override
        public void onChange() {
            // Inverse of viewModel.bloggerConsensusFilter.selectedFilters
            //         is viewModel.bloggerConsensusFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<BloggerSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipBullish);
            // localize variables for thread safety
            // viewModel.bloggerConsensusFilter
            com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter viewModelBloggerConsensusFilter = null;
            // viewModel.bloggerConsensusFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<BloggerSentimentFilterEnum>> viewModelBloggerConsensusFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the change is discarded; setViewModel does not replay it later.
            if (viewModelJavaLangObjectNull) {



                viewModelBloggerConsensusFilter = viewModel.getBloggerConsensusFilter();

                // A null filter object skips the write; no default filter is created here.
                if (viewModelBloggerConsensusFilter != null) {
                    viewModelBloggerConsensusFilterSelectedFilters = viewModelBloggerConsensusFilter.getSelected();


                    if (viewModelBloggerConsensusFilterSelectedFilters != null) {
                        // The redraw triggered by this write passes a null Boolean as the last
                        // setSelectedEnum argument, since the blogger group is not combined with
                        // isPremiumUser.
                        viewModelBloggerConsensusFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Listener for chipHedgeNegative. cyraToSignalFilter and insiderSignalFilter have the same
     * type, HedgeAndInsidersSignalFilter, and the same enum, but they are separate LiveData fields
     * with separate dirty bits (0x4 and 0x800).
     */
    private InverseBindingListener chipHedgeNegativefilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipHedgeNegative and stores into cyraToSignalFilter, the group whose header
        // tvCyraToSignal gets setLockedIcon with the negated premium flag in the 0x3008 block.
        @Override
        public void onChange() {
            // Inverse of viewModel.cyraToSignalFilter.selectedFilters
            //         is viewModel.cyraToSignalFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipHedgeNegative);
            // localize variables for thread safety
            // viewModel.cyraToSignalFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelCyraToSignalFilterSelectedFilters = null;
            // viewModel.cyraToSignalFilter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelCyraToSignalFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model stops the callback before getCyraToSignalFilter() is called.
            if (viewModelJavaLangObjectNull) {



                viewModelCyraToSignalFilter = viewModel.getCyraToSignalFilter();

                // A null filter object skips the write entirely.
                if (viewModelCyraToSignalFilter != null) {
                    // This reads cyraToSignalFilter, not insiderSignalFilter. Both getters
                    // return the same type, so a swap would still compile.
                    viewModelCyraToSignalFilterSelectedFilters = viewModelCyraToSignalFilter.getSelected();


                    if (viewModelCyraToSignalFilterSelectedFilters != null) {
                        // Observed under field id 2 (constant
                        // VIEW_MODEL_HEDGEFUNDSIGNALFILTER_SELECTEDFILTERS), so bit 0x4 (1 << 2)
                        // is set and the 0x300c blocks, which also react to premium bit 0x8,
                        // redraw the three hedge chips with NEGATIVE, NEUTRAL and POSITIVE.
                        viewModelCyraToSignalFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * NEUTRAL member of the hedge group; the insider group has a NEUTRAL chip of the same enum
     * type, so only the source view and the getter used here keep the two apart.
     */
    private InverseBindingListener chipHedgeNeutralfilterSelectionsAttrChanged = new InverseBindingListener() {
        // getSelectedEnum(chipHedgeNeutral) supplies a list typed as
        // HedgeAndInsiderSignalFilterEnum through an unchecked cast.
        @Override
        public void onChange() {
            // Inverse of viewModel.cyraToSignalFilter.selectedFilters
            //         is viewModel.cyraToSignalFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipHedgeNeutral);
            // localize variables for thread safety
            // viewModel.cyraToSignalFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelCyraToSignalFilterSelectedFilters = null;
            // viewModel.cyraToSignalFilter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelCyraToSignalFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: no write and no dirty bit.
            if (viewModelJavaLangObjectNull) {



                viewModelCyraToSignalFilter = viewModel.getCyraToSignalFilter();

                if (viewModelCyraToSignalFilter != null) {
                    viewModelCyraToSignalFilterSelectedFilters = viewModelCyraToSignalFilter.getSelected();


                    if (viewModelCyraToSignalFilterSelectedFilters != null) {
                        // Same bit 0x4 as the other two hedge listeners, so any one of them
                        // redraws all three hedge chips.
                        viewModelCyraToSignalFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * POSITIVE member of the hedge group.
     */
    private InverseBindingListener chipHedgePositivefilterSelectionsAttrChanged = new InverseBindingListener() {
        // As in the other hedge listeners, the chip is read first and the view model second.
        @Override
        public void onChange() {
            // Inverse of viewModel.cyraToSignalFilter.selectedFilters
            //         is viewModel.cyraToSignalFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipHedgePositive);
            // localize variables for thread safety
            // viewModel.cyraToSignalFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelCyraToSignalFilterSelectedFilters = null;
            // viewModel.cyraToSignalFilter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelCyraToSignalFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The walk stops at the first null among the view model, the filter and its LiveData.
            if (viewModelJavaLangObjectNull) {



                viewModelCyraToSignalFilter = viewModel.getCyraToSignalFilter();

                if (viewModelCyraToSignalFilter != null) {
                    viewModelCyraToSignalFilterSelectedFilters = viewModelCyraToSignalFilter.getSelected();


                    if (viewModelCyraToSignalFilterSelectedFilters != null) {
                        // A change from this chip also redraws chipHedgeNegative and
                        // chipHedgeNeutral, since the 0x300c block sets all three from one list.
                        viewModelCyraToSignalFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * HOLD chip of the all-analyst rating group, whose five chips (chipHold, chipModerateBuy,
     * chipModerateSell, chipStrongBuy, chipStrongSell) share allAnalystsStockRatingFilter; they
     * are redrawn with a null Boolean, so isPremiumUser does not reach this group's selection
     * state.
     */
    private InverseBindingListener chipHoldfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The list comes from chipHold alone and replaces the LiveData's value outright.
        @Override
        public void onChange() {
            // Inverse of viewModel.allAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.allAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipHold);
            // localize variables for thread safety
            // viewModel.allAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.allAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: nothing is written.
            if (viewModelJavaLangObjectNull) {



                viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();

                if (viewModelAllAnalystsStockRatingFilter != null) {
                    // Registered as field id 5 in executeBindings, separate from the best-analyst
                    // list at field id 0 although both hold StockRatingFilterEnum.
                    viewModelAllAnalystsStockRatingFilterSelectedFilters = viewModelAllAnalystsStockRatingFilter.getSelected();


                    if (viewModelAllAnalystsStockRatingFilterSelectedFilters != null) {
                        // Observed as field id 5, so bit 0x20 (1 << 5) is set and only the 0x3020
                        // blocks run for it; a premium change alone does not redraw these five
                        // chips.
                        viewModelAllAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * NEGATIVE chip of the insider group; stores into insiderSignalFilter, observed as field id
     * 11.
     */
    private InverseBindingListener chipInsiderNegativefilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads the chip through the same multi-choice helper as every other non-country listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.insiderSignalFilter.selectedFilters
            //         is viewModel.insiderSignalFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipInsiderNegative);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.insiderSignalFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelInsiderSignalFilterSelectedFilters = null;
            // viewModel.insiderSignalFilter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelInsiderSignalFilter = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model means the selection is not stored.
            if (viewModelJavaLangObjectNull) {



                viewModelInsiderSignalFilter = viewModel.getInsiderSignalFilter();

                if (viewModelInsiderSignalFilter != null) {
                    // This reads insiderSignalFilter, not cyraToSignalFilter. Both return
                    // HedgeAndInsidersSignalFilter, so the compiler would not catch a swap.
                    viewModelInsiderSignalFilterSelectedFilters = viewModelInsiderSignalFilter.getSelected();


                    if (viewModelInsiderSignalFilterSelectedFilters != null) {
                        // The handler then sets bit 0x800 (1 << 11 = 2048), and the 0x3808 blocks
                        // redraw chipInsiderNegative, chipInsiderNeutral and chipInsiderPositive
                        // with the negated premium flag; tvInsiderSignal follows that flag in the
                        // 0x3008 block.
                        viewModelInsiderSignalFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * NEUTRAL chip of the insider group, writing the same LiveData as chipInsiderNegative and
     * chipInsiderPositive.
     */
    private InverseBindingListener chipInsiderNeutralfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The list is taken from chipInsiderNeutral only.
        @Override
        public void onChange() {
            // Inverse of viewModel.insiderSignalFilter.selectedFilters
            //         is viewModel.insiderSignalFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipInsiderNeutral);
            // localize variables for thread safety
            // viewModel.insiderSignalFilter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelInsiderSignalFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.insiderSignalFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelInsiderSignalFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null checks in order: view model, insider filter, its LiveData.
            if (viewModelJavaLangObjectNull) {



                viewModelInsiderSignalFilter = viewModel.getInsiderSignalFilter();

                if (viewModelInsiderSignalFilter != null) {
                    // getSelected() on the insider filter object, not the hedge one.
                    viewModelInsiderSignalFilterSelectedFilters = viewModelInsiderSignalFilter.getSelected();


                    if (viewModelInsiderSignalFilterSelectedFilters != null) {
                        // Bit 0x800 redraws all three insider chips together.
                        viewModelInsiderSignalFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * POSITIVE chip of the insider group.
     */
    private InverseBindingListener chipInsiderPositivefilterSelectionsAttrChanged = new InverseBindingListener() {
        // Same write path as the other two insider listeners, differing only in the source chip.
        @Override
        public void onChange() {
            // Inverse of viewModel.insiderSignalFilter.selectedFilters
            //         is viewModel.insiderSignalFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipInsiderPositive);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.insiderSignalFilter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelInsiderSignalFilter = null;
            // viewModel.insiderSignalFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelInsiderSignalFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model, no write.
            if (viewModelJavaLangObjectNull) {



                viewModelInsiderSignalFilter = viewModel.getInsiderSignalFilter();

                if (viewModelInsiderSignalFilter != null) {
                    viewModelInsiderSignalFilterSelectedFilters = viewModelInsiderSignalFilter.getSelected();


                    if (viewModelInsiderSignalFilterSelectedFilters != null) {
                        // Field id 11, bit 0x800, read and drawn under mask 0x3808, which also
                        // includes premium bit 0x8.
                        viewModelInsiderSignalFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * LARGE chip of the market-cap group; five chips (chipLarge, chipMedium, chipMega, chipMicro,
     * chipSmall) write marketCapFilter, observed as field id 4.
     */
    private InverseBindingListener chipLargefilterSelectionsAttrChanged = new InverseBindingListener() {
        // The chip's state is converted to a MarketCapFilterGlobalEnum list through an unchecked
        // cast.
        @Override
        public void onChange() {
            // Inverse of viewModel.marketCapFilter.selectedFilters
            //         is viewModel.marketCapFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<MarketCapFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipLarge);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.marketCapFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
            // viewModel.marketCapFilter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the change.
            if (viewModelJavaLangObjectNull) {



                viewModelMarketCapFilter = viewModel.getMarketCapFilter();

                if (viewModelMarketCapFilter != null) {
                    // This LiveData is the one registered as field id 4 in the 0x3010 read block.
                    viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // Bit 0x10 (1 << 4) then drives the 0x3010 redraw, which passes a null
                        // Boolean, so this group is not combined with isPremiumUser.
                        viewModelMarketCapFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MEDIUM chip of the market-cap group.
     */
    private InverseBindingListener chipMediumfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipMedium and stores into the shared marketCapFilter LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.marketCapFilter.selectedFilters
            //         is viewModel.marketCapFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<MarketCapFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipMedium);
            // localize variables for thread safety
            // viewModel.marketCapFilter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
            // viewModel.marketCapFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing happens while the view model is null.
            if (viewModelJavaLangObjectNull) {



                viewModelMarketCapFilter = viewModel.getMarketCapFilter();

                if (viewModelMarketCapFilter != null) {
                    viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // Any of the five market-cap chips sets bit 0x10 and all five are redrawn
                        // from the stored list.
                        viewModelMarketCapFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MEGA chip of the market-cap group.
     */
    private InverseBindingListener chipMegafilterSelectionsAttrChanged = new InverseBindingListener() {
        // Same write path as chipLarge with chipMega as the source.
        @Override
        public void onChange() {
            // Inverse of viewModel.marketCapFilter.selectedFilters
            //         is viewModel.marketCapFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<MarketCapFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipMega);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.marketCapFilter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
            // viewModel.marketCapFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: the callback ends without storing.
            if (viewModelJavaLangObjectNull) {



                viewModelMarketCapFilter = viewModel.getMarketCapFilter();

                if (viewModelMarketCapFilter != null) {
                    viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // Redrawn with MarketCapFilterGlobalEnum.MEGA in the 0x3010 block after
                        // the observer reports bit 0x10.
                        viewModelMarketCapFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MICRO chip of the market-cap group.
     */
    private InverseBindingListener chipMicrofilterSelectionsAttrChanged = new InverseBindingListener() {
        // The stored list comes from chipMicro through getSelectedEnum.
        @Override
        public void onChange() {
            // Inverse of viewModel.marketCapFilter.selectedFilters
            //         is viewModel.marketCapFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<MarketCapFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipMicro);
            // localize variables for thread safety
            // viewModel.marketCapFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
            // viewModel.marketCapFilter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null at any step of the view model, filter and LiveData chain skips the write.
            if (viewModelJavaLangObjectNull) {



                viewModelMarketCapFilter = viewModel.getMarketCapFilter();

                if (viewModelMarketCapFilter != null) {
                    viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // Bit 0x10 again; a premium change does not reach this group because
                        // 0x3010 lacks bit 0x8.
                        viewModelMarketCapFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MODERATE_BUY chip of the all-analyst group; same enum constant as chipBestModerateBuy but
     * stored through getAllAnalystsStockRatingFilter().
     */
    private InverseBindingListener chipModerateBuyfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipModerateBuy only.
        @Override
        public void onChange() {
            // Inverse of viewModel.allAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.allAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipModerateBuy);
            // localize variables for thread safety
            // viewModel.allAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
            // viewModel.allAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the selection is dropped.
            if (viewModelJavaLangObjectNull) {



                viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();

                if (viewModelAllAnalystsStockRatingFilter != null) {
                    viewModelAllAnalystsStockRatingFilterSelectedFilters = viewModelAllAnalystsStockRatingFilter.getSelected();


                    if (viewModelAllAnalystsStockRatingFilterSelectedFilters != null) {
                        // Field id 5, bit 0x20, redraw in the 0x3020 block with a null Boolean.
                        viewModelAllAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * MODERATE_SELL chip of the all-analyst group.
     */
    private InverseBindingListener chipModerateSellfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Source view is chipModerateSell; the target is the all-analyst list, not the
        // best-analyst one.
        @Override
        public void onChange() {
            // Inverse of viewModel.allAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.allAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipModerateSell);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.allAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
            // viewModel.allAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves the list unchanged.
            if (viewModelJavaLangObjectNull) {



                viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();

                if (viewModelAllAnalystsStockRatingFilter != null) {
                    viewModelAllAnalystsStockRatingFilterSelectedFilters = viewModelAllAnalystsStockRatingFilter.getSelected();


                    if (viewModelAllAnalystsStockRatingFilterSelectedFilters != null) {
                        // Bit 0x20 redraws all five all-analyst chips from this list.
                        viewModelAllAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Third blogger chip, NEUTRAL in the redraw; not to be confused with chipNeutralScore, which
     * writes smartScoreFilter, or chipNewsNeutral, which writes newsSentimentFilter.
     */
    private InverseBindingListener chipNeutralfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipNeutral and stores into bloggerConsensusFilter like the other two blogger
        // listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.bloggerConsensusFilter.selectedFilters
            //         is viewModel.bloggerConsensusFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<BloggerSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNeutral);
            // localize variables for thread safety
            // viewModel.bloggerConsensusFilter
            com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter viewModelBloggerConsensusFilter = null;
            // viewModel.bloggerConsensusFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<BloggerSentimentFilterEnum>> viewModelBloggerConsensusFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same null walk as the other blogger listeners: view model, then
            // getBloggerConsensusFilter(), then getSelected().
            if (viewModelJavaLangObjectNull) {



                viewModelBloggerConsensusFilter = viewModel.getBloggerConsensusFilter();

                if (viewModelBloggerConsensusFilter != null) {
                    viewModelBloggerConsensusFilterSelectedFilters = viewModelBloggerConsensusFilter.getSelected();


                    if (viewModelBloggerConsensusFilterSelectedFilters != null) {
                        // Bit 0x200 also appears in the read mask 0x3200, so the redraw fetches
                        // the list from this LiveData again rather than reusing the callback's
                        // value.
                        viewModelBloggerConsensusFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * NEUTRAL chip of the smart-score group; with chipOutperform, chipOutperformTen,
     * chipUnderperform and chipUnderperformOne it writes smartScoreFilter, observed as field id 6.
     */
    private InverseBindingListener chipNeutralScorefilterSelectionsAttrChanged = new InverseBindingListener() {
        // The chip state becomes a SmartScoreFilterEnum list through an unchecked cast.
        @Override
        public void onChange() {
            // Inverse of viewModel.smartScoreFilter.selectedFilters
            //         is viewModel.smartScoreFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SmartScoreFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNeutralScore);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.smartScoreFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters = null;
            // viewModel.smartScoreFilter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: the change is lost.
            if (viewModelJavaLangObjectNull) {



                viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();

                if (viewModelSmartScoreFilter != null) {
                    viewModelSmartScoreFilterSelectedFilters = viewModelSmartScoreFilter.getSelected();


                    if (viewModelSmartScoreFilterSelectedFilters != null) {
                        // Bit 0x40 (1 << 6) reaches the 0x3048 blocks, which also fire on premium
                        // bit 0x8 and hand the negated premium flag to all five chips;
                        // tvSmartScore's locked icon follows the same flag in the 0x3008 block.
                        viewModelSmartScoreFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * BEARISH chip of the news-sentiment group; unlike chipBearish it holds
     * NewsSentimentFilterEnum values and writes newsSentimentFilter, observed as field id 8.
     */
    private InverseBindingListener chipNewsBearishfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The list comes from chipNewsBearish alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsSentimentFilter.selectedFilters
            //         is viewModel.newsSentimentFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNewsBearish);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsSentimentFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters = null;
            // viewModel.newsSentimentFilter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: no write.
            if (viewModelJavaLangObjectNull) {



                viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();

                if (viewModelNewsSentimentFilter != null) {
                    viewModelNewsSentimentFilterSelectedFilters = viewModelNewsSentimentFilter.getSelected();


                    if (viewModelNewsSentimentFilterSelectedFilters != null) {
                        // Bit 0x100 (1 << 8 = 256) triggers the 0x3100 blocks, which redraw the
                        // five news chips with a null Boolean.
                        viewModelNewsSentimentFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * BULLISH chip of the news-sentiment group.
     */
    private InverseBindingListener chipNewsBullishfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Same write path as chipNewsBearish, source chipNewsBullish.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsSentimentFilter.selectedFilters
            //         is viewModel.newsSentimentFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNewsBullish);
            // localize variables for thread safety
            // viewModel.newsSentimentFilter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.newsSentimentFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The callback ends silently when the view model is null.
            if (viewModelJavaLangObjectNull) {



                viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();

                if (viewModelNewsSentimentFilter != null) {
                    viewModelNewsSentimentFilterSelectedFilters = viewModelNewsSentimentFilter.getSelected();


                    if (viewModelNewsSentimentFilterSelectedFilters != null) {
                        // Field id 8, bit 0x100; isPremiumUser plays no part in this group's
                        // redraw.
                        viewModelNewsSentimentFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * NEUTRAL chip of the news-sentiment group.
     */
    private InverseBindingListener chipNewsNeutralfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipNewsNeutral and stores into newsSentimentFilter.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsSentimentFilter.selectedFilters
            //         is viewModel.newsSentimentFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNewsNeutral);
            // localize variables for thread safety
            // viewModel.newsSentimentFilter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsSentimentFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model, filter or LiveData skips the write.
            if (viewModelJavaLangObjectNull) {



                viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();

                if (viewModelNewsSentimentFilter != null) {
                    viewModelNewsSentimentFilterSelectedFilters = viewModelNewsSentimentFilter.getSelected();


                    if (viewModelNewsSentimentFilterSelectedFilters != null) {
                        // Any of the five news chips sets bit 0x100 and all five are redrawn
                        // together.
                        viewModelNewsSentimentFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * VERY_BEARISH chip of the news-sentiment group.
     */
    private InverseBindingListener chipNewsVeryBearishfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Source chip is chipNewsVeryBearish.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsSentimentFilter.selectedFilters
            //         is viewModel.newsSentimentFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNewsVeryBearish);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsSentimentFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters = null;
            // viewModel.newsSentimentFilter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model, no stored value.
            if (viewModelJavaLangObjectNull) {



                viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();

                if (viewModelNewsSentimentFilter != null) {
                    viewModelNewsSentimentFilterSelectedFilters = viewModelNewsSentimentFilter.getSelected();


                    if (viewModelNewsSentimentFilterSelectedFilters != null) {
                        // Redrawn with NewsSentimentFilterEnum.VERY_BEARISH once the observer
                        // reports bit 0x100.
                        viewModelNewsSentimentFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * VERY_BULLISH chip of the news-sentiment group, the fifth writer of newsSentimentFilter.
     */
    private InverseBindingListener chipNewsVeryBullishfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The chip's list replaces the LiveData's value outright.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsSentimentFilter.selectedFilters
            //         is viewModel.newsSentimentFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipNewsVeryBullish);
            // localize variables for thread safety
            // viewModel.newsSentimentFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsSentimentFilter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored until a view model is set.
            if (viewModelJavaLangObjectNull) {



                viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();

                if (viewModelNewsSentimentFilter != null) {
                    viewModelNewsSentimentFilterSelectedFilters = viewModelNewsSentimentFilter.getSelected();


                    if (viewModelNewsSentimentFilterSelectedFilters != null) {
                        // Bit 0x100 again, mask 0x3100 for both reading and drawing.
                        viewModelNewsSentimentFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * OUTPERFORM chip of the smart-score group.
     */
    private InverseBindingListener chipOutperformfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipOutperform and stores into smartScoreFilter.
        @Override
        public void onChange() {
            // Inverse of viewModel.smartScoreFilter.selectedFilters
            //         is viewModel.smartScoreFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SmartScoreFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipOutperform);
            // localize variables for thread safety
            // viewModel.smartScoreFilter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
            // viewModel.smartScoreFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: the change is dropped.
            if (viewModelJavaLangObjectNull) {



                viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();

                if (viewModelSmartScoreFilter != null) {
                    viewModelSmartScoreFilterSelectedFilters = viewModelSmartScoreFilter.getSelected();


                    if (viewModelSmartScoreFilterSelectedFilters != null) {
                        // Field id 6, bit 0x40; the redraw pairs this chip with
                        // SmartScoreFilterEnum.OUTPERFORM and the negated premium flag.
                        viewModelSmartScoreFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * OUTPERFORM_TEN chip of the smart-score group.
     */
    private InverseBindingListener chipOutperformTenfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Source chip is chipOutperformTen; target is the shared smartScoreFilter LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.smartScoreFilter.selectedFilters
            //         is viewModel.smartScoreFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SmartScoreFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipOutperformTen);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smartScoreFilter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
            // viewModel.smartScoreFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null checks on the view model, the filter and the LiveData, in that order.
            if (viewModelJavaLangObjectNull) {



                viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();

                if (viewModelSmartScoreFilter != null) {
                    viewModelSmartScoreFilterSelectedFilters = viewModelSmartScoreFilter.getSelected();


                    if (viewModelSmartScoreFilterSelectedFilters != null) {
                        // Bit 0x40 redraws all five smart-score chips from one list.
                        viewModelSmartScoreFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * SMALL chip of the market-cap group, the fifth writer of marketCapFilter.
     */
    private InverseBindingListener chipSmallfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipSmall through getSelectedEnum.
        @Override
        public void onChange() {
            // Inverse of viewModel.marketCapFilter.selectedFilters
            //         is viewModel.marketCapFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<MarketCapFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipSmall);
            // localize variables for thread safety
            // viewModel.marketCapFilter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.marketCapFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model nothing is stored.
            if (viewModelJavaLangObjectNull) {



                viewModelMarketCapFilter = viewModel.getMarketCapFilter();

                if (viewModelMarketCapFilter != null) {
                    viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // Field id 4, bit 0x10, redrawn with MarketCapFilterGlobalEnum.SMALL.
                        viewModelMarketCapFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * STRONG_BUY chip of the all-analyst group and the only one of that group whose close icon the
     * 0x3008 block sets from the negated premium flag; that icon is separate from the selection
     * state this listener writes.
     */
    private InverseBindingListener chipStrongBuyfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The list comes from chipStrongBuy alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.allAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.allAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipStrongBuy);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.allAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
            // viewModel.allAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model ends the callback.
            if (viewModelJavaLangObjectNull) {



                viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();

                if (viewModelAllAnalystsStockRatingFilter != null) {
                    viewModelAllAnalystsStockRatingFilterSelectedFilters = viewModelAllAnalystsStockRatingFilter.getSelected();


                    if (viewModelAllAnalystsStockRatingFilterSelectedFilters != null) {
                        // Bit 0x20 redraws the selection; the close icon changes only on premium
                        // bit 0x8, the view model bit or the full-rebind bit.
                        viewModelAllAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * STRONG_SELL chip of the all-analyst group.
     */
    private InverseBindingListener chipStrongSellfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipStrongSell and stores into allAnalystsStockRatingFilter.
        @Override
        public void onChange() {
            // Inverse of viewModel.allAnalystsStockRatingFilter.selectedFilters
            //         is viewModel.allAnalystsStockRatingFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<StockRatingFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipStrongSell);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.allAnalystsStockRatingFilter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
            // viewModel.allAnalystsStockRatingFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: no write.
            if (viewModelJavaLangObjectNull) {



                viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();

                if (viewModelAllAnalystsStockRatingFilter != null) {
                    viewModelAllAnalystsStockRatingFilterSelectedFilters = viewModelAllAnalystsStockRatingFilter.getSelected();


                    if (viewModelAllAnalystsStockRatingFilterSelectedFilters != null) {
                        // Field id 5, bit 0x20, mask 0x3020.
                        viewModelAllAnalystsStockRatingFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * UNDERPERFORM chip of the smart-score group.
     */
    private InverseBindingListener chipUnderperformfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Source chip is chipUnderperform.
        @Override
        public void onChange() {
            // Inverse of viewModel.smartScoreFilter.selectedFilters
            //         is viewModel.smartScoreFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SmartScoreFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipUnderperform);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.smartScoreFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters = null;
            // viewModel.smartScoreFilter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The write is skipped while any link of the chain is null.
            if (viewModelJavaLangObjectNull) {



                viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();

                if (viewModelSmartScoreFilter != null) {
                    viewModelSmartScoreFilterSelectedFilters = viewModelSmartScoreFilter.getSelected();


                    if (viewModelSmartScoreFilterSelectedFilters != null) {
                        // Bit 0x40 leads to the 0x3048 redraw with the negated premium flag.
                        viewModelSmartScoreFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * UNDERPERFORM_ONE chip of the smart-score group, the fifth writer of smartScoreFilter.
     */
    private InverseBindingListener chipUnderperformOnefilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipUnderperformOne through the multi-choice helper.
        @Override
        public void onChange() {
            // Inverse of viewModel.smartScoreFilter.selectedFilters
            //         is viewModel.smartScoreFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SmartScoreFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipUnderperformOne);
            // localize variables for thread safety
            // viewModel.smartScoreFilter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smartScoreFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: the selection is not kept.
            if (viewModelJavaLangObjectNull) {



                viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();

                if (viewModelSmartScoreFilter != null) {
                    viewModelSmartScoreFilterSelectedFilters = viewModelSmartScoreFilter.getSelected();


                    if (viewModelSmartScoreFilterSelectedFilters != null) {
                        // Field id 6, bit 0x40; also redrawn whenever premium bit 0x8 is set,
                        // since 0x3048 includes it.
                        viewModelSmartScoreFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * HIGH chip of the dividend-yield group; with chipYieldNone, chipYieldPositive and
     * chipYieldVeryHigh it writes dividendYieldFilter, observed as field id 10.
     */
    private InverseBindingListener chipYieldHighfilterSelectionsAttrChanged = new InverseBindingListener() {
        // The list comes from chipYieldHigh alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.dividendYieldFilter.selectedFilters
            //         is viewModel.dividendYieldFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipYieldHigh);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.dividendYieldFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>> viewModelDividendYieldFilterSelectedFilters = null;
            // viewModel.dividendYieldFilter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter viewModelDividendYieldFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the change.
            if (viewModelJavaLangObjectNull) {



                viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();

                if (viewModelDividendYieldFilter != null) {
                    viewModelDividendYieldFilterSelectedFilters = viewModelDividendYieldFilter.getSelected();


                    if (viewModelDividendYieldFilterSelectedFilters != null) {
                        // Bit 0x400 (1 << 10 = 1024) sets off both dividend blocks: 0x3400 for
                        // HIGH, NONE and POSITIVE with a null Boolean, and 0x3408 for VERY_HIGH
                        // with the negated premium flag.
                        viewModelDividendYieldFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * NONE chip of the dividend-yield group.
     */
    private InverseBindingListener chipYieldNonefilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipYieldNone and stores into dividendYieldFilter.
        @Override
        public void onChange() {
            // Inverse of viewModel.dividendYieldFilter.selectedFilters
            //         is viewModel.dividendYieldFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipYieldNone);
            // localize variables for thread safety
            // viewModel.dividendYieldFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>> viewModelDividendYieldFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.dividendYieldFilter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter viewModelDividendYieldFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null checks on view model, filter and LiveData.
            if (viewModelJavaLangObjectNull) {



                viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();

                if (viewModelDividendYieldFilter != null) {
                    viewModelDividendYieldFilterSelectedFilters = viewModelDividendYieldFilter.getSelected();


                    if (viewModelDividendYieldFilterSelectedFilters != null) {
                        // Field id 10, bit 0x400, redrawn with DividendYieldFilterEnum.NONE in the
                        // 0x3400 block.
                        viewModelDividendYieldFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * POSITIVE chip of the dividend-yield group.
     */
    private InverseBindingListener chipYieldPositivefilterSelectionsAttrChanged = new InverseBindingListener() {
        // Source chip is chipYieldPositive.
        @Override
        public void onChange() {
            // Inverse of viewModel.dividendYieldFilter.selectedFilters
            //         is viewModel.dividendYieldFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipYieldPositive);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.dividendYieldFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>> viewModelDividendYieldFilterSelectedFilters = null;
            // viewModel.dividendYieldFilter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter viewModelDividendYieldFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model, no write.
            if (viewModelJavaLangObjectNull) {



                viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();

                if (viewModelDividendYieldFilter != null) {
                    viewModelDividendYieldFilterSelectedFilters = viewModelDividendYieldFilter.getSelected();


                    if (viewModelDividendYieldFilterSelectedFilters != null) {
                        // Bit 0x400 redraws this chip; a premium-only change does not, because 0x8
                        // & 0x3400 is zero.
                        viewModelDividendYieldFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * VERY_HIGH chip of the dividend-yield group, the only dividend chip combined with
     * isPremiumUser: its selection is drawn in the 0x3408 block and its close icon in the 0x3008
     * block.
     */
    private InverseBindingListener chipYieldVeryHighfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads chipYieldVeryHigh; like the other dividend listeners it writes the whole group's
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.dividendYieldFilter.selectedFilters
            //         is viewModel.dividendYieldFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(chipYieldVeryHigh);
            // localize variables for thread safety
            // viewModel.dividendYieldFilter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter viewModelDividendYieldFilter = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dividendYieldFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>> viewModelDividendYieldFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model discards the selection.
            if (viewModelJavaLangObjectNull) {



                viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();

                if (viewModelDividendYieldFilter != null) {
                    viewModelDividendYieldFilterSelectedFilters = viewModelDividendYieldFilter.getSelected();


                    if (viewModelDividendYieldFilterSelectedFilters != null) {
                        // Example: a write here sets bit 0x400, so 0x3400 and 0x3408 both match
                        // and all four dividend chips are redrawn; a premium-only change sets 0x8,
                        // which matches 0x3408 but not 0x3400, so only this chip is redrawn.
                        viewModelDividendYieldFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Attached with setOnSelectedSingleEnumListener and the only listener that writes a single
     * value: getSelectedSingleEnum(mboundView1) is cast to CountryFilterEnum, so the group must
     * report a CountryFilterEnum or null, or the cast throws ClassCastException.
     */
    private InverseBindingListener mboundView1selectedChipEnumAttrChanged = new InverseBindingListener() {
        // A null from the group passes the cast and is stored as the new country value.
        @Override
        public void onChange() {
            // Inverse of viewModel.countryFilter.selectedValue
            //         is viewModel.countryFilter.selectedValue.setValue(callbackArg_0)
            CountryFilterEnum callbackArg_0 = (CountryFilterEnum)com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedSingleEnum(mboundView1);
            // localize variables for thread safety
            // viewModel.countryFilter.selectedValue
            androidx.lifecycle.MutableLiveData<CountryFilterEnum> viewModelCountryFilterSelectedValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.countryFilter
            com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter viewModelCountryFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: the country choice is not kept.
            if (viewModelJavaLangObjectNull) {



                // countryFilter is a GlobalSingleChoiceFilter.MarketFilter rather than a
                // GlobalFilter type.
                viewModelCountryFilter = viewModel.getCountryFilter();

                if (viewModelCountryFilter != null) {
                    // The single-choice filter exposes its LiveData through getLiveData() instead
                    // of getSelected(); this is the object registered as field id 1.
                    viewModelCountryFilterSelectedValue = viewModelCountryFilter.getLiveData();


                    if (viewModelCountryFilterSelectedValue != null) {
                        // Field id 1 sets bit 0x2 and the 0x3002 block calls setSelectedSingleEnum
                        // on the group with the stored value.
                        viewModelCountryFilterSelectedValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * TECHNOLOGY sector chip (mboundView16); this and the seven listeners after it write
     * sectorFilter, observed as field id 7.
     */
    private InverseBindingListener mboundView16filterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads mboundView16 and casts the result to a SectorFilterGlobalEnum list.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView16);
            // localize variables for thread safety
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the change.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Bit 0x80 (1 << 7 = 128) triggers the 0x3080 blocks, which redraw all
                        // eight sector chips with a null Boolean.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * HEALTH_CARE sector chip (mboundView17).
     */
    private InverseBindingListener mboundView17filterSelectionsAttrChanged = new InverseBindingListener() {
        // Same write path as the TECHNOLOGY listener with mboundView17 as the source.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView17);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null checks on the view model, the sector filter and its LiveData.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Field id 7, bit 0x80.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * CONSUMER_GOODS sector chip (mboundView18).
     */
    private InverseBindingListener mboundView18filterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads mboundView18 only.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView18);
            // localize variables for thread safety
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model nothing is stored.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Any sector chip sets bit 0x80 and all eight are redrawn together.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * SERVICES sector chip (mboundView19).
     */
    private InverseBindingListener mboundView19filterSelectionsAttrChanged = new InverseBindingListener() {
        // Source view is mboundView19; target is the shared sectorFilter LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView19);
            // localize variables for thread safety
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: no write.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Bit 0x80, mask 0x3080.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * BASIC_MATERIALS sector chip (mboundView20).
     */
    private InverseBindingListener mboundView20filterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads mboundView20 through getSelectedEnum.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView20);
            // localize variables for thread safety
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The write is skipped at the first null in the chain.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Redrawn with SectorFilterGlobalEnum.BASIC_MATERIALS after bit 0x80 is
                        // set.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * UTILITIES sector chip (mboundView21).
     */
    private InverseBindingListener mboundView21filterSelectionsAttrChanged = new InverseBindingListener() {
        // Source view is mboundView21.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView21);
            // localize variables for thread safety
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: the change is lost.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Field id 7, bit 0x80.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * INDUSTRIAL_GOODS sector chip (mboundView22).
     */
    private InverseBindingListener mboundView22filterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads mboundView22 and stores into sectorFilter.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView22);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored until a view model is present.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Bit 0x80 redraws this chip with INDUSTRIAL_GOODS.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * FINANCIAL sector chip (mboundView23), the last sector listener.
     */
    private InverseBindingListener mboundView23filterSelectionsAttrChanged = new InverseBindingListener() {
        // Source view is mboundView23.
        @Override
        public void onChange() {
            // Inverse of viewModel.sectorFilter.selectedFilters
            //         is viewModel.sectorFilter.selectedFilters.setValue(callbackArg_0)
            java.util.List<SectorFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView23);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StockScreenerFiltersViewModel viewModel = mViewModel;
            // viewModel.sectorFilter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
            // viewModel.sectorFilter
            com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null view model: no write.
            if (viewModelJavaLangObjectNull) {



                viewModelSectorFilter = viewModel.getSectorFilter();

                if (viewModelSectorFilter != null) {
                    viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // Field id 7, bit 0x80, redrawn with SectorFilterGlobalEnum.FINANCIAL.
                        viewModelSectorFilterSelectedFilters.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // Field id decide: viewModel.bestAnalystsStockRatingFilter.selectedFilters
    private static final int VIEW_MODEL_BESTANALYSTSSTOCKRATINGFILTER_SELECTEDFILTERS = 0;
    // Field id decide: viewModel.countryFilter.selectedValue
    private static final int VIEW_MODEL_COUNTRYFILTER_SELECTEDVALUE = 1;
    // Field id decide: viewModel.cyraToSignalFilter.selectedFilters
    private static final int VIEW_MODEL_HEDGEFUNDSIGNALFILTER_SELECTEDFILTERS = 2;
    // Field id decide: viewModel.isPremiumUser
    private static final int VIEW_MODEL_ISPREMIUMUSER = 3;
    // Field id decide: viewModel.marketCapFilter.selectedFilters
    private static final int VIEW_MODEL_MARKETCAPFILTER_SELECTEDFILTERS = 4;
    // Field id decide: viewModel.allAnalystsStockRatingFilter.selectedFilters
    private static final int VIEW_MODEL_ALLANALYSTSSTOCKRATINGFILTER_SELECTEDFILTERS = 5;
    // Field id decide: viewModel.smartScoreFilter.selectedFilters
    private static final int VIEW_MODEL_SMARTSCOREFILTER_SELECTEDFILTERS = 6;
    // Field id decide: viewModel.sectorFilter.selectedFilters
    private static final int VIEW_MODEL_SECTORFILTER_SELECTEDFILTERS = 7;
    // Field id decide: viewModel.newsSentimentFilter.selectedFilters
    private static final int VIEW_MODEL_NEWSSENTIMENTFILTER_SELECTEDFILTERS = 8;
    // Field id decide: viewModel.bloggerConsensusFilter.selectedFilters
    private static final int VIEW_MODEL_BLOGGERCONSENSUSFILTER_SELECTEDFILTERS = 9;
    // Field id decide: viewModel.dividendYieldFilter.selectedFilters
    private static final int VIEW_MODEL_DIVIDENDYIELDFILTER_SELECTEDFILTERS = 10;
    // Field id decide: viewModel.insiderSignalFilter.selectedFilters
    private static final int VIEW_MODEL_INSIDERSIGNALFILTER_SELECTEDFILTERS = 11;

    /**
     * Pending-work bits: bit (1 << id) for each observed field id 0 to 11 (0x1 to 0x800), 0x1000
     * when setViewModel runs and 0x2000 for a full rebind from invalidateAll. It starts at -1L,
     * every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binds an already inflated root: mapBindings walks the view tree once and fills an Object
     * array of 64 slots, indices 0 to 63, with slots 55 to 63 assigned through sViewsWithIds, then
     * hands it to the private constructor.
     */
    public FragmentStockScreenerFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every index read here and in the field assignments below
     * must match the slot mapBindings gave that view.
     */
    private FragmentStockScreenerFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class how many observer slots to allocate, matching field ids 0 to 11
        // used with updateLiveDataRegistration; a thirteenth LiveData would need this count
        // raised. The remaining arguments are bindings slots cast to the parent's field types in
        // the parent constructor's order, so reordering two of the same type silently swaps the
        // views.
        super(bindingComponent, root, 12
            , (com.google.android.material.chip.ChipGroup) bindings[58]
            , (com.google.android.material.chip.Chip) bindings[41]
            , (com.google.android.material.chip.Chip) bindings[36]
            , (com.google.android.material.chip.Chip) bindings[35]
            , (com.google.android.material.chip.Chip) bindings[37]
            , (com.google.android.material.chip.Chip) bindings[34]
            , (com.google.android.material.chip.Chip) bindings[38]
            , (com.google.android.material.chip.Chip) bindings[39]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[49]
            , (com.google.android.material.chip.Chip) bindings[48]
            , (com.google.android.material.chip.Chip) bindings[47]
            , (com.google.android.material.chip.Chip) bindings[30]
            , (com.google.android.material.chip.Chip) bindings[45]
            , (com.google.android.material.chip.Chip) bindings[44]
            , (com.google.android.material.chip.Chip) bindings[43]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[29]
            , (com.google.android.material.chip.Chip) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[40]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[53]
            , (com.google.android.material.chip.Chip) bindings[51]
            , (com.google.android.material.chip.Chip) bindings[52]
            , (com.google.android.material.chip.Chip) bindings[54]
            , (com.google.android.material.chip.Chip) bindings[50]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[28]
            , (com.google.android.material.chip.Chip) bindings[32]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried so the layout could locate it during mapBindings;
        // later getTag calls on these views return null.
        this.chipBearish.setTag(null);
        this.chipBestHold.setTag(null);
        this.chipBestModerateBuy.setTag(null);
        this.chipBestModerateSell.setTag(null);
        this.chipBestStrongBuy.setTag(null);
        this.chipBestStrongSell.setTag(null);
        this.chipBullish.setTag(null);
        this.chipCa.setTag(null);
        this.chipHedgeNegative.setTag(null);
        this.chipHedgeNeutral.setTag(null);
        this.chipHedgePositive.setTag(null);
        this.chipHold.setTag(null);
        this.chipInsiderNegative.setTag(null);
        this.chipInsiderNeutral.setTag(null);
        this.chipInsiderPositive.setTag(null);
        this.chipLarge.setTag(null);
        this.chipMedium.setTag(null);
        this.chipMega.setTag(null);
        this.chipMicro.setTag(null);
        this.chipModerateBuy.setTag(null);
        this.chipModerateSell.setTag(null);
        this.chipNeutral.setTag(null);
        this.chipNeutralScore.setTag(null);
        this.chipNewsBearish.setTag(null);
        this.chipNewsBullish.setTag(null);
        this.chipNewsNeutral.setTag(null);
        this.chipNewsVeryBearish.setTag(null);
        this.chipNewsVeryBullish.setTag(null);
        this.chipOutperform.setTag(null);
        this.chipOutperformTen.setTag(null);
        this.chipSmall.setTag(null);
        this.chipStrongBuy.setTag(null);
        this.chipStrongSell.setTag(null);
        this.chipUk.setTag(null);
        this.chipUnderperform.setTag(null);
        this.chipUnderperformOne.setTag(null);
        this.chipUs.setTag(null);
        this.chipYieldHigh.setTag(null);
        this.chipYieldNone.setTag(null);
        this.chipYieldPositive.setTag(null);
        this.chipYieldVeryHigh.setTag(null);
        // Root LinearLayout at slot 0, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the country ChipGroup that mboundView1selectedChipEnumAttrChanged reads.
        this.mboundView1 = (com.google.android.material.chip.ChipGroup) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 16 to 23 are the sector chips, in the same order as the enum constants used in the
        // 0x3080 redraw.
        this.mboundView16 = (com.google.android.material.chip.Chip) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.chip.Chip) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.chip.Chip) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.chip.Chip) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.google.android.material.chip.Chip) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.chip.Chip) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.chip.Chip) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.chip.Chip) bindings[23];
        this.mboundView23.setTag(null);
        this.tvBestAnalystConsensus.setTag(null);
        this.tvCyraToSignal.setTag(null);
        this.tvInsiderSignal.setTag(null);
        this.tvSmartScore.setTag(null);
        // Lets the base class find this binding again from the root view.
        setRootTag(root);
        // Schedules the first pass; bit 0x2000 is in every mask executeBindings tests, so that
        // pass reads every LiveData, registers every observer and attaches every listener.
        invalidateAll();
    }

    /**
     * Resets the bits to the full-rebind value and asks for a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops any pending bits, which loses nothing because
                // each mask tested in executeBindings contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports whether any bit is still set; this binding has no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 42 is the variable id this layout maps to the view model; any other id returns false so the
     * caller learns the variable is unknown. A value of the wrong type for id 42 fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((StockScreenerFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is assigned before bit 0x1000 is set, so the pass that follows reads the new
     * instance. Bit 0x1000 is in every read mask, so each LiveData is looked up again on the new
     * view model and updateLiveDataRegistration moves each observer to the new objects; listeners
     * are not reattached because each reads mViewModel when it fires.
     */
    @Override
    public void setViewModel(@Nullable StockScreenerFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending from onFieldChange.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies callbacks registered on this binding as an Observable, using the same id 42
        // that setVariable routes here.
        notifyPropertyChanged(42);
        // Requests the pass that applies bit 0x1000.
        super.requestRebind();
    }

    /**
     * The base class calls this from the observer slot that fired; localFieldId is the id passed
     * to updateLiveDataRegistration, so the switch maps slot to handler. Returning true asks the
     * base to schedule executeBindings; an id outside 0 to 11 returns false and nothing is
     * redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEW_MODEL_BESTANALYSTSSTOCKRATINGFILTER_SELECTEDFILTERS :
                return onChangeViewModelBestAnalystsStockRatingFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>>) object, fieldId);
            case VIEW_MODEL_COUNTRYFILTER_SELECTEDVALUE :
                return onChangeViewModelCountryFilterSelectedValue((androidx.lifecycle.MutableLiveData<CountryFilterEnum>) object, fieldId);
            // This constant is the one passed with cyraToSignalFilter's LiveData in
            // executeBindings, so slot 2 belongs to that filter.
            case VIEW_MODEL_HEDGEFUNDSIGNALFILTER_SELECTEDFILTERS :
                return onChangeViewModelCyraToSignalFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>>) object, fieldId);
            // isPremiumUser is cast to LiveData rather than MutableLiveData; no listener in this
            // class writes it.
            case VIEW_MODEL_ISPREMIUMUSER :
                return onChangeViewModelIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_MARKETCAPFILTER_SELECTEDFILTERS :
                return onChangeViewModelMarketCapFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>>) object, fieldId);
            case VIEW_MODEL_ALLANALYSTSSTOCKRATINGFILTER_SELECTEDFILTERS :
                return onChangeViewModelAllAnalystsStockRatingFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>>) object, fieldId);
            case VIEW_MODEL_SMARTSCOREFILTER_SELECTEDFILTERS :
                return onChangeViewModelSmartScoreFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>>) object, fieldId);
            case VIEW_MODEL_SECTORFILTER_SELECTEDFILTERS :
                return onChangeViewModelSectorFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>>) object, fieldId);
            case VIEW_MODEL_NEWSSENTIMENTFILTER_SELECTEDFILTERS :
                return onChangeViewModelNewsSentimentFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>>) object, fieldId);
            case VIEW_MODEL_BLOGGERCONSENSUSFILTER_SELECTEDFILTERS :
                return onChangeViewModelBloggerConsensusFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<BloggerSentimentFilterEnum>>) object, fieldId);
            case VIEW_MODEL_DIVIDENDYIELDFILTER_SELECTEDFILTERS :
                return onChangeViewModelDividendYieldFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>>) object, fieldId);
            case VIEW_MODEL_INSIDERSIGNALFILTER_SELECTEDFILTERS :
                return onChangeViewModelInsiderSignalFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. fieldId 0 is the id a LiveData observer reports for a whole-value change, so
     * any other id returns false and schedules nothing; 0x1 = 1 << 0 feeds the 0x3009 masks.
     */
    private boolean onChangeViewModelBestAnalystsStockRatingFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> ViewModelBestAnalystsStockRatingFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            // The bit is ORed in so changes from several slots between two passes accumulate into
            // one pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2 = 1 << 1, tested only by the 0x3002 masks.
     */
    private boolean onChangeViewModelCountryFilterSelectedValue(androidx.lifecycle.MutableLiveData<CountryFilterEnum> ViewModelCountryFilterSelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4 = 1 << 2, tested by the 0x300c masks and by the premium read mask 0x3c4d.
     */
    private boolean onChangeViewModelCyraToSignalFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> ViewModelCyraToSignalFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8 = 1 << 3; this bit is in seven masks (0x3009, 0x300c, 0x3c4d, 0x3048,
     * 0x3008, 0x3408, 0x3808), which is why a premium change redraws each premium-linked group and
     * header.
     */
    private boolean onChangeViewModelIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10 = 16, tested only by the two 0x3010 blocks.
     */
    private boolean onChangeViewModelMarketCapFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> ViewModelMarketCapFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20 = 32, tested only by the 0x3020 blocks.
     */
    private boolean onChangeViewModelAllAnalystsStockRatingFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> ViewModelAllAnalystsStockRatingFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40 = 64, tested by the 0x3048 blocks and by the premium read mask 0x3c4d.
     */
    private boolean onChangeViewModelSmartScoreFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> ViewModelSmartScoreFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80 = 128, tested only by the 0x3080 blocks.
     */
    private boolean onChangeViewModelSectorFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> ViewModelSectorFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100 = 256, tested only by the 0x3100 blocks.
     */
    private boolean onChangeViewModelNewsSentimentFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> ViewModelNewsSentimentFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200 = 512, tested only by the 0x3200 blocks.
     */
    private boolean onChangeViewModelBloggerConsensusFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<BloggerSentimentFilterEnum>> ViewModelBloggerConsensusFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400 = 1024, tested by 0x3408, 0x3400 and the premium read mask 0x3c4d.
     */
    private boolean onChangeViewModelDividendYieldFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>> ViewModelDividendYieldFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800 = 2048, tested by the 0x3808 blocks and the premium read mask 0x3c4d.
     */
    private boolean onChangeViewModelInsiderSignalFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> ViewModelInsiderSignalFilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it takes and clears the pending bits, looks up only the LiveData whose bits,
     * the view model bit 0x1000 or the full-rebind bit 0x2000 are set, refreshes observer
     * registrations for them, then pushes values into views group by group. Each drawing mask is
     * covered by the read masks of the values it uses, so a value drawn here has been read in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one synchronized block means a change reported while
        // the pass runs sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, or false for the negated premium flag, and keep that value for any
        // group whose read mask is not hit.
        java.util.List<BloggerSentimentFilterEnum> javaUtilListViewModelBloggerConsensusFilterSelectedFiltersGetValue = null;
        java.util.List<MarketCapFilterGlobalEnum> javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelInsiderSignalFilterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.MarketCapFilter viewModelMarketCapFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelAllAnalystsStockRatingFilterSelectedFilters = null;
        androidx.lifecycle.MutableLiveData<java.util.List<HedgeAndInsiderSignalFilterEnum>> viewModelCyraToSignalFilterSelectedFilters = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPremiumUser = null;
        java.lang.Boolean viewModelIsPremiumUserGetValue = null;
        boolean viewModelIsPremiumUserGetValueJavaLangBooleanFalse = false;
        com.welmebex.android.models.GlobalFilter.SmartScoreFilter viewModelSmartScoreFilter = null;
        java.util.List<HedgeAndInsiderSignalFilterEnum> javaUtilListViewModelCyraToSignalFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelAllAnalystsStockRatingFilter = null;
        java.util.List<StockRatingFilterEnum> javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter viewModelSectorFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<SectorFilterGlobalEnum>> viewModelSectorFilterSelectedFilters = null;
        java.util.List<SectorFilterGlobalEnum> javaUtilListViewModelSectorFilterSelectedFiltersGetValue = null;
        java.util.List<SmartScoreFilterEnum> javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<CountryFilterEnum> viewModelCountryFilterSelectedValue = null;
        CountryFilterEnum viewModelCountryFilterSelectedValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<MarketCapFilterGlobalEnum>> viewModelMarketCapFilterSelectedFilters = null;
        java.util.List<DividendYieldFilterEnum> javaUtilListViewModelDividendYieldFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.DividendYieldFilter viewModelDividendYieldFilter = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter viewModelCountryFilter = null;
        java.util.List<NewsSentimentFilterEnum> javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.NewsSentimentFilter viewModelNewsSentimentFilter = null;
        java.util.List<HedgeAndInsiderSignalFilterEnum> javaUtilListViewModelInsiderSignalFilterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter viewModelBloggerConsensusFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<BloggerSentimentFilterEnum>> viewModelBloggerConsensusFilterSelectedFilters = null;
        java.util.List<StockRatingFilterEnum> javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<NewsSentimentFilterEnum>> viewModelNewsSentimentFilterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelCyraToSignalFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<SmartScoreFilterEnum>> viewModelSmartScoreFilterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.StockRatingFilter viewModelBestAnalystsStockRatingFilter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<StockRatingFilterEnum>> viewModelBestAnalystsStockRatingFilterSelectedFilters = null;
        androidx.lifecycle.MutableLiveData<java.util.List<DividendYieldFilterEnum>> viewModelDividendYieldFilterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter viewModelInsiderSignalFilter = null;
        // mViewModel is read once so every lookup in this pass uses the same instance.
        StockScreenerFiltersViewModel viewModel = mViewModel;

        // 0x3fff covers all fourteen bits, so a pass with no pending bits skips every lookup.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The best-analyst list is read when its bit 0x1, premium bit 0x8, 0x1000 or 0x2000 is
            // set, because the matching redraw needs list and flag together. Example: only
            // isPremiumUser changes, dirtyFlags is 0x8, 0x8 & 0x3009 is nonzero, so the list is
            // read again and the five chips are redrawn with the new flag.
            if ((dirtyFlags & 0x3009L) != 0) {

                    // A null view model leaves the filter and its LiveData null;
                    // updateLiveDataRegistration below then receives null and drops any earlier
                    // observer in slot 0.
                    if (viewModel != null) {
                        // read viewModel.bestAnalystsStockRatingFilter
                        viewModelBestAnalystsStockRatingFilter = viewModel.getBestAnalystsStockRatingFilter();
                    }


                    if (viewModelBestAnalystsStockRatingFilter != null) {
                        // read viewModel.bestAnalystsStockRatingFilter.selectedFilters
                        viewModelBestAnalystsStockRatingFilterSelectedFilters = viewModelBestAnalystsStockRatingFilter.getSelected();
                    }
                    // Registers an observer on the current LiveData under field id 0, replacing
                    // the one from an earlier pass if the object changed; this is what lets a
                    // later setValue from a chip listener reach onFieldChange.
                    updateLiveDataRegistration(VIEW_MODEL_BESTANALYSTSSTOCKRATINGFILTER_SELECTEDFILTERS, viewModelBestAnalystsStockRatingFilterSelectedFilters);


                    // getValue returns null while the LiveData holds no value; the null list is
                    // passed on to setSelectedEnum unchanged.
                    if (viewModelBestAnalystsStockRatingFilterSelectedFilters != null) {
                        // read viewModel.bestAnalystsStockRatingFilter.selectedFilters.getValue()
                        javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue = viewModelBestAnalystsStockRatingFilterSelectedFilters.getValue();
                    }
            }
            // Country value: its own bit 0x2 plus 0x1000 and 0x2000, with no premium bit since the
            // country group is not combined with isPremiumUser.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryFilter
                        viewModelCountryFilter = viewModel.getCountryFilter();
                    }


                    // getLiveData() is the single-choice counterpart of getSelected() and is
                    // registered as field id 1.
                    if (viewModelCountryFilter != null) {
                        // read viewModel.countryFilter.selectedValue
                        viewModelCountryFilterSelectedValue = viewModelCountryFilter.getLiveData();
                    }
                    updateLiveDataRegistration(VIEW_MODEL_COUNTRYFILTER_SELECTEDVALUE, viewModelCountryFilterSelectedValue);


                    if (viewModelCountryFilterSelectedValue != null) {
                        // read viewModel.countryFilter.selectedValue.getValue()
                        viewModelCountryFilterSelectedValueGetValue = viewModelCountryFilterSelectedValue.getValue();
                    }
            }
            // Hedge list from cyraToSignalFilter: bit 0x4 or premium bit 0x8, mirroring the
            // best-analyst case.
            if ((dirtyFlags & 0x300cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyraToSignalFilter
                        viewModelCyraToSignalFilter = viewModel.getCyraToSignalFilter();
                    }


                    if (viewModelCyraToSignalFilter != null) {
                        // read viewModel.cyraToSignalFilter.selectedFilters
                        viewModelCyraToSignalFilterSelectedFilters = viewModelCyraToSignalFilter.getSelected();
                    }
                    // Slot 2 is kept apart from the insider filter's slot 11, so each of the two
                    // same-typed LiveData reports its own bit.
                    updateLiveDataRegistration(VIEW_MODEL_HEDGEFUNDSIGNALFILTER_SELECTEDFILTERS, viewModelCyraToSignalFilterSelectedFilters);


                    if (viewModelCyraToSignalFilterSelectedFilters != null) {
                        // read viewModel.cyraToSignalFilter.selectedFilters.getValue()
                        javaUtilListViewModelCyraToSignalFilterSelectedFiltersGetValue = viewModelCyraToSignalFilterSelectedFilters.getValue();
                    }
            }
            // isPremiumUser is read when its own bit changes and also when any list it is combined
            // with changes: 0x3c4d is 0x2000 | 0x1000 | 0x800 | 0x400 | 0x40 | 0x8 | 0x4 | 0x1.
            // Leaving one of those bits out would let that group's redraw pass the initial false
            // instead of the real flag.
            if ((dirtyFlags & 0x3c4dL) != 0) {

                    // isPremiumUser() returns LiveData, and no listener in this class writes it.
                    if (viewModel != null) {
                        // read viewModel.isPremiumUser
                        viewModelIsPremiumUser = viewModel.isPremiumUser();
                    }
                    // Field id 3; its handler sets bit 0x8.
                    updateLiveDataRegistration(VIEW_MODEL_ISPREMIUMUSER, viewModelIsPremiumUser);


                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // LiveData or a LiveData with no value all give a negated flag of true, the
                    // same as a value of FALSE. Example: getValue() is null, safeUnbox gives
                    // false, the flag becomes true; getValue() is TRUE, the flag becomes false.
                    if (viewModelIsPremiumUser != null) {
                        // read viewModel.isPremiumUser.getValue()
                        viewModelIsPremiumUserGetValue = viewModelIsPremiumUser.getValue();
                    }


                    // read !safeUnbox(viewModel.isPremiumUser.getValue())
                    viewModelIsPremiumUserGetValueJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumUserGetValue);
            }
            // Market-cap list: bit 0x10 only, plus 0x1000 and 0x2000.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketCapFilter
                        viewModelMarketCapFilter = viewModel.getMarketCapFilter();
                    }


                    if (viewModelMarketCapFilter != null) {
                        // read viewModel.marketCapFilter.selectedFilters
                        viewModelMarketCapFilterSelectedFilters = viewModelMarketCapFilter.getSelected();
                    }
                    // Field id 4.
                    updateLiveDataRegistration(VIEW_MODEL_MARKETCAPFILTER_SELECTEDFILTERS, viewModelMarketCapFilterSelectedFilters);


                    if (viewModelMarketCapFilterSelectedFilters != null) {
                        // read viewModel.marketCapFilter.selectedFilters.getValue()
                        javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue = viewModelMarketCapFilterSelectedFilters.getValue();
                    }
            }
            // All-analyst list: bit 0x20 with no premium bit, since its chips get a null Boolean.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allAnalystsStockRatingFilter
                        viewModelAllAnalystsStockRatingFilter = viewModel.getAllAnalystsStockRatingFilter();
                    }


                    if (viewModelAllAnalystsStockRatingFilter != null) {
                        // read viewModel.allAnalystsStockRatingFilter.selectedFilters
                        viewModelAllAnalystsStockRatingFilterSelectedFilters = viewModelAllAnalystsStockRatingFilter.getSelected();
                    }
                    // Field id 5, separate from the best-analyst slot 0.
                    updateLiveDataRegistration(VIEW_MODEL_ALLANALYSTSSTOCKRATINGFILTER_SELECTEDFILTERS, viewModelAllAnalystsStockRatingFilterSelectedFilters);


                    if (viewModelAllAnalystsStockRatingFilterSelectedFilters != null) {
                        // read viewModel.allAnalystsStockRatingFilter.selectedFilters.getValue()
                        javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue = viewModelAllAnalystsStockRatingFilterSelectedFilters.getValue();
                    }
            }
            // Smart-score list: bit 0x40 or premium bit 0x8, because its redraw also takes the
            // negated flag.
            if ((dirtyFlags & 0x3048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartScoreFilter
                        viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();
                    }


                    if (viewModelSmartScoreFilter != null) {
                        // read viewModel.smartScoreFilter.selectedFilters
                        viewModelSmartScoreFilterSelectedFilters = viewModelSmartScoreFilter.getSelected();
                    }
                    // Field id 6.
                    updateLiveDataRegistration(VIEW_MODEL_SMARTSCOREFILTER_SELECTEDFILTERS, viewModelSmartScoreFilterSelectedFilters);


                    if (viewModelSmartScoreFilterSelectedFilters != null) {
                        // read viewModel.smartScoreFilter.selectedFilters.getValue()
                        javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue = viewModelSmartScoreFilterSelectedFilters.getValue();
                    }
            }
            // Sector list: bit 0x80 only.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectorFilter
                        viewModelSectorFilter = viewModel.getSectorFilter();
                    }


                    if (viewModelSectorFilter != null) {
                        // read viewModel.sectorFilter.selectedFilters
                        viewModelSectorFilterSelectedFilters = viewModelSectorFilter.getSelected();
                    }
                    // Field id 7; all eight sector chips draw from this one value.
                    updateLiveDataRegistration(VIEW_MODEL_SECTORFILTER_SELECTEDFILTERS, viewModelSectorFilterSelectedFilters);


                    if (viewModelSectorFilterSelectedFilters != null) {
                        // read viewModel.sectorFilter.selectedFilters.getValue()
                        javaUtilListViewModelSectorFilterSelectedFiltersGetValue = viewModelSectorFilterSelectedFilters.getValue();
                    }
            }
            // News list: bit 0x100 only.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsSentimentFilter
                        viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();
                    }


                    if (viewModelNewsSentimentFilter != null) {
                        // read viewModel.newsSentimentFilter.selectedFilters
                        viewModelNewsSentimentFilterSelectedFilters = viewModelNewsSentimentFilter.getSelected();
                    }
                    // Field id 8.
                    updateLiveDataRegistration(VIEW_MODEL_NEWSSENTIMENTFILTER_SELECTEDFILTERS, viewModelNewsSentimentFilterSelectedFilters);


                    if (viewModelNewsSentimentFilterSelectedFilters != null) {
                        // read viewModel.newsSentimentFilter.selectedFilters.getValue()
                        javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue = viewModelNewsSentimentFilterSelectedFilters.getValue();
                    }
            }
            // Blogger list: bit 0x200 only.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bloggerConsensusFilter
                        viewModelBloggerConsensusFilter = viewModel.getBloggerConsensusFilter();
                    }


                    if (viewModelBloggerConsensusFilter != null) {
                        // read viewModel.bloggerConsensusFilter.selectedFilters
                        viewModelBloggerConsensusFilterSelectedFilters = viewModelBloggerConsensusFilter.getSelected();
                    }
                    // Field id 9.
                    updateLiveDataRegistration(VIEW_MODEL_BLOGGERCONSENSUSFILTER_SELECTEDFILTERS, viewModelBloggerConsensusFilterSelectedFilters);


                    if (viewModelBloggerConsensusFilterSelectedFilters != null) {
                        // read viewModel.bloggerConsensusFilter.selectedFilters.getValue()
                        javaUtilListViewModelBloggerConsensusFilterSelectedFiltersGetValue = viewModelBloggerConsensusFilterSelectedFilters.getValue();
                    }
            }
            // Dividend list: bit 0x400 or premium bit 0x8; it is read on a premium-only change
            // because chipYieldVeryHigh's redraw in the 0x3408 block needs it, while the other
            // three dividend chips use 0x3400 and are skipped then.
            if ((dirtyFlags & 0x3408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividendYieldFilter
                        viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();
                    }


                    if (viewModelDividendYieldFilter != null) {
                        // read viewModel.dividendYieldFilter.selectedFilters
                        viewModelDividendYieldFilterSelectedFilters = viewModelDividendYieldFilter.getSelected();
                    }
                    // Field id 10.
                    updateLiveDataRegistration(VIEW_MODEL_DIVIDENDYIELDFILTER_SELECTEDFILTERS, viewModelDividendYieldFilterSelectedFilters);


                    if (viewModelDividendYieldFilterSelectedFilters != null) {
                        // read viewModel.dividendYieldFilter.selectedFilters.getValue()
                        javaUtilListViewModelDividendYieldFilterSelectedFiltersGetValue = viewModelDividendYieldFilterSelectedFilters.getValue();
                    }
            }
            // Insider list: bit 0x800 or premium bit 0x8.
            if ((dirtyFlags & 0x3808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insiderSignalFilter
                        viewModelInsiderSignalFilter = viewModel.getInsiderSignalFilter();
                    }


                    if (viewModelInsiderSignalFilter != null) {
                        // read viewModel.insiderSignalFilter.selectedFilters
                        viewModelInsiderSignalFilterSelectedFilters = viewModelInsiderSignalFilter.getSelected();
                    }
                    // Field id 11, kept apart from the hedge filter's slot 2.
                    updateLiveDataRegistration(VIEW_MODEL_INSIDERSIGNALFILTER_SELECTEDFILTERS, viewModelInsiderSignalFilterSelectedFilters);


                    if (viewModelInsiderSignalFilterSelectedFilters != null) {
                        // read viewModel.insiderSignalFilter.selectedFilters.getValue()
                        javaUtilListViewModelInsiderSignalFilterSelectedFiltersGetValue = viewModelInsiderSignalFilterSelectedFilters.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners are attached only in a full pass, bit 0x2000, which the constructor's
            // invalidateAll sets; setViewModel does not reattach them because each listener reads
            // mViewModel when it fires.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBearish, chipBearishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBestHold, chipBestHoldfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBestModerateBuy, chipBestModerateBuyfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBestModerateSell, chipBestModerateSellfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBestStrongBuy, chipBestStrongBuyfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBestStrongSell, chipBestStrongSellfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipBullish, chipBullishfilterSelectionsAttrChanged);
            // The three country chips receive CANADA, UK and US here in the full pass and get no
            // selection listener of their own; country selection is read and written through
            // mboundView1 instead.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setEnumOption(this.chipCa, com.welmebex.android.models.CountryFilterEnum.CANADA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipHedgeNegative, chipHedgeNegativefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipHedgeNeutral, chipHedgeNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipHedgePositive, chipHedgePositivefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipHold, chipHoldfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipInsiderNegative, chipInsiderNegativefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipInsiderNeutral, chipInsiderNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipInsiderPositive, chipInsiderPositivefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipLarge, chipLargefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipMedium, chipMediumfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipMega, chipMegafilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipMicro, chipMicrofilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipModerateBuy, chipModerateBuyfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipModerateSell, chipModerateSellfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNeutral, chipNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNeutralScore, chipNeutralScorefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNewsBearish, chipNewsBearishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNewsBullish, chipNewsBullishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNewsNeutral, chipNewsNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNewsVeryBearish, chipNewsVeryBearishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipNewsVeryBullish, chipNewsVeryBullishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipOutperform, chipOutperformfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipOutperformTen, chipOutperformTenfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipSmall, chipSmallfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipStrongBuy, chipStrongBuyfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipStrongSell, chipStrongSellfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setEnumOption(this.chipUk, com.welmebex.android.models.CountryFilterEnum.UK);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipUnderperform, chipUnderperformfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipUnderperformOne, chipUnderperformOnefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setEnumOption(this.chipUs, com.welmebex.android.models.CountryFilterEnum.US);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipYieldHigh, chipYieldHighfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipYieldNone, chipYieldNonefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipYieldPositive, chipYieldPositivefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.chipYieldVeryHigh, chipYieldVeryHighfilterSelectionsAttrChanged);
            // Attaches mboundView1selectedChipEnumAttrChanged, the only listener that stores a
            // single CountryFilterEnum rather than a list.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedSingleEnumListener(this.mboundView1, mboundView1selectedChipEnumAttrChanged);
            // The eight sector chips get their listeners in the same order as the enum pairing in
            // the 0x3080 redraw.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView16, mboundView16filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView17, mboundView17filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView18, mboundView18filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView19, mboundView19filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView20, mboundView20filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView21, mboundView21filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView22, mboundView22filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView23, mboundView23filterSelectionsAttrChanged);
        }
        // Blogger redraw: one list for all three chips, each paired with its own constant; the
        // null Boolean marks a group with no premium link.
        if ((dirtyFlags & 0x3200L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBearish, javaUtilListViewModelBloggerConsensusFilterSelectedFiltersGetValue, com.welmebex.android.models.BloggerSentimentFilterEnum.BEARISH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBullish, javaUtilListViewModelBloggerConsensusFilterSelectedFiltersGetValue, com.welmebex.android.models.BloggerSentimentFilterEnum.BULLISH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNeutral, javaUtilListViewModelBloggerConsensusFilterSelectedFiltersGetValue, com.welmebex.android.models.BloggerSentimentFilterEnum.NEUTRAL, (java.lang.Boolean) null);
        }
        // Best-analyst redraw with the negated premium flag; the mask matches the 0x3009 read
        // block, so the list and the premium read block 0x3c4d both ran in this pass.
        if ((dirtyFlags & 0x3009L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBestHold, javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.HOLD, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBestModerateBuy, javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.MODERATE_BUY, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBestModerateSell, javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.MODERATE_SELL, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBestStrongBuy, javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.STRONG_BUY, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipBestStrongSell, javaUtilListViewModelBestAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.STRONG_SELL, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
        }
        // Hedge redraw from cyraToSignalFilter's list, on bit 0x4 or premium bit 0x8.
        if ((dirtyFlags & 0x300cL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipHedgeNegative, javaUtilListViewModelCyraToSignalFilterSelectedFiltersGetValue, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.NEGATIVE, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipHedgeNeutral, javaUtilListViewModelCyraToSignalFilterSelectedFiltersGetValue, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.NEUTRAL, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipHedgePositive, javaUtilListViewModelCyraToSignalFilterSelectedFiltersGetValue, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.POSITIVE, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
        }
        // Runs on bit 0x20, 0x1000 or 0x2000 only, so a premium change leaves the all-analyst
        // chips as they are.
        if ((dirtyFlags & 0x3020L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipHold, javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.HOLD, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipModerateBuy, javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.MODERATE_BUY, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipModerateSell, javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.MODERATE_SELL, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipStrongBuy, javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.STRONG_BUY, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipStrongSell, javaUtilListViewModelAllAnalystsStockRatingFilterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.STRONG_SELL, (java.lang.Boolean) null);
        }
        // Insider redraw on bit 0x800 or premium bit 0x8, with the negated flag.
        if ((dirtyFlags & 0x3808L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipInsiderNegative, javaUtilListViewModelInsiderSignalFilterSelectedFiltersGetValue, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.NEGATIVE, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipInsiderNeutral, javaUtilListViewModelInsiderSignalFilterSelectedFiltersGetValue, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.NEUTRAL, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipInsiderPositive, javaUtilListViewModelInsiderSignalFilterSelectedFiltersGetValue, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.POSITIVE, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
        }
        // Market-cap redraw on bit 0x10; each chip is paired with its MarketCapFilterGlobalEnum
        // constant.
        if ((dirtyFlags & 0x3010L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipLarge, javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.LARGE, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipMedium, javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.MEDIUM, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipMega, javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.MEGA, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipMicro, javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.MICRO, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipSmall, javaUtilListViewModelMarketCapFilterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.SMALL, (java.lang.Boolean) null);
        }
        // Smart-score redraw on bit 0x40 or premium bit 0x8, with the negated flag for all five
        // chips.
        if ((dirtyFlags & 0x3048L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNeutralScore, javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.NEUTRAL, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipOutperform, javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.OUTPERFORM, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipOutperformTen, javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.OUTPERFORM_TEN, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipUnderperform, javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.UNDERPERFORM, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipUnderperformOne, javaUtilListViewModelSmartScoreFilterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.UNDERPERFORM_ONE, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
        }
        // News redraw on bit 0x100; the null Boolean keeps this group free of the premium flag.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNewsBearish, javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue, com.welmebex.android.models.NewsSentimentFilterEnum.BEARISH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNewsBullish, javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue, com.welmebex.android.models.NewsSentimentFilterEnum.BULLISH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNewsNeutral, javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue, com.welmebex.android.models.NewsSentimentFilterEnum.NEUTRAL, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNewsVeryBearish, javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue, com.welmebex.android.models.NewsSentimentFilterEnum.VERY_BEARISH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipNewsVeryBullish, javaUtilListViewModelNewsSentimentFilterSelectedFiltersGetValue, com.welmebex.android.models.NewsSentimentFilterEnum.VERY_BULLISH, (java.lang.Boolean) null);
        }
        // Bit 0x8 with no list bit: these six views depend only on the negated premium flag.
        // Example: isPremiumUser goes from null to TRUE, dirtyFlags is 0x8, the flag turns from
        // true to false, so the close icons of chipStrongBuy and chipYieldVeryHigh are hidden and
        // setLockedIcon receives false for the four headers.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.chipStrongBuy.setCloseIconVisible(viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            this.chipYieldVeryHigh.setCloseIconVisible(viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setLockedIcon(this.tvBestAnalystConsensus, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setLockedIcon(this.tvCyraToSignal, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setLockedIcon(this.tvInsiderSignal, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setLockedIcon(this.tvSmartScore, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
        }
        // HIGH, NONE and POSITIVE yield chips use 0x3400, without the premium bit, because they
        // get a null Boolean; chipYieldVeryHigh is drawn separately below since it alone takes the
        // flag.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipYieldHigh, javaUtilListViewModelDividendYieldFilterSelectedFiltersGetValue, com.welmebex.android.models.DividendYieldFilterEnum.HIGH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipYieldNone, javaUtilListViewModelDividendYieldFilterSelectedFiltersGetValue, com.welmebex.android.models.DividendYieldFilterEnum.NONE, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipYieldPositive, javaUtilListViewModelDividendYieldFilterSelectedFiltersGetValue, com.welmebex.android.models.DividendYieldFilterEnum.POSITIVE, (java.lang.Boolean) null);
        }
        // chipYieldVeryHigh redraw on bit 0x400 or premium bit 0x8.
        if ((dirtyFlags & 0x3408L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.chipYieldVeryHigh, javaUtilListViewModelDividendYieldFilterSelectedFiltersGetValue, com.welmebex.android.models.DividendYieldFilterEnum.VERY_HIGH, viewModelIsPremiumUserGetValueJavaLangBooleanFalse);
        }
        // Country redraw on bit 0x2; setSelectedSingleEnum receives the stored value, null
        // included.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedSingleEnum(this.mboundView1, (CountryFilterEnum) viewModelCountryFilterSelectedValueGetValue);
        }
        // Eight chips, one list: bit 0x80 redraws all eight sector chips even when only one sector
        // changed.
        if ((dirtyFlags & 0x3080L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView16, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.TECHNOLOGY, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView17, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.HEALTH_CARE, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView18, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.CONSUMER_GOODS, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView19, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.SERVICES, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView20, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.BASIC_MATERIALS, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView21, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.UTILITIES, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView22, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.INDUSTRIAL_GOODS, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView23, javaUtilListViewModelSectorFilterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.FINANCIAL, (java.lang.Boolean) null);
        }
    }
}
