/*
 * Binds a crypto overview screen to two view models: the CalneLorViewModel supplies the stats, the
 * description text and its expanded state, and the StockDetailViewModel supplies the ticker name,
 * the currency and the quote statistics. Setters, LiveData change callbacks and invalidateAll each
 * OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, reads only the LiveData whose masks match, formats strings and pushes them to the views.
 * Bits 0x1 to 0x40 follow LiveData local ids 0 to 6, 0x80 and 0x100 mark the two variables, and
 * 0x200 means rebind everything. The included price chart binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;

import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.CryptoStats;
import com.welmebex.android.models.QuotesStatisticsModel;
import com.welmebex.android.ui.BindingAdapters;
import app.label.Formatters;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;

/**
 * Passes itself to mCallback1 as the ClickHandler, so the description toggle's clicks come back to
 * _internalCallbackOnClick.
 */
public final class CalneLorBindingImpl extends CalneLorBindingBase implements ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 36 must equal the slot count passed to mapBindings; the include is registered
        // under slot 1, the ConstraintLayout that contains it, and its binding lands in slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1,
                new String[]{"ticker_overview_price_chart"},
                new int[]{20},
                new int[]{com.welmebex.android.R.layout.ticker_overview_price_chart});
        // Views that have ids but no binding expressions still get slots 18 to 35, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOverviewPlaid, 18);
        sViewsWithIds.put(R.id.layoutRenvoVel, 19);
        sViewsWithIds.put(R.id.cardStatisticsSeekbarsCrypto, 21);
        sViewsWithIds.put(R.id.cardCryptoStats, 22);
        sViewsWithIds.put(R.id.tv24HVolumeLabel, 23);
        sViewsWithIds.put(R.id.tvVolumeToMarketCapLabel, 24);
        sViewsWithIds.put(R.id.tvMarketCapDominanceLabel, 25);
        sViewsWithIds.put(R.id.tvAllTimeHighLabel, 26);
        sViewsWithIds.put(R.id.tvCirculationSupplyLabel, 27);
        sViewsWithIds.put(R.id.tvTotalSupplyLabel, 28);
        sViewsWithIds.put(R.id.cardCorrelation, 29);
        sViewsWithIds.put(R.id.ivCorrelationInfoBtn, 30);
        sViewsWithIds.put(R.id.separatorCorrelationTop, 31);
        sViewsWithIds.put(R.id.tvColumnAsset, 32);
        sViewsWithIds.put(R.id.tvColumnCorrelation, 33);
        sViewsWithIds.put(R.id.separatorCorrelationBottom, 34);
        sViewsWithIds.put(R.id.rvCorrelation, 35);
    }

    /**
     * Click listener for the description toggle; it is attached only during a full rebind (bit
     * 0x200) because it never changes.
     */
    public final PositionClickListener mCallback1;
    /**
     * Pending work as a bit set: it starts as all ones, the constructor's invalidateAll replaces
     * it with 0x200, and executeBindings clears it to zero.
     */
    public long mDirtyFlags = -1L;

    public CalneLorBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and fills a 36-slot array, which the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private CalneLorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameter order; slots 18 and 19 are
        // wrapped in their own bindings only when present, otherwise null is passed.
        super(bindingComponent, root
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (TickerOverviewPriceChartBinding) bindings[20]
                , (android.widget.ImageView) bindings[30]
                , bindings[19] != null ? ConsensusNewsBinding.bindNews((android.view.View) bindings[19]) : null
                , bindings[18] != null ? CoveringCellBinding.bind((android.view.View) bindings[18]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (com.welmebex.android.ui.customviews.LockableNestedScrollView) bindings[0]
                , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[3]
                , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        this.cardDescription.setTag(null);
        // Adopting the included chart as a contained binding ties its invalidation and pending
        // state to this binding's.
        setContainedBinding(this.layoutPriceChart);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        this.seekbar52WeekRange.setTag(null);
        this.seekbarStatistics.setTag(null);
        this.tvVolume24H.setTag(null);
        this.tvAllTimeHighPercent.setTag(null);
        this.tvAllTimeHigh.setTag(null);
        this.tvCirculationSupply.setTag(null);
        this.tvCorrelationTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMarketCapTitle.setTag(null);
        this.tvMarketCap.setTag(null);
        this.tvOverviewTitle.setTag(null);
        this.tvMarketCapDominance.setTag(null);
        this.tvDescriptionToggle.setTag(null);
        this.tvTotalSupply.setTag(null);
        this.tvVolumeToMarketCap.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full bind has a listener to attach.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is ignored because this binding has a single callback. Clicking flips true to
        // false and false to true, and the LiveData change then sets bit 0x2 for the next bind. A
        // null stored value stays null, which unboxes to false, so the description stays
        // collapsed.
        CalneLorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // toggles the expanded state of the description
            MutableLiveData descriptionExpanded = viewModel.getDescriptionExpanded();
            Boolean value = (Boolean) descriptionExpanded.getValue();
            descriptionExpanded.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
        }
    }

    @Override
    public final void setModel(StockDetailViewModel Model) {
        mModel = Model;
        // Setters and change handlers OR bits in under this instance lock, and executeBindings
        // takes and clears the bits under the same lock.
        synchronized (this) {
            // 0x100 is in every mask that reads model LiveData (0x3a1, 0x304, 0x340), so a new
            // model re-reads the ticker name, the currency and the statistics.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same variable id that setVariable maps to setModel.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CalneLorViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every mask that reads view model LiveData, such as 0x281, 0x282 and
            // 0x288, so replacing the view model refreshes the stats, the expansion and the
            // description.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so bits set by a change during this
        // pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalneLorViewModel viewModel = mViewModel;
        StockDetailViewModel model = mModel;
        // Initialised here because the 0x340 else branch below never assigns it, and Java needs it
        // definitely assigned before the later reads.
        float quotesMin = 0.0F;
        boolean isExpanded;
        String description;
        int descriptionMaxLines;
        double volume24Hour;
        String volumeOverMarketCap;
        boolean descriptionMissing;
        Double allTimeHigh;
        float range52WeekMin;
        Double marketCap;
        float range52WeekMax;
        String volume24HourTier;
        String totalSupply;
        String marketCapDominance;
        String circulationSupply;
        Double allTimeHighPercent;
        String allTimeHighPercentString;
        // Every branch below assigns every local, so the later update guards can read them
        // whichever path ran.
        if ((0x3afL & dirtyFlags) != 0L) {
            // Stats are re-read on a currency or model change (0x20, 0x100) as well as on a stats
            // change (0x1), because the formatted amounts combine stats with currency. For
            // example, a currency change sets only 0x20: this block and the 0x3a1 view updates
            // run, but 0x281 does not match, so the supply and dominance strings are neither read
            // nor reapplied.
            if ((dirtyFlags & 0x3a1L) != 0L) {
                LiveData cryptoStatsData;
                if (viewModel != null) {
                    cryptoStatsData = viewModel.getStatsLiveData();
                } else {
                    cryptoStatsData = null;
                }
                // Local id 0 ties this LiveData to onFieldChange case 0, which sets bit 0x1;
                // registering on every pass follows the LiveData of a replaced view model.
                updateLiveDataRegistration(0, cryptoStatsData);
                CryptoStats cryptoStats;
                if (cryptoStatsData != null) {
                    cryptoStats = (CryptoStats) cryptoStatsData.getValue();
                } else {
                    cryptoStats = null;
                }
                Double volume24HourValue;
                if (cryptoStats != null) {
                    range52WeekMax = cryptoStats.getRange52WeekMax();
                    volume24HourTier = cryptoStats.getVolume24HourTier();
                    marketCap = cryptoStats.getMarketCap();
                    range52WeekMin = cryptoStats.getRange52WeekMin();
                    volume24HourValue = cryptoStats.getVolume24Hour();
                    allTimeHigh = cryptoStats.getAllTimeHigh();
                } else {
                    volume24HourTier = null;
                    marketCap = null;
                    volume24HourValue = null;
                    allTimeHigh = null;
                    // With no stats, every value becomes null and both 52-week limits become zero.
                    range52WeekMax = 0.0F;
                    range52WeekMin = 0.0F;
                }
                // safeUnbox turns a null volume into 0.0.
                volume24Hour = ViewDataBinding.safeUnbox(volume24HourValue);
                // These strings are shown as they are, so they are read only when the stats or the
                // view model changed and not when the currency changed.
                if ((0x281L & dirtyFlags) != 0L && cryptoStats != null) {
                    volumeOverMarketCap = cryptoStats.getVolumeOverMarketCap();
                    totalSupply = cryptoStats.getTotalSupply();
                    allTimeHighPercentString = cryptoStats.getAllTimeHighPercentString();
                    marketCapDominance = cryptoStats.getMarketCapDominance();
                    circulationSupply = cryptoStats.getCirculationSupply();
                    allTimeHighPercent = cryptoStats.getAllTimeHighPercent();
                } else {
                    allTimeHighPercent = null;
                    marketCapDominance = null;
                    circulationSupply = null;
                    volumeOverMarketCap = null;
                    totalSupply = null;
                    allTimeHighPercentString = null;
                }
            } else {
                allTimeHighPercent = null;
                volume24HourTier = null;
                marketCap = null;
                allTimeHigh = null;
                marketCapDominance = null;
                circulationSupply = null;
                volumeOverMarketCap = null;
                range52WeekMax = 0.0F;
                range52WeekMin = 0.0F;
                volume24Hour = 0.0;
                totalSupply = null;
                allTimeHighPercentString = null;
            }
            // 0x386 covers the expanded flag itself plus ticker name and model changes, because
            // the toggle label depends on both the state and the name.
            long expandedDirty = dirtyFlags & 0x386L;
            if (expandedDirty != 0L) {
                LiveData expandedData;
                if (viewModel != null) {
                    expandedData = viewModel.getDescriptionExpanded();
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(1, expandedData);
                // A missing LiveData or a null value unboxes to false, so the description starts
                // collapsed.
                isExpanded = ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                // 1024 marks a collapsed description, 2048 an expanded one
                if (expandedDirty != 0L) {
                    dirtyFlags |= isExpanded ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    dirtyFlags |= isExpanded ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    // A collapsed description shows at most 4 lines; when the value is true the
                    // cap becomes 100.
                    descriptionMaxLines = isExpanded ? 100 : 4;
                } else {
                    descriptionMaxLines = 0;
                }
            } else {
                isExpanded = false;
                descriptionMaxLines = 0;
            }
            // A null summary is recorded as missing, which later hides the whole description card.
            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getSummaryLiveData();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(3, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                } else {
                    description = null;
                }
                if (description == null) {
                    descriptionMissing = true;
                } else {
                    descriptionMissing = false;
                }
            } else {
                description = null;
                descriptionMissing = false;
            }
        } else {
            description = null;
            marketCapDominance = null;
            isExpanded = false;
            circulationSupply = null;
            allTimeHighPercent = null;
            volume24HourTier = null;
            descriptionMissing = false;
            totalSupply = null;
            allTimeHighPercentString = null;
            descriptionMaxLines = 0;
            volumeOverMarketCap = null;
            allTimeHigh = null;
            range52WeekMin = 0.0F;
            volume24Hour = 0.0;
            marketCap = null;
            range52WeekMax = 0.0F;
        }
        String tickerName;
        String quotesMaxText;
        String range52WeekMaxText;
        float quotesMax;
        String marketCapTitle;
        String overviewTitle;
        boolean quotesHidden;
        String marketCapText;
        String volume24HourText;
        String allTimeHighText;
        String correlationTitle;
        String quotesMinText;
        String range52WeekMinText;
        LiveData tickerNameData;
        float quotesPosition;
        if ((dirtyFlags & 0x3e5L) != 0L) {
            // The three titles are string resources formatted with the ticker name; a null name is
            // passed to the format unchanged.
            if ((dirtyFlags & 0x304L) != 0L) {
                if (model != null) {
                    tickerNameData = model.getSelectedTickerName();
                } else {
                    tickerNameData = null;
                }
                // Local id 2 maps to bit 0x4; the same id is registered again in the toggle block
                // below.
                updateLiveDataRegistration(2, tickerNameData);
                if (tickerNameData != null) {
                    tickerName = (String) tickerNameData.getValue();
                } else {
                    tickerName = null;
                }
                correlationTitle = tvCorrelationTitle.getResources().getString(R.string.correlation_to_crypto, tickerName);
                overviewTitle = this.tvOverviewTitle.getResources().getString(R.string.ticker_overview, tickerName);
                marketCapTitle = tvMarketCapTitle.getResources().getString(R.string.ticker_market_cap, tickerName);
            } else {
                correlationTitle = null;
                marketCapTitle = null;
                overviewTitle = null;
                tickerName = null;
                tickerNameData = null;
            }
            if ((dirtyFlags & 0x3a1L) != 0L) {
                LiveData currencyData;
                if (model != null) {
                    currencyData = model.getCurrency();
                } else {
                    currencyData = null;
                }
                // Local id 5 maps to bit 0x20.
                updateLiveDataRegistration(5, currencyData);
                CurrencyType currency;
                if (currencyData != null) {
                    currency = (CurrencyType) currencyData.getValue();
                } else {
                    currency = null;
                }
                Boolean boxedTrue = Boolean.TRUE;
                range52WeekMinText = UiUtilsKt.formatFloatAmount(range52WeekMin, currency, boxedTrue);
                String volumeAmount = UiUtilsKt.formatCompactAmount(volume24Hour, currency, Formatters.INSTANCE.getDecimal(), false, 1000L);
                allTimeHighText = UiUtilsKt.formatAmount(allTimeHigh, currency, boxedTrue, false, false, true, "-", false);
                marketCapText = UiUtilsKt.abbreviateNullable(marketCap, currency, "-");
                range52WeekMaxText = UiUtilsKt.formatFloatAmount(range52WeekMax, currency, boxedTrue);
                // The 24-hour text is the compact amount with the tier suffix from the stats
                // appended.
                volume24HourText = volumeAmount + volume24HourTier;
            } else {
                range52WeekMaxText = null;
                volume24HourText = null;
                marketCapText = null;
                allTimeHighText = null;
                range52WeekMinText = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData quotesStatisticsData;
                if (model != null) {
                    quotesStatisticsData = model.getStatistics();
                } else {
                    quotesStatisticsData = null;
                }
                // Local id 6 maps to bit 0x40.
                updateLiveDataRegistration(6, quotesStatisticsData);
                QuotesStatisticsModel quotesStatistics;
                if (quotesStatisticsData != null) {
                    quotesStatistics = (QuotesStatisticsModel) quotesStatisticsData.getValue();
                } else {
                    quotesStatistics = null;
                }
                double position;
                if (quotesStatistics != null) {
                    position = quotesStatistics.position;
                    quotesMin = quotesStatistics.min;
                    quotesMinText = quotesStatistics.minText;
                    quotesHidden = quotesStatistics.hidden;
                    quotesMaxText = quotesStatistics.maxText;
                    quotesMax = quotesStatistics.max;
                } else {
                    quotesMinText = null;
                    quotesHidden = false;
                    quotesMin = 0.0F;
                    quotesMax = 0.0F;
                    quotesMaxText = null;
                    position = 0.0;
                }
                // Narrowed from double to the float that both seekbars' setProgress receives.
                quotesPosition = (float) position;
            } else {
                // quotesMin is not reset here; it keeps its initial 0.0F.
                quotesMaxText = null;
                quotesHidden = false;
                quotesMinText = null;
                quotesPosition = 0.0F;
                quotesMax = 0.0F;
            }
        } else {
            range52WeekMaxText = null;
            volume24HourText = null;
            tickerName = null;
            tickerNameData = null;
            quotesMax = 0.0F;
            quotesMin = 0.0F;
            overviewTitle = null;
            marketCapTitle = null;
            quotesHidden = false;
            range52WeekMinText = null;
            quotesMaxText = null;
            quotesPosition = 0.0F;
            marketCapText = null;
            allTimeHighText = null;
            quotesMinText = null;
            correlationTitle = null;
        }
        String descriptionToggleText;
        // Bit 0x400 is set only when the expanded flag was read as false, so the expand label is
        // built only for the collapsed state. tickerNameData may still hold the LiveData fetched
        // in the 0x304 block; otherwise it is fetched again, and with no LiveData the name read
        // earlier is used.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (model != null) {
                tickerNameData = model.getSelectedTickerName();
            }
            updateLiveDataRegistration(2, tickerNameData);
            String expandName = tickerNameData != null ? (String) tickerNameData.getValue() : tickerName;
            descriptionToggleText = tvDescriptionToggle.getResources().getString(R.string.company_description_expand, expandName);
        } else {
            descriptionToggleText = null;
        }
        // This uses the same mask as expandedDirty. Whenever the flag was read in this pass the
        // label is written: the shrink label when expanded, otherwise the expand label built
        // above. With no such change the label is left as it is.
        long toggleDirty = dirtyFlags & 0x386L;
        if (toggleDirty != 0L) {
            if (isExpanded) {
                descriptionToggleText = tvDescriptionToggle.getResources().getString(R.string.company_description_shrink);
            }
        } else {
            descriptionToggleText = null;
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            // The whole card is gone while the summary is null.
            BindingAdapters.setGoneIf(this.cardDescription, descriptionMissing);
            TextViewBindingAdapter.setText(tvDescription, description);
        }
        // Texts that depend on both the stats and the currency.
        if ((0x3a1L & dirtyFlags) != 0L) {
            this.seekbar52WeekRange.setMaxText(range52WeekMaxText);
            this.seekbar52WeekRange.setMinText(range52WeekMinText);
            TextViewBindingAdapter.setText(this.tvVolume24H, volume24HourText);
            TextViewBindingAdapter.setText(this.tvAllTimeHigh, allTimeHighText);
            TextViewBindingAdapter.setText(tvMarketCap, marketCapText);
        }
        // The 52-week limits and the plain stat strings; the all-time-high percent sets the text
        // from the string and the colour from the numeric value.
        if ((0x281L & dirtyFlags) != 0L) {
            this.seekbar52WeekRange.setMaxValue(range52WeekMax);
            this.seekbar52WeekRange.setMinValue(range52WeekMin);
            TextViewBindingAdapter.setText(this.tvAllTimeHighPercent, allTimeHighPercentString);
            BindingAdapters.setChangeColor(this.tvAllTimeHighPercent, allTimeHighPercent);
            TextViewBindingAdapter.setText(tvCirculationSupply, circulationSupply);
            TextViewBindingAdapter.setText(tvMarketCapDominance, marketCapDominance);
            TextViewBindingAdapter.setText(tvTotalSupply, totalSupply);
            TextViewBindingAdapter.setText(this.tvVolumeToMarketCap, volumeOverMarketCap);
        }
        // Both seekbars take their progress from the quote statistics position, and the statistics
        // seekbar is gone whenever the statistics report hidden.
        if ((dirtyFlags & 0x340L) != 0L) {
            this.seekbar52WeekRange.setProgress(quotesPosition);
            BindingAdapters.setGoneIf(this.seekbarStatistics, quotesHidden);
            this.seekbarStatistics.setMinText(quotesMinText);
            this.seekbarStatistics.setMaxValue(quotesMax);
            this.seekbarStatistics.setMaxText(quotesMaxText);
            this.seekbarStatistics.setMinValue(quotesMin);
            this.seekbarStatistics.setProgress(quotesPosition);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(tvCorrelationTitle, correlationTitle);
            TextViewBindingAdapter.setText(tvMarketCapTitle, marketCapTitle);
            TextViewBindingAdapter.setText(this.tvOverviewTitle, overviewTitle);
        }
        if ((0x282L & dirtyFlags) != 0L) {
            // This runs only when the expansion or the view model changed, so the line cap is not
            // reset on unrelated updates.
            tvDescription.setMaxLines(descriptionMaxLines);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            tvDescriptionToggle.setOnClickListener(mCallback1);
        }
        if (toggleDirty != 0L) {
            TextViewBindingAdapter.setText(tvDescriptionToggle, descriptionToggleText);
        }
        // Runs the included chart's own pending bindings after this binding's views are set.
        executeBindingsOn(layoutPriceChart);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits set or the included chart still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPriceChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 is in every input mask, so this one bit forces
            // every section of executeBindings to run and also attaches the click listener.
            mDirtyFlags = 0x200L;
        }
        // The chart is invalidated as well, because its bits are kept separately.
        layoutPriceChart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and each handler sets bit 1
        // << id; for example, id 6 (statistics) sets 0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCryptoStats((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelDescriptionExpanded((MutableLiveData) object, fieldId);
            case 2:
                return onChangeModelSelectedTickerName((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelDescription((LiveData) object, fieldId);
            case 4:
                return onChangeContainer((TickerOverviewPriceChartBinding) object, fieldId);
            case 5:
                return onChangeModelCurrency((LiveData) object, fieldId);
            case 6:
                return onChangeModelQuotesStatistics((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCryptoStats(LiveData ViewModelCryptoStats, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the binding dirty; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionExpanded(MutableLiveData ViewModelDescriptionExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelectedTickerName(LiveData ModelSelectedTickerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(LiveData ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainer(TickerOverviewPriceChartBinding Container, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCurrency(LiveData ModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelQuotesStatistics(LiveData ModelQuotesStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included chart gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        layoutPriceChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids it does not handle, so a caller can tell the variable was not
        // accepted; 84 and 73 match the ids each setter notifies.
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((CalneLorViewModel) variable);
        }
        else if (73 == variableId) {
            setModel((StockDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
