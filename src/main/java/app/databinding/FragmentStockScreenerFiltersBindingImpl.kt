/*
 * Binds a stock-screener filter screen to a StockScreenerFiltersViewModel, so that each chip's
 * selection and each plan-dependent lock view follows LiveData held by the view model. One Long
 * bitmask, mDirtyFlags, holds one bit per observed LiveData, one bit for a new view model and one
 * bit for a full rebind. onFieldChange and setViewModel set bits under a lock and request a
 * rebind. executeBindings then takes and clears the mask, re-reads only the LiveData whose blocks
 * the mask selects, re-registers them under fixed field ids, and pushes the values into the
 * matching chips. Listener objects are created once per binding and attached to the chips only on
 * the full-rebind pass.
 */
package app.databinding

import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import com.welmebex.android.R
import com.welmebex.android.models.BloggerSentimentFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.NewsSentimentFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.models.StockRatingFilterEnum
import com.welmebex.android.ui.InverseBindingListenerWrapper
import com.welmebex.android.ui.onSelectedListener
import com.welmebex.android.ui.setEnumOption
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setInvisibleIf
import com.welmebex.android.ui.setOnSelectedListener
import com.welmebex.android.ui.setSelectedAllEnums
import com.welmebex.android.ui.setSelectedEnum
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel

/**
 * Takes the slot array that ViewDataBinding.mapBindings filled and passes each slot to the
 * superclass cast to its view type, so each slot index must hold a view of exactly that type or
 * construction throws ClassCastException. Slots 11, 43 and 52 are each passed twice, so two
 * superclass properties share one view. Slot 0 is the root LinearLayout, slot 1 and slots 22 to 33
 * are kept as fields below, and the rest go only to the superclass.
 */
