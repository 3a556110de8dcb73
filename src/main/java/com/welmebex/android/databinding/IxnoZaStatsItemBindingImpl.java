/*
 * Turns the model, the filter and the ticker into view state for the investor_sentiment_stats_item
 * layout. Each setter stores its value, sets its bit in mDirtyFlags under the object lock and
 * requests a rebind; a change to the filter's LiveData value comes in through onFieldChange and
 * sets a bit of its own. executeBindings then takes and clears the flags in one locked step. It
 * reads the model and filter into locals, re-registers the LiveData observer, and writes each view
 * only when a flag it depends on is set. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass writes every bound view.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class IxnoZaStatsItemBindingImpl extends IxnoZaStatsItemBinding  {

    /**
     * No included layouts. sViewsWithIds maps views found by id to slots 15 to 25 of the bindings
     * array. executeBindings never writes these views, which is why the constructor does not clear
     * their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAverageHoldingsTitle, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.guid1, 18);
        sViewsWithIds.put(R.id.separator1, 19);
        sViewsWithIds.put(R.id.tv7DaysDescript, 20);
        sViewsWithIds.put(R.id.tv30DaysDescript, 21);
        sViewsWithIds.put(R.id.separator2, 22);
        sViewsWithIds.put(R.id.tvIndividualIxnoZaTitle, 23);
        sViewsWithIds.put(R.id.separator3, 24);
        sViewsWithIds.put(R.id.separator4, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 13 and 4 are ConstraintLayout Group views with no public field; executeBindings shows
     * or hides them based on the model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // dirty flag bits: 0x1 filter.selectedValue, 0x2 data, 0x4 filter, 0x8 ticker, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 26-slot array with one slot per tagged or
     * id-mapped view; the private constructor then casts each slot to the type of its field.
     */
    public IxnoZaStatsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IxnoZaStatsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable object is tracked: the filter's
        // LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.welmebex.android.ui.customviews.SpeedMeter) bindings[11]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Views that carry binding expressions have their tags cleared once they are stored in
        // fields.
        this.chartSoldBought.setTag(null);
        this.dcPercentOfPortfolios.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tv30DaysChange.setTag(null);
        this.tv7DaysChange.setTag(null);
        this.tvIndividualInvSentDescript.setTag(null);
        this.tvIxnoZa.setTag(null);
        this.tvNoAverageHoldingData.setTag(null);
        this.tvNoIxnoZaData.setTag(null);
        this.tvPercentOfInvestors.setTag(null);
        this.tvPercentOfPortfolios.setTag(null);
        this.tvPortfolioHoldingsDescript.setTag(null);
        this.tvPortfoliosHoldingsTitle.setTag(null);
        // Tags the root so this binding can be found from the view later; invalidateAll then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 instead of ORing it, which drops any pending bits. That is
                // enough because every mask executeBindings tests (0x12, 0x17, 0x1f, 0x1a, 0x18)
                // contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts at -1, until executeBindings
            // clears the flags. It becomes true again after any setter or LiveData change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 14 and 37 match the ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setData((com.welmebex.android.models.IndividualIxnoZaModel) variable);
        }
        else if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors) variable);
        }
        else if (37 == variableId) {
            setTicker((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * request a rebind. The value is stored and marked dirty even if it equals the old one, and
     * setters called before the next pass merge their bits into a single pass.
     */
    public void setData(@Nullable com.welmebex.android.models.IndividualIxnoZaModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTicker(@Nullable java.lang.String Ticker) {
        this.mTicker = Ticker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IndividualIxnoZaEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IndividualIxnoZaEnum> FilterSelectedValue, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 makes the next pass call
        // getValue again and redo the three texts that use the selected value.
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
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one consistent set of
        // values.
        com.welmebex.android.models.IndividualIxnoZaModel data = mData;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter = mFilter;
        java.lang.String ticker = mTicker;
        long dataTotalNumberOfInvestors = 0;
        com.welmebex.android.entities.IxnoZa dataSentiment = null;
        double dataAverageAllocation = 0.0;
        double dataGetPercentOfAllPortfolios = 0.0;
        java.lang.String tvPortfoliosHoldingsTitleAndroidStringPortfoliosHoldingTitleDataTicker = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IndividualIxnoZaEnum> filterSelectedValue = null;
        com.welmebex.android.models.IndividualIxnoZaEnum filterSelectedValueGetValue = null;
        java.lang.Double dataSectorAverageBoughtVsSold = null;
        java.lang.Double dataChangePercentLast30Days = null;
        java.lang.Double dataPercentBoughtVsSold = null;
        java.lang.Double dataChangePercentLast7Days = null;
        float safeUnboxDataSectorAverageBoughtVsSold = 0;
        float safeUnboxDataPercentBoughtVsSold = 0;
        boolean dataPercentBoughtVsSoldNull = false;
        boolean dataPercentBoughtVsSoldNotNull = false;
        boolean dataAverageAllocationEquals00 = false;
        boolean dataAverageAllocationNotEquals00 = false;

        // 0x1f covers all five bits, so the reading block below runs whenever anything is dirty;
        // the narrower masks inside and after it decide which views get written.
        long flagsMasked = dirtyFlags & 0x1fL;
        if (flagsMasked != 0L) {

        // 0x12 means data or invalidate-all. With a null model every read here yields null, and
        // safeUnbox turns a null Double into 0. For example, a missing percentBoughtVsSold puts 0
        // on the gauge and sets the null flag to true.
        if ((dirtyFlags & 0x12L) != 0) {

            // read data != null ? data.getSentiment() : null
            dataSentiment = ((data) != (null)) ? data.getSentiment() : null;
            // read data != null ? data.getPercentBoughtVsSold() : null
            dataPercentBoughtVsSold = ((data) != (null)) ? data.getPercentBoughtVsSold() : null;
            // read data != null ? data.getChangePercentLast30Days() : null
            dataChangePercentLast30Days = ((data) != (null)) ? data.getChangePercentLast30Days() : null;
            // read data != null ? data.getChangePercentLast7Days() : null
            dataChangePercentLast7Days = ((data) != (null)) ? data.getChangePercentLast7Days() : null;
            // read data != null ? data.getSectorAverageBoughtVsSold() : null
            dataSectorAverageBoughtVsSold = ((data) != (null)) ? data.getSectorAverageBoughtVsSold() : null;

            // read (data.percentBoughtVsSold) == (null)
            dataPercentBoughtVsSoldNull = (dataPercentBoughtVsSold) == (null);
            // read (data.percentBoughtVsSold) != (null)
            dataPercentBoughtVsSoldNotNull = (dataPercentBoughtVsSold) != (null);
            // read safeUnbox(data.percentBoughtVsSold)
            safeUnboxDataPercentBoughtVsSold = (float) androidx.databinding.ViewDataBinding.safeUnbox(dataPercentBoughtVsSold);
            // read safeUnbox(data.sectorAverageBoughtVsSold)
            safeUnboxDataSectorAverageBoughtVsSold = (float) androidx.databinding.ViewDataBinding.safeUnbox(dataSectorAverageBoughtVsSold);
        }

            // This runs on any dirty bit, not only on data, because the bindings under the 0x17
            // and 0x1f masks also use the investor count and averageAllocation. With a null model
            // they keep 0 and 0.0.
            if (data != null) {
                // read data.totalNumberOfInvestors
                dataTotalNumberOfInvestors = data.getTotalNumberOfInvestors();
                // read data.averageAllocation
                dataAverageAllocation = data.getAverageAllocation();
            }

            if(filter != null) {
                    // read filter.selectedValue
                    filterSelectedValue = filter.getLiveData();
            }
            // Moves the slot-0 observer to the current LiveData and releases the previous one;
            // passing null only unregisters, so a replaced filter no longer triggers rebinds.
            updateLiveDataRegistration(0, filterSelectedValue);

        // Example: a null model leaves averageAllocation at 0.0, so the equals flag is true and
        // the not-equals flag is false.
        if ((dirtyFlags & 0x12L) != 0) {

            // read data.averageAllocation != 0
            dataAverageAllocationNotEquals00 = dataAverageAllocation != 0;
            // read data.averageAllocation == 0
            dataAverageAllocationEquals00 = dataAverageAllocation == 0;
        }

            // read filter.selectedValue != null ? filter.selectedValue.getValue() : null
            filterSelectedValueGetValue = ((filterSelectedValue) != (null)) ? filterSelectedValue.getValue() : null;

        // 0x1a means data, ticker or invalidate-all. percentOfAllPortfolios is read only when the
        // model is not null and otherwise stays 0.0.
        if ((dirtyFlags & 0x1aL) != 0 && data != null) {

            // read data.percentOfAllPortfolios
            dataGetPercentOfAllPortfolios = data.getPercentOfAllPortfolios();
        }
        // 0x18 means ticker or invalidate-all. The ticker is a format argument of
        // portfolios_holding_title, so the title is rebuilt only when the ticker may have changed.
        if ((dirtyFlags & 0x18L) != 0) {

            // read @string/portfolios_holding_title with the ticker
            tvPortfoliosHoldingsTitleAndroidStringPortfoliosHoldingTitleDataTicker = tvPortfoliosHoldingsTitle.getResources().getString(R.string.portfolios_holding_title, ticker);
        }
        }

        // Each group and its no-data text get opposite flags. Group 13 and
        // tvNoIxnoZaData depend on whether percentBoughtVsSold is null. Group 4 and
        // tvNoAverageHoldingData depend on whether averageAllocation equals 0.
        if ((dirtyFlags & 0x12L) != 0) {

                // The gauge takes floats narrowed from the Double fields; either value is 0 when
                // the model or the value is null.
                this.chartSoldBought.setAverageGaugeValue(safeUnboxDataSectorAverageBoughtVsSold);
                this.chartSoldBought.setGaugeValue(safeUnboxDataPercentBoughtVsSold);
                com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setPercentOfPortfolio(this.dcPercentOfPortfolios, dataAverageAllocation);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.mboundView13, dataPercentBoughtVsSoldNull);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.mboundView4, dataAverageAllocationEquals00);
                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.portfolioChangePercent(this.tv30DaysChange, dataChangePercentLast30Days);
                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.portfolioChangePercent(this.tv7DaysChange, dataChangePercentLast7Days);
                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.setSentimentScore(this.tvIxnoZa, dataSentiment);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.tvNoAverageHoldingData, dataAverageAllocationNotEquals00);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.tvNoIxnoZaData, dataPercentBoughtVsSoldNotNull);
        }
        // 0x17 means selected value, data, filter or invalidate-all; a change to the ticker alone
        // (0x8) skips this description.
        if ((dirtyFlags & 0x17L) != 0) {

                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.ixnoZaDescription(this.tvIndividualInvSentDescript, dataTotalNumberOfInvestors, filterSelectedValueGetValue);
        }
        // flagsMasked is nonzero whenever any bit is set, so these two texts are redrawn on every
        // pass; each combines the selected value with model values and the ticker.
        if (flagsMasked != 0) {

                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.ixnoZaAverageAllocation(this.tvPercentOfInvestors, filterSelectedValueGetValue, dataAverageAllocation, ticker);
                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.portfolioChangeDescription(this.tvPortfolioHoldingsDescript, filterSelectedValueGetValue, ticker, dataTotalNumberOfInvestors);
        }
        // Example: setTicker alone sets 0x8. That bit meets 0x1a, 0x18 and 0x1f but not 0x12 or
        // 0x17, so only this text, the title and the two texts above are rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

                com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.ixnoZaPercentOfPortfolios(this.tvPercentOfPortfolios, dataGetPercentOfAllPortfolios, ticker);
        }
        // The title string is non-null here only because the same 0x18 test held in the reading
        // block.
        if ((dirtyFlags & 0x18L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfoliosHoldingsTitle, tvPortfoliosHoldingsTitleAndroidStringPortfoliosHoldingTitleDataTicker);
        }
    }
}