class FragmentStockScreenerFiltersBindingImpl private constructor(
    component: DataBindingComponent?, root: View, bindings: Array<Any?>
): StockScreenerFiltersBinding(
    component, root,
    bindings[6] as Chip,
    bindings[51] as Chip,
    bindings[46] as Chip,
    bindings[45] as Chip,
    bindings[47] as Chip,
    bindings[44] as Chip,
    bindings[48] as Chip,
    bindings[49] as Chip,
    bindings[3] as Chip,
    bindings[5] as Chip,
    bindings[7] as Chip,
    bindings[10] as Chip,
    bindings[59] as Chip,
    bindings[58] as Chip,
    bindings[57] as Chip,
    bindings[40] as Chip,
    bindings[55] as Chip,
    bindings[54] as Chip,
    bindings[53] as Chip,
    bindings[9] as Chip,
    bindings[18] as Chip,
    bindings[19] as Chip,
    bindings[17] as Chip,
    bindings[21] as Chip,
    bindings[39] as Chip,
    bindings[41] as Chip,
    bindings[50] as Chip,
    bindings[14] as Chip,
    bindings[63] as Chip,
    bindings[61] as Chip,
    bindings[62] as Chip,
    bindings[64] as Chip,
    bindings[60] as Chip,
    bindings[13] as Chip,
    bindings[12] as Chip,
    bindings[8] as Chip,
    bindings[20] as Chip,
    bindings[38] as Chip,
    bindings[42] as Chip,
    bindings[4] as Chip,
    bindings[15] as Chip,
    bindings[16] as Chip,
    bindings[2] as Chip,
    bindings[36] as Chip,
    bindings[34] as Chip,
    bindings[35] as Chip,
    bindings[37] as Chip,
    bindings[65] as MaterialToolbar,
    bindings[43] as TextView,
    bindings[56] as TextView,
    bindings[52] as TextView,
    bindings[11] as TextView,
    bindings[74] as TextView,
    bindings[75] as ChipGroup,
    bindings[76] as ImageView,
    // The sections' locks are the views that executeBindings shows by the plan: 11 and 43 while
    // the user has no premium plan, 52 while no ultimate plan.
    bindings[11] as TextView,
    bindings[78] as Slider,
    bindings[79] as TextView,
    bindings[80] as ChipGroup,
    bindings[52] as TextView,
    bindings[82] as TextView,
    bindings[83] as ChipGroup,
    bindings[43] as TextView,
    bindings[85] as ImageView,
    bindings[86] as Spinner
) {
    // Each listener below wraps this binding and is built once, before the init block runs. None
    // is attached until the first executeBindings pass that carries the full-rebind bit 0x4000, so
    // a listener added here also needs its own attach call in that block.
    val bloggerBearishListener = ScreenerFilterChangeListener(this)
    val ratingHoldListener = ScreenerFirstListFilterListener(this)
    val ratingModerateBuyListener = StockScreenerFilterListener2(this)
    val ratingModerateSellListener = StockSectorsListener(this)
    val ratingStrongBuyListener = ScreenerAltFilterListener(this)
    val ratingStrongSellListener = ScreenerSecondListFilterListener(this)
    val bloggerBullishListener = SecondFilterChangeListener(this)
    val insiderNegativeListener = StockScreenerMaxFilterListener(this)
    val insiderNeutralListener = FilterNInverseListener(this)
    val insiderPositiveListener = StockScreenerFilterInverseListener(this)
    val secondRatingHoldListener = ScreenerFilterSelectionListener(this)
    val hedgeNegativeListener = StockScreenerFilterListener(this)
    val hedgeNeutralListener = StockScreenerRankListener(this)
    val hedgePositiveListener = StockScreenerSelectedListChangeListener(this)
    val marketCapLargeListener = ScreenerFilterListener2(this)
    val marketCapMediumListener = StockScreenerListListener(this)
    val marketCapMegaListener = ScreenerFilterValueListener(this)
    val marketCapMicroListener = StockScreenerListListener2(this)
    val secondRatingModerateBuyListener = ListFilterListener(this)
    val secondRatingModerateSellListener = ScreenerFilterChangeListenerC(this)
    val bloggerNeutralListener = StockScreenerOneFilterListener(this)
    val smartScoreNeutralListener = StockScreenerFilterListener3(this)
    val newsBearishListener = ListFilterInverseListener(this)
    val newsBullishListener = SectorFilterListener(this)
    val newsNeutralListener = StockScreenerFilterOneListener(this)
    val newsVeryBearishListener = StockTickersListener(this)
    val newsVeryBullishListener = ScreenerPrimaryFilterListener(this)
    val smartScoreOutperformListener = ScreenerSectorsListener(this)
    val smartScoreOutperformTenListener = ScreenerFilterListener(this)
    val marketCapSmallListener = FirstFilterChangeListener(this)
    val secondRatingStrongBuyListener = StockScreenerMinFilterListener(this)
    val secondRatingStrongSellListener = FilterAInverseListener(this)
    val smartScoreUnderperformListener = StockScreenerSectorsListener(this)
    val smartScoreUnderperformOneListener = StockScreenerFilterAltInverseListener(this)
    val dividendHighListener = ScreenerOtherFilterSelectionListener(this)
    val dividendNoneListener = StockScreenerSecondFilterListener(this)
    val dividendPositiveListener = StockScreenerSentimentListener(this)
    val dividendVeryHighListener = StockScreenerSecondListChangeListener(this)
    // Only this listener is not attached to a single chip: executeBindings wraps it in
    // InverseBindingListenerWrapper and sets it as chipGroupMarketCap's checked-change listener.
    val countryGroupListener = ChipGroupCheckedListener(this)
    val sectorCommunicationServicesListener = ScreenerFilterSelectionListener2(this)
    val sectorConsumerCyclicalListener = StockScreenerSecondListListener(this)
    val sectorConsumerDefensiveListener = OtherFilterListener(this)
    val sectorEnergyListener = ScreenerFilterSecondChangeListener(this)
    val sectorFinancialListener = ScreenerFilterChangeListenerD(this)
    val sectorHealthCareListener = StockScreenerTwoFilterListener(this)
    val sectorIndustrialsListener = StockScreenerSecondFilterListener2(this)
    val sectorMaterialsListener = ChangeFilterInverseListener(this)
    val sectorRealEstateListener = CountryFilterListener2(this)
    val sectorTechnologyListener = StockScreenerFilterTwoListener(this)
    val sectorUtilitiesListener = ScreenerSecondaryFilterListener(this)
    // Attached through onSelectedListener, not setOnSelectedListener like the sector chips above
    // it.
    val sectorAllListener = ScreenerIndustriesListener(this)
    // One bit per dependency: 0x1 to 0x1000 are LiveData field ids 0 to 12 (bit = 1 shl id),
    // 0x2000 means a new view model and 0x4000 means rebind everything. The initial all-ones value
    // never reaches executeBindings, because init calls invalidateAll, which overwrites it with
    // 0x4000. Reads and writes happen inside synchronized(this), because field-change callbacks
    // and setters can run outside the binding pass.
    var mDirtyFlags = -0x1L

    // Kotlin runs property initializers and init blocks in textual order, so this field and the
    // sector chips below must stay above init, which reads them.
    val chipGroupMarketCap: ChipGroup = bindings[1] as ChipGroup
    // The twelve sector chips. Eleven each map to one SectorFilterGlobalEnum value, and the last
    // covers the whole list through setSelectedAllEnums.
    val sectorCommunicationServicesChip: Chip = bindings[22] as Chip
    val sectorConsumerCyclicalChip: Chip = bindings[23] as Chip
    val sectorConsumerDefensiveChip: Chip = bindings[24] as Chip
    val sectorEnergyChip: Chip = bindings[25] as Chip
    val sectorFinancialChip: Chip = bindings[26] as Chip
    val sectorHealthCareChip: Chip = bindings[27] as Chip
    val sectorIndustrialsChip: Chip = bindings[28] as Chip
    val sectorMaterialsChip: Chip = bindings[29] as Chip
    val sectorRealEstateChip: Chip = bindings[30] as Chip
    val sectorTechnologyChip: Chip = bindings[31] as Chip
    val sectorUtilitiesChip: Chip = bindings[32] as Chip
    val sectorAllChip: Chip = bindings[33] as Chip

    // Clears the tag of every bound view after mapBindings has used those tags to find the views.
    // Then it marks the root as owned by this binding and queues a full first pass.
    init {
        this.countryAustraliaChip.tag = null
        this.bloggerBearishChip.tag = null
        this.ratingHoldChip.tag = null
        this.ratingModerateBuyChip.tag = null
        this.ratingModerateSellChip.tag = null
        this.ratingStrongBuyChip.tag = null
        this.ratingStrongSellChip.tag = null
        this.bloggerBullishChip.tag = null
        this.countryCanadaChip.tag = null
        this.countryGermanyChip.tag = null
        this.countrySpainChip.tag = null
        this.countryFranceChip.tag = null
        this.insiderNegativeChip.tag = null
        this.insiderNeutralChip.tag = null
        this.insiderPositiveChip.tag = null
        this.secondRatingHoldChip.tag = null
        this.hedgeNegativeChip.tag = null
        this.hedgeNeutralChip.tag = null
        this.hedgePositiveChip.tag = null
        this.countryItalyChip.tag = null
        this.marketCapLargeChip.tag = null
        this.marketCapMediumChip.tag = null
        this.marketCapMegaChip.tag = null
        this.marketCapMicroChip.tag = null
        this.secondRatingModerateBuyChip.tag = null
        this.secondRatingModerateSellChip.tag = null
        this.bloggerNeutralChip.tag = null
        this.smartScoreNeutralChip.tag = null
        this.newsBearishChip.tag = null
        this.newsBullishChip.tag = null
        this.newsNeutralChip.tag = null
        this.newsVeryBearishChip.tag = null
        this.newsVeryBullishChip.tag = null
        this.smartScoreOutperformChip.tag = null
        this.smartScoreOutperformTenChip.tag = null
        this.countrySingaporeChip.tag = null
        this.marketCapSmallChip.tag = null
        this.secondRatingStrongBuyChip.tag = null
        this.secondRatingStrongSellChip.tag = null
        this.countryUkChip.tag = null
        this.smartScoreUnderperformChip.tag = null
        this.smartScoreUnderperformOneChip.tag = null
        this.countryUsChip.tag = null
        this.dividendHighChip.tag = null
        this.dividendNoneChip.tag = null
        this.dividendPositiveChip.tag = null
        this.dividendVeryHighChip.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.chipGroupMarketCap.tag = null
        this.sectorCommunicationServicesChip.tag = null
        this.sectorConsumerCyclicalChip.tag = null
        this.sectorConsumerDefensiveChip.tag = null
        this.sectorEnergyChip.tag = null
        this.sectorFinancialChip.tag = null
        this.sectorHealthCareChip.tag = null
        this.sectorIndustrialsChip.tag = null
        this.sectorMaterialsChip.tag = null
        this.sectorRealEstateChip.tag = null
        this.sectorTechnologyChip.tag = null
        this.sectorUtilitiesChip.tag = null
        this.sectorAllChip.tag = null
        this.clearCountryView.tag = null
        this.clearSectorView.tag = null
        this.clearUltimateView.tag = null
        this.clearPremiumView.tag = null
        // setRootTag links the root view to this binding, so data binding lookups that start from
        // the root find this instance.
        setRootTag(root)
        // Sets only the 0x4000 bit, so the first executeBindings applies every block, because each
        // block's mask includes 0x4000.
        invalidateAll()
    }

    // Public entry point: mapBindings walks the view tree into an array of 87 slots. It places
    // tagged views by their tag and views listed in sViewsWithIds by their id, and the private
    // constructor then casts each slot.
    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ): this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 87, null,
            sViewsWithIds)
    )

    // Stores the model first and then sets bit 0x2000 under the lock. Every read block in
    // executeBindings includes 0x2000, so the next pass re-reads and re-registers each LiveData
    // from the new model. A null model leaves every list null and both plan flags true.
    override fun setViewModel(viewModel: StockScreenerFiltersViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        // 84 is the same variable id that setVariable maps to this setter, so observers of that
        // property id on this binding are told the model changed.
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    // True while any bit is still set, including the 0x4000 left by init before the first pass.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Assigns rather than ORs: any pending single-field bits are replaced, which is harmless
    // because 0x4000 alone selects every block.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    // localFieldId is the id that executeBindings passed to updateLiveDataRegistration for that
    // LiveData: 0 is the second stock-rating list, 1 the market value, 2 insider, 3 premium, 4
    // market cap, 5 stock rating, 6 smart score, 7 sector, 8 ultimate, 9 news, 10 blogger, 11
    // dividend, 12 hedge. Returning true tells the caller that a rebind is needed. Unknown ids
    // return false and set nothing.
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        bitMask: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSecondStockRatingFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            1 -> {
                return onChangeMarketFilterLiveData(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            2 -> {
                return onChangeInsiderSignalFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            3 -> {
                return onChangeIsPremiumLive(localFieldObj as LiveData<*>?, bitMask)
            }
            4 -> {
                return onChangeMarketCapFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            5 -> {
                return onChangeStockRatingFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            6 -> {
                return onChangeSmartScoreFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            7 -> {
                return onChangeSectorFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            8 -> {
                return onChangeIsUltimateLive(localFieldObj as LiveData<*>?, bitMask)
            }
            9 -> {
                return onChangeNewsSentimentFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            10 -> {
                return onChangeBloggerSentimentFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            11 -> {
                return onChangeDividendYieldFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
            12 -> {
                return onChangeHedgeSignalFilterSelected(localFieldObj as MutableLiveData<*>?, bitMask)
            }
        }
        return false
    }

    // Only bitMask 0 counts as a change here; any other value returns false and sets no bit. Every
    // handler below follows the same pattern. Bit 0x1 selects the blocks that re-read this list
    // and the premium flag, then restyles the ratingHold, ratingModerateBuy, ratingModerateSell,
    // ratingStrongBuy and ratingStrongSell chips.
    private fun onChangeSecondStockRatingFilterSelected(
        secondStockRatingFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x2 selects only the market read and the chipGroupMarketCap check block, so no other
    // chip is touched when the country value changes.
    private fun onChangeMarketFilterLiveData(
        marketFilterLiveData: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x4 re-reads the insider list and, through mask 0x684d, the premium flag, because the
    // insider chips are styled with notPremium.
    private fun onChangeInsiderSignalFilterSelected(
        insiderSignalFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x8 fans out the widest. For example, a pass with mask 0x8 re-reads the premium flag
    // plus the second stock-rating, insider, smart-score and dividend lists. It reapplies those
    // chips, the two close icons and the three clear views, but leaves dividendHigh, dividendNone
    // and dividendPositive alone, because the 0x6800 block does not include 0x8.
    private fun onChangeIsPremiumLive(
        isPremiumLive: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x10 reaches only the market-cap read and the five market-cap chips.
    private fun onChangeMarketCapFilterSelected(
        marketCapFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x20 reaches only this list's read and the five secondRating chips, which are styled
    // with a null third argument and not with a plan flag.
    private fun onChangeStockRatingFilterSelected(
        stockRatingFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x40 re-reads the smart-score list and the premium flag, because all five smart-score
    // chips take notPremium.
    private fun onChangeSmartScoreFilterSelected(
        smartScoreFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x80 reaches the sector read and the twelve sector chips, including sectorAllChip.
    private fun onChangeSectorFilterSelected(
        sectorFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x100 selects the 0x7100 block, which also re-reads the hedge list because the hedge
    // chips take notUltimate, and the 0x6100 step, which sets notUltimateVisible for
    // clearUltimateView.
    private fun onChangeIsUltimateLive(
        isUltimateLive: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x200 reaches only the news-sentiment read and its five chips.
    private fun onChangeNewsSentimentFilterSelected(
        newsSentimentFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x400 reaches only the blogger read and its three chips.
    private fun onChangeBloggerSentimentFilterSelected(
        bloggerSentimentFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x800 re-reads the dividend list and the premium flag. It then applies both dividend
    // blocks, 0x6800 for three chips and 0x6808 for dividendVeryHigh with notPremium.
    private fun onChangeDividendYieldFilterSelected(
        dividendYieldFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x1000 selects the 0x7100 block, so the ultimate flag is re-read as well, but
    // clearUltimateView is left alone because 0x6100 does not include it.
    private fun onChangeHedgeSignalFilterSelected(
        hedgeSignalFilterSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    // Accepts only variable id 84, cast to the view model type; any other id returns false so the
    // caller knows the variable is not bound here.
    override fun setVariable(
        variable: Int,
        variableValue: Any?
    ): Boolean {
        return when (variable) {
            84 -> {
                setViewModel(variableValue as StockScreenerFiltersViewModel?)
                true
            }
            else -> false
        }
    }

    // Runs in two phases: it first reads every value the mask calls for into locals, then writes
    // to the views. Each write block is guarded by a mask that the read blocks for its inputs also
    // cover, because a local that was not read stays null or false and would then be written to
    // the chips as if it were real.
    override fun executeBindings() {
        var appliedMask: Long
        // Taking and zeroing the mask in one locked step means that a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            appliedMask = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once into a local so that every block in this pass sees the same model even if
        // setViewModel runs meanwhile.
        val viewModel = this.mViewModel
        var stockRatingFilterSelectedValue: List<StockRatingFilterEnum>? = null
        var sectorFilterSelectedValue: List<SectorFilterGlobalEnum>? = null
        var secondStockRatingFilterSelectedValue: List<StockRatingFilterEnum>? = null
        var smartScoreFilterSelectedValue: List<SmartScoreFilterEnum>? = null
        var dividendYieldFilterSelectedValue: List<DividendYieldFilterEnum>? = null
        var hedgeSignalFilterSelectedValue: List<HedgeAndInsiderSignalFilterEnum>? = null
        var insiderSignalFilterSelectedValue: List<HedgeAndInsiderSignalFilterEnum>? = null
        var marketFilterValue: CountryFilterEnum? = null
        var newsSentimentFilterSelectedValue: List<NewsSentimentFilterEnum>? = null
        var marketCapFilterSelectedValue: List<MarketCapFilterGlobalEnum>? = null
        var bloggerSentimentFilterSelectedValue: List<BloggerSentimentFilterEnum>? = null
        // true while the user has no ultimate plan
        var notUltimate = false
        // Kept apart from notUltimate so that clearUltimateView is written only when the ultimate
        // flag or the model changed (mask 0x6100), not on a hedge-only pass.
        var notUltimateVisible = false
        // true while the user has no premium plan
        var notPremium = false
        // Kept apart from notPremium so that the close icons and clear views are written only on a
        // 0x6008 pass. Premium is also read for list-only changes such as dividend, and those
        // passes must not reset these views to false.
        var notPremiumVisible = false

        // 0x7fff covers all fifteen bits; an empty mask skips every read.
        if ((appliedMask and (0x7fffL)) != 0L) {
            // The pattern below repeats for each list. Fetch the LiveData through the model (null
            // when the model or filter is null), re-register it under its field id so later
            // changes reach onFieldChange, and read its current value. A null LiveData leaves the
            // local list null.
            if ((appliedMask and (0x6020L)) != 0L) {
                val stockRatingFilterSelected = viewModel?.stockRatingFilter?.selected
                updateLiveDataRegistration(5, stockRatingFilterSelected)
                if (stockRatingFilterSelected != null) {
                    stockRatingFilterSelectedValue = stockRatingFilterSelected.value
                }
            }
            // Mask 0x6080: model, full rebind or sector bit.
            if ((appliedMask and (0x6080L)) != 0L) {
                val sectorFilterSelected = viewModel?.sectorFilter?.selected
                updateLiveDataRegistration(7, sectorFilterSelected)
                if (sectorFilterSelected != null) {
                    sectorFilterSelectedValue = sectorFilterSelected.value
                }
            }
            // Mask 0x6009 includes the premium bit 0x8, because the chips fed by this list are
            // styled with notPremium. A premium-only pass must re-read the list, or the chips
            // would be re-applied with a null list.
            if ((appliedMask and (0x6009L)) != 0L) {
                val secondStockRatingFilterSelected = viewModel?.secondStockRatingFilter?.selected
                updateLiveDataRegistration(0, secondStockRatingFilterSelected)
                if (secondStockRatingFilterSelected != null) {
                    secondStockRatingFilterSelectedValue = secondStockRatingFilterSelected.value
                }
            }
            // Mask 0x6048: smart-score bit plus premium, for the same reason as above.
            if ((appliedMask and (0x6048L)) != 0L) {
                val smartScoreFilterSelected = viewModel?.smartScoreFilter?.selected
                updateLiveDataRegistration(6, smartScoreFilterSelected)
                if (smartScoreFilterSelected != null) {
                    smartScoreFilterSelectedValue = smartScoreFilterSelected.value
                }
            }
            // Mask 0x6808 covers both dividend write blocks, 0x6800 and 0x6808, so the list is
            // always fresh for either one.
            if ((appliedMask and (0x6808L)) != 0L) {
                val dividendYieldFilterSelected = viewModel?.dividendYieldFilter?.selected
                updateLiveDataRegistration(11, dividendYieldFilterSelected)
                if (dividendYieldFilterSelected != null) {
                    dividendYieldFilterSelectedValue = dividendYieldFilterSelected.value
                }
            }
            // Hedge and ultimate are read together because the hedge chips depend on both; each
            // LiveData keeps its own field id, 8 and 12.
            if ((appliedMask and (0x7100L)) != 0L) {
                val hedgeSignalFilter = viewModel?.hedgeSignalFilter
                val isUltimateLive = viewModel?.isUltimateLive
                updateLiveDataRegistration(8, isUltimateLive)
                val hedgeSignalFilterSelected = hedgeSignalFilter?.selected
                updateLiveDataRegistration(12, hedgeSignalFilterSelected)
                val isUltimate = isUltimateLive?.value
                if (hedgeSignalFilterSelected != null) {
                    hedgeSignalFilterSelectedValue = hedgeSignalFilterSelected.value
                }
                // safeUnbox turns a null Boolean into false. So with no model, no LiveData or no
                // value yet, notUltimate is true and the chips are treated as locked.
                notUltimate = !ViewDataBinding.safeUnbox(isUltimate)
                if ((appliedMask and (0x6100L)) != 0L) {
                    notUltimateVisible = notUltimate
                }
            }
            // Mask 0x600c: insider bit 0x4 plus premium 0x8.
            if ((appliedMask and (0x600cL)) != 0L) {
                val insiderSignalFilterSelected = viewModel?.insiderSignalFilter?.selected
                updateLiveDataRegistration(2, insiderSignalFilterSelected)
                if (insiderSignalFilterSelected != null) {
                    insiderSignalFilterSelectedValue = insiderSignalFilterSelected.value
                }
            }
            // The market LiveData is read as a single CountryFilterEnum value, not a list, and the
            // unchecked cast yields null when there is no value.
            if ((appliedMask and (0x6002L)) != 0L) {
                val marketFilterLiveData = viewModel?.marketFilter?.liveData
                updateLiveDataRegistration(1, marketFilterLiveData)
                if (marketFilterLiveData != null) {
                    marketFilterValue = marketFilterLiveData.value as CountryFilterEnum?
                }
            }
            if ((appliedMask and (0x6200L)) != 0L) {
                val newsSentimentFilterSelected = viewModel?.newsSentimentFilter?.selected
                updateLiveDataRegistration(9, newsSentimentFilterSelected)
                if (newsSentimentFilterSelected != null) {
                    newsSentimentFilterSelectedValue = newsSentimentFilterSelected.value
                }
            }
            // 0x684d is the union of every write block that uses notPremium: second stock rating
            // 0x1, insider 0x4, premium 0x8, smart score 0x40 and dividend 0x800, plus model and
            // full rebind. A null LiveData or value unboxes to false, so notPremium becomes true.
            if ((appliedMask and (0x684dL)) != 0L) {
                val isPremiumLive = viewModel?.isPremiumLive
                updateLiveDataRegistration(3, isPremiumLive)
                notPremium = !ViewDataBinding.safeUnbox(isPremiumLive?.value)
                if ((appliedMask and (0x6008L)) != 0L) {
                    notPremiumVisible = notPremium
                }
            }
            if ((appliedMask and (0x6010L)) != 0L) {
                val marketCapFilterSelected = viewModel?.marketCapFilter?.selected
                updateLiveDataRegistration(4, marketCapFilterSelected)
                if (marketCapFilterSelected != null) {
                    marketCapFilterSelectedValue = marketCapFilterSelected.value
                }
            }
            if ((appliedMask and (0x6400L)) != 0L) {
                val bloggerSentimentFilterSelected = viewModel?.bloggerSentimentFilter?.selected
                updateLiveDataRegistration(10, bloggerSentimentFilterSelected)
                if (bloggerSentimentFilterSelected != null) {
                    bloggerSentimentFilterSelectedValue = bloggerSentimentFilterSelected.value
                }
            }
        }

        // Runs only on the full-rebind bit, so the listeners and country options are attached once
        // per invalidateAll and not on every value change.
        if ((appliedMask and (0x4000L)) != 0L) {
            // Each country chip gets its CountryFilterEnum option, and the chip-group block later
            // compares enum tags read from the group's children against the market value.
            this.countryAustraliaChip.setEnumOption(CountryFilterEnum.AUSTRALIA)
            this.countryAustraliaChip.setEnumOption(CountryFilterEnum.AUSTRALIA)
            this.bloggerBearishChip.setOnSelectedListener(this.bloggerBearishListener)
            this.ratingHoldChip.setOnSelectedListener(this.ratingHoldListener)
            this.ratingModerateBuyChip.setOnSelectedListener(this.ratingModerateBuyListener)
            this.ratingModerateSellChip.setOnSelectedListener(this.ratingModerateSellListener)
            this.ratingStrongBuyChip.setOnSelectedListener(this.ratingStrongBuyListener)
            this.ratingStrongSellChip.setOnSelectedListener(this.ratingStrongSellListener)
            this.bloggerBullishChip.setOnSelectedListener(this.bloggerBullishListener)
            this.countryCanadaChip.setEnumOption(CountryFilterEnum.CANADA)
            this.countryCanadaChip.setEnumOption(CountryFilterEnum.CANADA)
            this.countryGermanyChip.setEnumOption(CountryFilterEnum.GERMANY)
            this.countryGermanyChip.setEnumOption(CountryFilterEnum.GERMANY)
            this.countrySpainChip.setEnumOption(CountryFilterEnum.SPAIN)
            this.countrySpainChip.setEnumOption(CountryFilterEnum.SPAIN)
            this.countryFranceChip.setEnumOption(CountryFilterEnum.FRANCE)
            this.countryFranceChip.setEnumOption(CountryFilterEnum.FRANCE)
            this.insiderNegativeChip.setOnSelectedListener(this.insiderNegativeListener)
            this.insiderNeutralChip.setOnSelectedListener(this.insiderNeutralListener)
            this.insiderPositiveChip.setOnSelectedListener(this.insiderPositiveListener)
            this.secondRatingHoldChip.setOnSelectedListener(this.secondRatingHoldListener)
            this.hedgeNegativeChip.setOnSelectedListener(this.hedgeNegativeListener)
            this.hedgeNeutralChip.setOnSelectedListener(this.hedgeNeutralListener)
            this.hedgePositiveChip.setOnSelectedListener(this.hedgePositiveListener)
            this.countryItalyChip.setEnumOption(CountryFilterEnum.ITALY)
            this.countryItalyChip.setEnumOption(CountryFilterEnum.ITALY)
            this.marketCapLargeChip.setOnSelectedListener(this.marketCapLargeListener)
            this.marketCapMediumChip.setOnSelectedListener(this.marketCapMediumListener)
            this.marketCapMegaChip.setOnSelectedListener(this.marketCapMegaListener)
            this.marketCapMicroChip.setOnSelectedListener(this.marketCapMicroListener)
            this.secondRatingModerateBuyChip.setOnSelectedListener(this.secondRatingModerateBuyListener)
            this.secondRatingModerateSellChip.setOnSelectedListener(this.secondRatingModerateSellListener)
            this.bloggerNeutralChip.setOnSelectedListener(this.bloggerNeutralListener)
            this.smartScoreNeutralChip.setOnSelectedListener(this.smartScoreNeutralListener)
            this.newsBearishChip.setOnSelectedListener(this.newsBearishListener)
            this.newsBullishChip.setOnSelectedListener(this.newsBullishListener)
            this.newsNeutralChip.setOnSelectedListener(this.newsNeutralListener)
            this.newsVeryBearishChip.setOnSelectedListener(this.newsVeryBearishListener)
            this.newsVeryBullishChip.setOnSelectedListener(this.newsVeryBullishListener)
            this.smartScoreOutperformChip.setOnSelectedListener(this.smartScoreOutperformListener)
            this.smartScoreOutperformTenChip.setOnSelectedListener(this.smartScoreOutperformTenListener)
            this.countrySingaporeChip.setEnumOption(CountryFilterEnum.SINGAPORE)
            this.countrySingaporeChip.setEnumOption(CountryFilterEnum.SINGAPORE)
            this.marketCapSmallChip.setOnSelectedListener(this.marketCapSmallListener)
            this.secondRatingStrongBuyChip.setOnSelectedListener(this.secondRatingStrongBuyListener)
            this.secondRatingStrongSellChip.setOnSelectedListener(this.secondRatingStrongSellListener)
            this.countryUkChip.setEnumOption(CountryFilterEnum.UK)
            this.countryUkChip.setEnumOption(CountryFilterEnum.UK)
            this.smartScoreUnderperformChip.setOnSelectedListener(this.smartScoreUnderperformListener)
            this.smartScoreUnderperformOneChip.setOnSelectedListener(this.smartScoreUnderperformOneListener)
            this.countryUsChip.setEnumOption(CountryFilterEnum.US)
            this.countryUsChip.setEnumOption(CountryFilterEnum.US)
            this.dividendHighChip.setOnSelectedListener(this.dividendHighListener)
            this.dividendNoneChip.setOnSelectedListener(this.dividendNoneListener)
            this.dividendPositiveChip.setOnSelectedListener(this.dividendPositiveListener)
            this.dividendVeryHighChip.setOnSelectedListener(this.dividendVeryHighListener)
            // The group-level listener is wrapped in InverseBindingListenerWrapper, so a check
            // made programmatically by the market block also reaches this listener.
            this.chipGroupMarketCap.setOnCheckedChangeListener(InverseBindingListenerWrapper(this.countryGroupListener))
            this.sectorCommunicationServicesChip.setOnSelectedListener(this.sectorCommunicationServicesListener)
            this.sectorConsumerCyclicalChip.setOnSelectedListener(this.sectorConsumerCyclicalListener)
            this.sectorConsumerDefensiveChip.setOnSelectedListener(this.sectorConsumerDefensiveListener)
            this.sectorEnergyChip.setOnSelectedListener(this.sectorEnergyListener)
            this.sectorFinancialChip.setOnSelectedListener(this.sectorFinancialListener)
            this.sectorHealthCareChip.setOnSelectedListener(this.sectorHealthCareListener)
            this.sectorIndustrialsChip.setOnSelectedListener(this.sectorIndustrialsListener)
            this.sectorMaterialsChip.setOnSelectedListener(this.sectorMaterialsListener)
            this.sectorRealEstateChip.setOnSelectedListener(this.sectorRealEstateListener)
            this.sectorTechnologyChip.setOnSelectedListener(this.sectorTechnologyListener)
            this.sectorUtilitiesChip.setOnSelectedListener(this.sectorUtilitiesListener)
            // sectorAllChip is the only chip wired through onSelectedListener instead of
            // setOnSelectedListener.
            this.sectorAllChip.onSelectedListener(this.sectorAllListener)
        }
        // Blogger chips take a null third argument, so their styling does not depend on either
        // plan flag.
        if ((appliedMask and (0x6400L)) != 0L) {
            this.bloggerBearishChip.setSelectedEnum(bloggerSentimentFilterSelectedValue, BloggerSentimentFilterEnum.BEARISH, null)
            this.bloggerBullishChip.setSelectedEnum(bloggerSentimentFilterSelectedValue, BloggerSentimentFilterEnum.BULLISH, null)
            this.bloggerNeutralChip.setSelectedEnum(bloggerSentimentFilterSelectedValue, BloggerSentimentFilterEnum.NEUTRAL, null)
        }
        if ((appliedMask and (0x6009L)) != 0L) {
            // The chips named ratingHold to ratingStrongSell are fed from secondStockRatingFilter
            // and gated by notPremium. The secondRating chips further down read stockRatingFilter
            // with no gate.
            this.ratingHoldChip.setSelectedEnum(secondStockRatingFilterSelectedValue, StockRatingFilterEnum.HOLD, notPremium)
            this.ratingModerateBuyChip.setSelectedEnum(secondStockRatingFilterSelectedValue, StockRatingFilterEnum.MODERATE_BUY, notPremium)
            this.ratingModerateSellChip.setSelectedEnum(secondStockRatingFilterSelectedValue, StockRatingFilterEnum.MODERATE_SELL, notPremium)
            this.ratingStrongBuyChip.setSelectedEnum(secondStockRatingFilterSelectedValue, StockRatingFilterEnum.STRONG_BUY, notPremium)
            this.ratingStrongSellChip.setSelectedEnum(secondStockRatingFilterSelectedValue, StockRatingFilterEnum.STRONG_SELL, notPremium)
        }
        // Insider chips are gated by notPremium; the mask includes 0x8, so they are restyled when
        // the premium flag flips.
        if ((appliedMask and (0x600cL)) != 0L) {
            this.insiderNegativeChip.setSelectedEnum(insiderSignalFilterSelectedValue, HedgeAndInsiderSignalFilterEnum.NEGATIVE, notPremium)
            this.insiderNeutralChip.setSelectedEnum(insiderSignalFilterSelectedValue, HedgeAndInsiderSignalFilterEnum.NEUTRAL, notPremium)
            this.insiderPositiveChip.setSelectedEnum(insiderSignalFilterSelectedValue, HedgeAndInsiderSignalFilterEnum.POSITIVE, notPremium)
        }
        if ((appliedMask and (0x6020L)) != 0L) {
            // Fed from stockRatingFilter with a null third argument, so these five chips never
            // depend on a plan flag.
            this.secondRatingHoldChip.setSelectedEnum(stockRatingFilterSelectedValue, StockRatingFilterEnum.HOLD, null)
            this.secondRatingModerateBuyChip.setSelectedEnum(stockRatingFilterSelectedValue, StockRatingFilterEnum.MODERATE_BUY, null)
            this.secondRatingModerateSellChip.setSelectedEnum(stockRatingFilterSelectedValue, StockRatingFilterEnum.MODERATE_SELL, null)
            this.secondRatingStrongBuyChip.setSelectedEnum(stockRatingFilterSelectedValue, StockRatingFilterEnum.STRONG_BUY, null)
            this.secondRatingStrongSellChip.setSelectedEnum(stockRatingFilterSelectedValue, StockRatingFilterEnum.STRONG_SELL, null)
        }
        if ((appliedMask and (0x7100L)) != 0L) {
            // Hedge chips are the only ones gated by notUltimate instead of notPremium.
            this.hedgeNegativeChip.setSelectedEnum(hedgeSignalFilterSelectedValue, HedgeAndInsiderSignalFilterEnum.NEGATIVE, notUltimate)
            this.hedgeNeutralChip.setSelectedEnum(hedgeSignalFilterSelectedValue, HedgeAndInsiderSignalFilterEnum.NEUTRAL, notUltimate)
            this.hedgePositiveChip.setSelectedEnum(hedgeSignalFilterSelectedValue, HedgeAndInsiderSignalFilterEnum.POSITIVE, notUltimate)
        }
        // Market-cap chips have no plan gate and change only with the model, a full rebind or bit
        // 0x10.
        if ((appliedMask and (0x6010L)) != 0L) {
            this.marketCapLargeChip.setSelectedEnum(marketCapFilterSelectedValue, MarketCapFilterGlobalEnum.LARGE, null)
            this.marketCapMediumChip.setSelectedEnum(marketCapFilterSelectedValue, MarketCapFilterGlobalEnum.MEDIUM, null)
            this.marketCapMegaChip.setSelectedEnum(marketCapFilterSelectedValue, MarketCapFilterGlobalEnum.MEGA, null)
            this.marketCapMicroChip.setSelectedEnum(marketCapFilterSelectedValue, MarketCapFilterGlobalEnum.MICRO, null)
            this.marketCapSmallChip.setSelectedEnum(marketCapFilterSelectedValue, MarketCapFilterGlobalEnum.SMALL, null)
        }
        // All five smart-score chips are gated by notPremium. For example, when isPremiumLive
        // changes to true, notPremium becomes false and each chip is restyled with its current
        // selection.
        if ((appliedMask and (0x6048L)) != 0L) {
            this.smartScoreNeutralChip.setSelectedEnum(smartScoreFilterSelectedValue, SmartScoreFilterEnum.NEUTRAL, notPremium)
            this.smartScoreOutperformChip.setSelectedEnum(smartScoreFilterSelectedValue, SmartScoreFilterEnum.OUTPERFORM, notPremium)
            this.smartScoreOutperformTenChip.setSelectedEnum(smartScoreFilterSelectedValue, SmartScoreFilterEnum.OUTPERFORM_TEN, notPremium)
            this.smartScoreUnderperformChip.setSelectedEnum(smartScoreFilterSelectedValue, SmartScoreFilterEnum.UNDERPERFORM, notPremium)
            this.smartScoreUnderperformOneChip.setSelectedEnum(smartScoreFilterSelectedValue, SmartScoreFilterEnum.UNDERPERFORM_ONE, notPremium)
        }
        // News-sentiment chips have no plan gate.
        if ((appliedMask and (0x6200L)) != 0L) {
            this.newsBearishChip.setSelectedEnum(newsSentimentFilterSelectedValue, NewsSentimentFilterEnum.BEARISH, null)
            this.newsBullishChip.setSelectedEnum(newsSentimentFilterSelectedValue, NewsSentimentFilterEnum.BULLISH, null)
            this.newsNeutralChip.setSelectedEnum(newsSentimentFilterSelectedValue, NewsSentimentFilterEnum.NEUTRAL, null)
            this.newsVeryBearishChip.setSelectedEnum(newsSentimentFilterSelectedValue, NewsSentimentFilterEnum.VERY_BEARISH, null)
            this.newsVeryBullishChip.setSelectedEnum(newsSentimentFilterSelectedValue, NewsSentimentFilterEnum.VERY_BULLISH, null)
        }
        if ((appliedMask and (0x6008L)) != 0L) {
            // With a premium user notPremiumVisible is false, so both close icons are hidden; with
            // no model it is true, so they are shown.
            this.secondRatingStrongBuyChip.setCloseIconVisible(notPremiumVisible)
            this.dividendVeryHighChip.setCloseIconVisible(notPremiumVisible)
            // The flag is negated because setGoneIf takes the condition for hiding. For a premium
            // user !false is true, so the three clear views hide, which matches the constructor
            // comment about locks.
            this.clearCountryView.setGoneIf(!notPremiumVisible)
            this.clearSectorView.setGoneIf(!notPremiumVisible)
            this.clearPremiumView.setGoneIf(!notPremiumVisible)
        }
        // Split from the next block because dividendVeryHigh alone takes notPremium. Keeping it
        // separate means these three chips skip premium-only passes.
        if ((appliedMask and (0x6800L)) != 0L) {
            this.dividendHighChip.setSelectedEnum(dividendYieldFilterSelectedValue, DividendYieldFilterEnum.HIGH, null)
            this.dividendNoneChip.setSelectedEnum(dividendYieldFilterSelectedValue, DividendYieldFilterEnum.NONE, null)
            this.dividendPositiveChip.setSelectedEnum(dividendYieldFilterSelectedValue, DividendYieldFilterEnum.POSITIVE, null)
        }
        // Mask 0x6808 adds the premium bit, so this single chip is restyled when the plan changes.
        if ((appliedMask and (0x6808L)) != 0L) {
            this.dividendVeryHighChip.setSelectedEnum(dividendYieldFilterSelectedValue, DividendYieldFilterEnum.VERY_HIGH, notPremium)
        }
        if ((appliedMask and (0x6002L)) != 0L) {
            // check the chip tagged with the selected country unless it is already the checked one
            val chipGroup = this.chipGroupMarketCap
            // checkedChipId is View.NO_ID when nothing is checked, and then no child matches, so
            // checkedView is null.
            val checkedChipId = chipGroup.checkedChipId
            val checkedView = chipGroup.children.firstOrNull { it.id == checkedChipId }
            // The safe cast gives null for a missing or non-enum tag. So a null market value and
            // an untagged or empty selection compare as equal, and no check is made.
            val checkedEnum = checkedView?.getTag(R.id.chipEnumOption) as? Enum<*>
            Log.d("ChipGroup binding", "setSelectedSingleEnum: enumOfFirst: $checkedEnum, enum: $marketFilterValue")
            // Skipping when the values are already equal avoids calling check, and so firing the
            // group listener, for a value the UI already shows.
            if (checkedEnum != marketFilterValue) {
                // indexOfFirst returns -1 when no child's tag equals the value. A null value
                // matches the first child without an enum tag.
                val index = chipGroup.children.indexOfFirst {
                    (it.getTag(R.id.chipEnumOption) as? Enum<*>) == marketFilterValue
                }
                Log.d("ChipGroup binding", "setSelectedSingleEnum: $index, enum: $marketFilterValue")
                // elementAtOrNull gives null for -1 or for an index past the end, so an unknown
                // value leaves the current check unchanged.
                val chipToCheck = chipGroup.children.elementAtOrNull(index)
                if (chipToCheck != null) {
                    chipGroup.check(chipToCheck.id)
                }
            }
        }
        if ((appliedMask and (0x6080L)) != 0L) {
            this.sectorCommunicationServicesChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.COMMUNICATION_SERVICES, null)
            this.sectorConsumerCyclicalChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.CONSUMER_CYCLICAL, null)
            this.sectorConsumerDefensiveChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.CONSUMER_DEFENSIVE, null)
            this.sectorEnergyChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.ENERGY, null)
            this.sectorFinancialChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.FINANCIAL, null)
            this.sectorHealthCareChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.HEALTH_CARE, null)
            this.sectorIndustrialsChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.INDUSTRIALS, null)
            this.sectorMaterialsChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.MATERIALS, null)
            this.sectorRealEstateChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.REAL_ESTATE, null)
            this.sectorTechnologyChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.TECHNOLOGY, null)
            this.sectorUtilitiesChip.setSelectedEnum(sectorFilterSelectedValue, SectorFilterGlobalEnum.UTILITIES, null)
            // sectorAllChip is compared against the whole list from
            // SectorFilterGlobalEnum.allValues() instead of a single value.
            this.sectorAllChip.setSelectedAllEnums(sectorFilterSelectedValue, SectorFilterGlobalEnum.allValues())
        }
        if ((appliedMask and (0x6100L)) != 0L) {
            // setInvisibleIf keeps the view's layout space, unlike the setGoneIf calls used for
            // the premium clear views. For an ultimate user !false is true, so the view is hidden.
            this.clearUltimateView.setInvisibleIf(!notUltimateVisible)
        }
    }

    companion object {
        /**
         * Exposed as a static field so callers outside Kotlin can pass it to mapBindings without
         * going through the companion.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = run {
            // Maps view ids to slot indexes for views that mapBindings finds by id instead of by
            // tag. Every index lies in 65 to 86, inside the 87 slots, and several of them are the
            // slots the constructor casts to the toolbar, slider, spinner and chip groups.
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(R.id.toolbarFilters, 65)
            sparseIntArray.put(R.id.tvCountry, 66)
            sparseIntArray.put(R.id.tvMarkerCap, 67)
            sparseIntArray.put(R.id.cgMarketCap, 68)
            sparseIntArray.put(R.id.tvSector, 69)
            sparseIntArray.put(R.id.tvDividendYield, 70)
            sparseIntArray.put(R.id.tvAnalystConsensus, 71)
            sparseIntArray.put(R.id.tvBloggerConsensus, 72)
            sparseIntArray.put(R.id.tvNewsSentiment, 73)
            sparseIntArray.put(R.id.smartScoreTitle, 74)
            sparseIntArray.put(R.id.smartScoreChipGroup, 75)
            sparseIntArray.put(R.id.smartScoreInfo, 76)
            sparseIntArray.put(R.id.smartScoreSlider, 78)
            sparseIntArray.put(R.id.hotStocksTitle, 79)
            sparseIntArray.put(R.id.hotStocksChipGroup, 80)
            sparseIntArray.put(R.id.topAnalystsTitle, 82)
            sparseIntArray.put(R.id.topAnalystsChipGroup, 83)
            sparseIntArray.put(R.id.topAnalystsInfo, 85)
            sparseIntArray.put(R.id.topAnalystsSpinner, 86)
            sparseIntArray
        }
    }
}
