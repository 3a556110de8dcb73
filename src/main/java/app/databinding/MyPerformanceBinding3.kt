/*
 * Binds the my-performance screen layout to a MyPerformanceViewModel by wiring its views and eight
 * included card bindings, then pushing view model values into them. Each change sets a bit in
 * mDirtyFlags, through setViewModel, invalidateAll or onFieldChange when an observed LiveData or
 * included binding reports. executeBindings takes and clears those bits, then refreshes only the
 * views whose masks match. It also reads the view model's LiveData and re-registers each under a
 * fixed local field id, so the next change comes back through onFieldChange. Lifecycle owner,
 * invalidation and pending checks are forwarded to all eight included bindings.
 */
package app.databinding

import com.welmebex.android.ui.bindSingleValue
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.google.android.material.imageview.ShapeableImageView
import com.welmebex.android.BR
import com.welmebex.android.R
import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PeRatioModel
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.models.PerformanceRankingModel
import com.welmebex.android.models.PortfolioActivity
import com.welmebex.android.models.PortfolioDividendsModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.setUrl
import com.welmebex.android.ui.ViewPagerInverseListener
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.customviews.StaticViewPager
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import com.welmebex.android.ui.myperformance.setRankingCaption


import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The bindings array comes from mapBindings with 25 slots, and each index is cast to the type the
 * base constructor expects in that position. A change to the slot numbers in sIncludes or
 * sViewsWithIds must be mirrored in these casts, or construction fails with a ClassCastException.
 */
public class MyPerformanceBinding3 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MyPerformanceFragBindingBase(
    component,
    view,
    bindings[20] as BestTradeItemBindingBase,
    bindings[10] as CardView,
    bindings[13] as EmptyPortfolioComponentBinding,
    bindings[2] as FilterChip,
    bindings[4] as ShapeableImageView,
    bindings[16] as MyPerformanceBinding,
    bindings[8] as StaticViewPager,
    bindings[19] as PortfolioDividendsBinding,
    bindings[15] as PortfolioManagementBinding,
    bindings[18] as PeRatioBinding,
    bindings[17] as BetaModelBinding,
    bindings[12] as RadioButton,
    bindings[11] as RadioButton,
    bindings[6] as RatingBar,
    bindings[22] as NestedScrollView,
    bindings[14] as StockPickingBinding,
    bindings[9] as TextView,
    bindings[3] as TextView,
    bindings[7] as TextView,
    bindings[5] as TextView
) {

    /**
     * Handed to the ViewPagerInverseListener that executeBindings attaches to the pager; one
     * instance is created per binding and reused.
     */
    @JvmField
    val pagerPositionAttrChanged: TwoWayBindingListener = TwoWayBindingListener(this, 7)

    /**
     * Bits 0x1 to 0x200000 mark local field ids 0 to 21 (bit = 1 shl id), 0x400000 marks a new
     * view model and 0x800000 a full invalidation. The initial -1 sets every bit, but init's
     * invalidateAll replaces it with 0x800000 before any bind runs. Every later write happens
     * under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Public entry point: mapBindings walks the inflated view tree once, filling 25 slots from the
     * layout tags, sIncludes and sViewsWithIds, and the private constructor then casts each slot.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds)
    )

    /**
     * Runs after both fields above are initialized, so the invalidateAll call at its end
     * overwrites the -1 flags.
     */
    init {
        // setContainedBinding links each included binding to this one, so its changes and
        // lifecycle follow the parent.
        setContainedBinding(bestTradeCard)
        // Clearing the tags removes the markers mapBindings used to locate bound views, so later
        // tag lookups on these views see null.
        cardView.tag = null
        setContainedBinding(emptyPortfolioComponent)
        filterChip.tag = null
        avatarImage.tag = null
        (bindings[0] as LinearLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        setContainedBinding(measuredPerformanceCard)
        pager.tag = null
        setContainedBinding(portfolioDividends)
        setContainedBinding(portfolioManagement)
        setContainedBinding(peRatio)
        setContainedBinding(risk)
        radioButton.tag = null
        radioButton1.tag = null
        ratingBar.tag = null
        setContainedBinding(stockPicking)
        descriptionText.tag = null
        labelText.tag = null
        rankingCaption.tag = null
        titleText.tag = null
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view)
        // Schedules the first full bind; the 0x800000 bit it sets matches every block mask in
        // executeBindings.
        invalidateAll()
    }

    companion object {
        /**
         * Holds, for each parent slot, which layouts are included there and which binding slots
         * their bindings take.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(25)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The six cards included under the LinearLayout in slot 1 take slots 13 and 16 to 20,
            // matched by position with the layout names and resource ids.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "empty_portfolio_component", "measured_performance_card", "portfolio_risk_card",
                    "portfolio_pe_ratio_card", "portfolio_dividends_card", "best_trade_card"
                ),
                intArrayOf(13, 16, 17, 18, 19, 20),
                intArrayOf(
                    R.layout.empty_portfolio_component,
                    R.layout.measured_performance_card,
                    R.layout.portfolio_risk_card,
                    R.layout.portfolio_pe_ratio_card,
                    R.layout.portfolio_dividends_card,
                    R.layout.best_trade_card
                )
            )
            // The two pager pages included under the pager in slot 8 take slots 14 and 15.
            sIncludes.setIncludes(
                8,
                arrayOf("stock_picking_performance_view", "portfolio_management_performance_view"),
                intArrayOf(14, 15),
                intArrayOf(
                    R.layout.stock_picking_performance_view,
                    R.layout.portfolio_management_performance_view
                )
            )
            // Views that are only looked up by id take the slots after the includes, 21 to 24;
            // only slot 22 is passed to the base constructor.
            sViewsWithIds.put(R.id.tvMyPerformanceTitle, 21)
            sViewsWithIds.put(R.id.scrollViewPerformance, 22)
            sViewsWithIds.put(R.id.pagerIndicator, 23)
            sViewsWithIds.put(R.id.tvWhoCanSeePortfolio, 24)
        }
    }

    /**
     * The 0x400000 bit is part of every view model mask in executeBindings (through 0xc00000), so
     * a new view model refreshes every view model driven view and re-registers every LiveData on
     * the next pass.
     */
    override fun setViewModel(viewModel: MyPerformanceViewModel?) {
        // Written outside the lock; only the flag update below is synchronized.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400000L
        }
        // 84 is the binding variable id of viewModel
        notifyPropertyChanged(84)
        // Asks for an executeBindings pass.
        super.requestRebind()
    }

    /**
     * Dispatches on the local field id an observed object was registered under. Ids 0, 1, 8, 9,
     * 13, 14, 18 and 20 are included bindings; the rest are view model LiveData. A true result
     * tells the caller a rebind is needed, and an unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeEmptyPortfolioComponent(obj as EmptyPortfolioComponentBinding?, fieldId)
            1 -> onChangePortfolioManagement(obj as PortfolioManagementBinding?, fieldId)
            2 -> onChangeViewModelPagerPosition(obj as MutableLiveData<Int>?, fieldId)
            3 -> onChangeViewModelMyProfile(obj as LiveData<MyProfileModel>?, fieldId)
            4 -> onChangeViewModelPerformancePagerStates(obj as LiveData<MyPerformanceViewModel.PerformancePagerStates>?, fieldId)
            5 -> onChangeViewModelMyPerformanceState(obj as LiveData<MyPerformanceStateModel>?, fieldId)
            6 -> onChangeViewModelPerformance(obj as LiveData<PerformanceModel>?, fieldId)
            7 -> onChangeViewModelPortfolioFilterSelected(obj as MutableLiveData<PortfolioActivity>?, fieldId)
            8 -> onChangeStockPicking(obj as StockPickingBinding?, fieldId)
            9 -> onChangePortfolioDividends(obj as PortfolioDividendsBinding?, fieldId)
            10 -> onChangeViewModelIsPublicPortfolio(obj as LiveData<Boolean>?, fieldId)
            11 -> onChangeViewModelDividends(obj as LiveData<PortfolioDividendsModel>?, fieldId)
            12 -> onChangeViewModelPortfolio(obj as LiveData<PortfolioModel>?, fieldId)
            13 -> onChangeRisk(obj as BetaModelBinding?, fieldId)
            14 -> onChangeBestTradeCard(obj as BestTradeItemBindingBase?, fieldId)
            15 -> onChangeViewModelPerformanceRanking(obj as LiveData<PerformanceRankingModel>?, fieldId)
            16 -> onChangeViewModelPeRatio(obj as LiveData<PeRatioModel>?, fieldId)
            17 -> onChangeViewModelIsPublicPortfolio1(obj as LiveData<Boolean>?, fieldId)
            18 -> onChangePeRatio(obj as PeRatioBinding?, fieldId)
            19 -> onChangeViewModelBeta(obj as LiveData<BetaModel>?, fieldId)
            20 -> onChangeMeasuredPerformanceCard(obj as MyPerformanceBinding?, fieldId)
            21 -> onChangeViewModelTitle(obj as MediatorLiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Each handler follows one pattern. For the whole-object notification BR._all it sets bit 1
     * shl localFieldId (here 0x1) and returns true; any narrower property id returns false and
     * leaves the flags alone. Bits for included bindings (0x1, 0x2, 0x100, 0x200, 0x2000, 0x4000,
     * 0x40000, 0x100000) appear in no mask of executeBindings. They only keep hasPendingBindings
     * true until the next pass clears them.
     */
    private fun onChangeEmptyPortfolioComponent(binding: EmptyPortfolioComponentBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangePortfolioManagement(binding: PortfolioManagementBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * 0x4 drives the blocks that read the stored tab index and move the pager to it.
     */
    private fun onChangeViewModelPagerPosition(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * 0x8 drives the avatar URL read and the avatar image.
     */
    private fun onChangeViewModelMyProfile(data: LiveData<MyProfileModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * 0x10, 0x20 and 0x40 share mask 0xc00070, so a change to any one of them rebuilds the
     * description text from all three values.
     */
    private fun onChangeViewModelPerformancePagerStates(data: LiveData<MyPerformanceViewModel.PerformancePagerStates>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * 0x20 also feeds isReported, which controls the rating bar's visibility and the ranking
     * caption.
     */
    private fun onChangeViewModelMyPerformanceState(data: LiveData<MyPerformanceStateModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * 0x40 refreshes the portfolio management and stock picking cards from one PerformanceModel.
     */
    private fun onChangeViewModelPerformance(data: LiveData<PerformanceModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * 0x80 drives the filter chip's selected value.
     */
    private fun onChangeViewModelPortfolioFilterSelected(data: MutableLiveData<PortfolioActivity>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeStockPicking(binding: StockPickingBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangePortfolioDividends(binding: PortfolioDividendsBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * 0x400 drives the label text and its icon.
     */
    private fun onChangeViewModelIsPublicPortfolio(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDividends(data: LiveData<PortfolioDividendsModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * 0x1000 drives the activity card and label visibility and whether the filter chip is enabled.
     */
    private fun onChangeViewModelPortfolio(data: LiveData<PortfolioModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeRisk(binding: BetaModelBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeBestTradeCard(binding: BestTradeItemBindingBase?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * 0x8000 drives the rating value and the ranking caption. Mask 0xc08070 also re-reads the
     * state data when it is set, because the caption needs isReported.
     */
    private fun onChangeViewModelPerformanceRanking(data: LiveData<PerformanceRankingModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPeRatio(data: LiveData<PeRatioModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Observes the same isPublicPortfolio LiveData as id 10 under a second id; 0x20000 drives only
     * the two radio buttons.
     */
    private fun onChangeViewModelIsPublicPortfolio1(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    private fun onChangePeRatio(binding: PeRatioBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * 0x80000 drives the risk card's beta model.
     */
    private fun onChangeViewModelBeta(data: LiveData<BetaModel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    private fun onChangeMeasuredPerformanceCard(binding: MyPerformanceBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    /**
     * 0x200000 drives the title text.
     */
    private fun onChangeViewModelTitle(data: MediatorLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Reads all needed LiveData values into locals first, then writes views, so each view update
     * uses values taken in one pass. Locals keep their defaults (false, 0, null) when their block
     * is skipped or the view model is null.
     */
    public override fun executeBindings() {
        // Takes the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var rating = 0.0f
        var isUserPortfolio = false
        var title: String? = null
        var stockPickingModel: PerformanceModel.StockPickingModel? = null
        var isPrivateChecked = false
        var beta: BetaModel? = null
        var avatarUrl: String? = null
        var portfolioActivity: PortfolioActivity? = null
        var showActivityViews = false
        var pagerState: MyPerformanceViewModel.PerformancePagerStates? = null
        var portfolioManagementModel: PerformanceModel.PortfolioManagementModel? = null
        var dividends: PortfolioDividendsModel? = null
        var peRatioModel: PeRatioModel? = null
        var performanceState: MyPerformanceStateModel? = null
        var pagerPosition = 0
        var statusText: String? = null
        var performanceRanking: PerformanceRankingModel? = null
        var isPublicChecked = false
        var isReported = false
        var statusDrawable: Drawable? = null

        // 0xeb9cfc covers the two view model bits plus every LiveData bit, and none of the
        // included-binding bits. A pass triggered only by an included card skips all reads.
        if ((dirtyFlags and 0xeb9cfcL) != 0L) {
            // Each read block runs when its own bit or either view model bit is set. It
            // re-registers its LiveData under the fixed id so this binding observes the current
            // view model's instance, then reads the current value.
            if ((dirtyFlags and 0xc00080L) != 0L) {
                val filter: GlobalSingleChoiceFilter<PortfolioActivity>? = viewModel?.portfolioActivityFilter
                val selectedData = filter?.liveData
                updateLiveDataRegistration(7, selectedData)
                portfolioActivity = selectedData?.value as PortfolioActivity?
            }
            if ((dirtyFlags and 0xc00004L) != 0L) {
                val pagerPositionData = viewModel?.currentStockPickingTabIndex
                updateLiveDataRegistration(2, pagerPositionData)
                // safeUnbox turns a null value into 0, so a missing index shows the first page.
                pagerPosition = ViewDataBinding.safeUnbox(pagerPositionData?.value as Int?)
            }
            if ((dirtyFlags and 0xc00008L) != 0L) {
                val myProfileData = viewModel?.userLiveData
                updateLiveDataRegistration(3, myProfileData)
                val myProfile = myProfileData?.value as MyProfileModel?
                avatarUrl = myProfile?.profilePicUrl
            }
            if ((dirtyFlags and 0xc00070L) != 0L) {
                val pagerStatesData = viewModel?.currentPerformancePagerTab
                val performanceData = viewModel?.performanceSectionData
                updateLiveDataRegistration(4, pagerStatesData)
                updateLiveDataRegistration(6, performanceData)
                pagerState = pagerStatesData?.value as MyPerformanceViewModel.PerformancePagerStates?
                val performance = performanceData?.value as PerformanceModel?
                if (performance != null) {
                    portfolioManagementModel = performance.portfolioManagement
                    stockPickingModel = performance.stockPicking
                }
            }
            if ((dirtyFlags and 0xc08070L) != 0L) {
                val stateData = viewModel?.stateData
                updateLiveDataRegistration(5, stateData)
                performanceState = stateData?.value as MyPerformanceStateModel?
                if ((dirtyFlags and 0xc08020L) != 0L && performanceState != null) {
                    isReported = performanceState.isReported
                }
            }
            val publicStatusFlags = dirtyFlags and 0xc00400L
            if (publicStatusFlags != 0L) {
                val isPublicData = viewModel?.isPublicPortfolio
                updateLiveDataRegistration(10, isPublicData)
                // A null value unboxes to false and is treated as private.
                val isPublic = ViewDataBinding.safeUnbox(isPublicData?.value as Boolean?)
                if (publicStatusFlags != 0L) {
                    // These bits only mark the local copy of the flags; mDirtyFlags itself is not
                    // touched.
                    val branchFlags: Long
                    val extraFlags: Long
                    if (isPublic) {
                        branchFlags = dirtyFlags or 0x2000000L
                        extraFlags = 0x8000000L
                    } else {
                        branchFlags = dirtyFlags or 0x1000000L
                        extraFlags = 0x4000000L
                    }
                    dirtyFlags = branchFlags or extraFlags
                }
                // The icon and string are picked together, so the label always shows a matching
                // pair: markets icon with public text, lock icon with private text.
                statusDrawable = AppCompatResources.getDrawable(
                    labelText.context,
                    if (isPublic) R.drawable.markets_icon else R.drawable.ic_lock
                )
                statusText = labelText.resources.getString(
                    if (isPublic) R.string.public_status else R.string.private_status
                )
            }
            if ((dirtyFlags and 0xc00800L) != 0L) {
                val dividendsData = viewModel?.portfolioDividendModel
                updateLiveDataRegistration(11, dividendsData)
                dividends = dividendsData?.value as PortfolioDividendsModel?
            }
            if ((dirtyFlags and 0xc01000L) != 0L) {
                val portfolioData = viewModel?.portfolioData
                updateLiveDataRegistration(12, portfolioData)
                val portfolio = portfolioData?.value as PortfolioModel?
                var noActivity = false
                if (portfolio != null) {
                    isUserPortfolio = portfolio.isUser
                    noActivity = portfolio.noActivity
                }
                showActivityViews = !noActivity
            }
            if ((dirtyFlags and 0xc08020L) != 0L) {
                val rankingData = viewModel?.performanceRankingsSectionData
                updateLiveDataRegistration(15, rankingData)
                performanceRanking = rankingData?.value as PerformanceRankingModel?
                if ((dirtyFlags and 0xc08000L) != 0L) {
                    val myRank: Double? = performanceRanking?.myRank
                    if (myRank != null) {
                        rating = myRank.toFloat()
                    }
                }
            }
            if ((dirtyFlags and 0xc10000L) != 0L) {
                val peRatioData = viewModel?.peRatio
                updateLiveDataRegistration(16, peRatioData)
                peRatioModel = peRatioData?.value as PeRatioModel?
            }
            if ((dirtyFlags and 0xc20000L) != 0L) {
                val isPublicData = viewModel?.isPublicPortfolio
                updateLiveDataRegistration(17, isPublicData)
                // A null value gives public unchecked and private checked, so exactly one radio
                // button is checked.
                isPublicChecked = ViewDataBinding.safeUnbox(isPublicData?.value as Boolean?)
                isPrivateChecked = ViewDataBinding.safeUnbox(!isPublicChecked)
            }
            if ((dirtyFlags and 0xc80000L) != 0L) {
                val betaData = viewModel?.portfolioBeta
                updateLiveDataRegistration(19, betaData)
                beta = betaData?.value as BetaModel?
            }
            if ((dirtyFlags and 0xe00000L) != 0L) {
                val titleData = viewModel?.toolbarTitle
                updateLiveDataRegistration(21, titleData)
                title = titleData?.value as String?
            }
        }

        // Runs on a new view model or full invalidation; the two cards then bind when
        // executeBindingsOn runs them at the end.
        if ((dirtyFlags and 0xc00000L) != 0L) {
            bestTradeCard.setViewModel(viewModel)
            measuredPerformanceCard.setViewModel(viewModel)
        }
        if ((dirtyFlags and 0xc01000L) != 0L) {
            // The activity card and label are hidden when the portfolio reports no activity. The
            // filter chip stays visible but is enabled only for the user's own portfolio.
            cardView.setGoneIf(!showActivityViews)
            filterChip.isEnabled = isUserPortfolio
            labelText.setGoneIf(!showActivityViews)
        }
        if ((dirtyFlags and 0xc00080L) != 0L) {
            filterChip.bindSingleValue(portfolioActivity, null)
        }
        if ((dirtyFlags and 0xc00008L) != 0L) {
            val avatar = avatarImage
            // The placeholder drawable is passed with the URL, including when avatarUrl is null.
            avatar.setUrl(avatarUrl, AppCompatResources.getDrawable(avatar.context, R.drawable.user_placeholder), null, null)
        }
        if ((dirtyFlags and 0xc00004L) != 0L) {
            val viewPager: ViewPager = pager
            // Comparing first leaves the pager alone when it already shows the stored page, so a
            // value that came from the pager is not applied again.
            if (viewPager.currentItem != pagerPosition) {
                viewPager.currentItem = pagerPosition
            }
        }
        // Only a full invalidation sets 0x800000, so these one-time setups run on the first bind
        // and on each later invalidateAll.
        if ((dirtyFlags and 0x800000L) != 0L) {
            val viewPager: ViewPager = pager
            val attrChange = pagerPositionAttrChanged
            // writes the selected page back to the view model
            viewPager.addOnPageChangeListener(ViewPagerInverseListener(attrChange))
            // Fixed at false here; no other code in this binding changes it.
            stockPicking.setIsPositive(false)
        }
        if ((dirtyFlags and 0xc00800L) != 0L) {
            portfolioDividends.setDividends(dividends)
        }
        if ((dirtyFlags and 0xc00040L) != 0L) {
            portfolioManagement.setPortfolioModel(portfolioManagementModel)
            stockPicking.setStockPickingModel(stockPickingModel)
        }
        if ((dirtyFlags and 0xc10000L) != 0L) {
            peRatio.setPeRatio(peRatioModel)
        }
        if ((dirtyFlags and 0xc80000L) != 0L) {
            risk.setBetaModel(beta)
        }
        if ((dirtyFlags and 0xc20000L) != 0L) {
            // radioButton is the private choice and radioButton1 the public one.
            CompoundButtonBindingAdapter.setChecked(radioButton, isPrivateChecked)
            CompoundButtonBindingAdapter.setChecked(radioButton1, isPublicChecked)
        }
        if ((dirtyFlags and 0xc00020L) != 0L) {
            // The rating bar is hidden unless the state reports isReported; its rating is still
            // set below.
            ratingBar.setGoneIf(!isReported)
        }
        if ((dirtyFlags and 0xc08000L) != 0L) {
            RatingBarBindingAdapter.setRating(ratingBar, rating)
        }
        if ((dirtyFlags and 0xc00070L) != 0L) {
            val description: TextView = descriptionText
            // The stock picking branch ignores both card models, yet all four values must be
            // non-null. Any null shows "-" in grey.
            if (performanceState != null && pagerState != null && stockPickingModel != null && portfolioManagementModel != null) {
                when (pagerState) {
                    MyPerformanceViewModel.PerformancePagerStates.STOCK_PICKING ->
                        description.setText(R.string.my_performance_description)
                    MyPerformanceViewModel.PerformancePagerStates.PORTFOLIO_MANAGEMENT -> {
                        val startDate: LocalDate? = portfolioManagementModel.gainMeasureStartDate
                        val text: String
                        if (startDate != null) {
                            // Counts whole months since the start date: a date 20 days back gives
                            // 0 and picks the less-than-a-month string, while one three full
                            // months back gives 3. That count serves as both the plural quantity
                            // and its format argument.
                            val months = ChronoUnit.MONTHS.between(startDate, LocalDate.now()).toInt()
                            text = if (months == 0) {
                                description.context.getString(R.string.portfolio_manager_period_less_than_month)
                            } else {
                                description.context.resources
                                    .getQuantityString(R.plurals.portfolio_manager_period_plural, months, months)
                            }
                        } else {
                            // A null start date shows the no-measurement text instead of a period.
                            text = description.context.getString(R.string.no_performance_measurement)
                        }
                        description.text = text
                    }
                    else -> {
                    }
                }
            } else {
                description.text = "-"
                // Only this branch sets a text color.
                description.setTextColorRes(R.color.text_grey)
            }
        }
        if ((dirtyFlags and 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(labelText, statusText)
            val label: TextView = labelText
            // getDimension returns pixels as a float; toInt below truncates it, so 24.75 gives a
            // 24×24 icon.
            val iconSize: Float? = label.resources.getDimension(R.dimen.spacing_m)
            if (statusDrawable != null && iconSize != null) {
                val size = iconSize.toInt()
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must
                // be set first or the icon does not show at the intended size.
                statusDrawable.setBounds(0, 0, size, size)
                label.setCompoundDrawables(statusDrawable, null, null, null)
            } else {
                label.setCompoundDrawables(null, null, null, null)
            }
        }
        if ((dirtyFlags and 0xc08020L) != 0L) {
            // Receives both the ranking and isReported; either may be null or default when its
            // LiveData holds no value.
            rankingCaption.setRankingCaption(performanceRanking, isReported)
        }
        if ((dirtyFlags and 0xe00000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
        // Included bindings run after this binding's own updates, so the cards see the view model
        // passed to them above in the same pass.
        ViewDataBinding.executeBindingsOn(emptyPortfolioComponent)
        ViewDataBinding.executeBindingsOn(stockPicking)
        ViewDataBinding.executeBindingsOn(portfolioManagement)
        ViewDataBinding.executeBindingsOn(measuredPerformanceCard)
        ViewDataBinding.executeBindingsOn(risk)
        ViewDataBinding.executeBindingsOn(peRatio)
        ViewDataBinding.executeBindingsOn(portfolioDividends)
        ViewDataBinding.executeBindingsOn(bestTradeCard)
    }

    /**
     * True if this binding has any dirty bit, or any of the eight included bindings has pending
     * work; stops at the first hit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (emptyPortfolioComponent.hasPendingBindings()) {
            return true
        }
        if (stockPicking.hasPendingBindings()) {
            return true
        }
        if (portfolioManagement.hasPendingBindings()) {
            return true
        }
        if (measuredPerformanceCard.hasPendingBindings()) {
            return true
        }
        if (risk.hasPendingBindings()) {
            return true
        }
        if (peRatio.hasPendingBindings()) {
            return true
        }
        if (portfolioDividends.hasPendingBindings()) {
            return true
        }
        if (bestTradeCard.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags rather than OR-ing them, which is enough because 0x800000 matches every
     * block that reads the view model. Then it invalidates each included binding and requests one
     * rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800000L
        }
        emptyPortfolioComponent.invalidateAll()
        stockPicking.invalidateAll()
        portfolioManagement.invalidateAll()
        measuredPerformanceCard.invalidateAll()
        risk.invalidateAll()
        peRatio.invalidateAll()
        portfolioDividends.invalidateAll()
        bestTradeCard.invalidateAll()
        requestRebind()
    }

    /**
     * Each included binding gets the same owner, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyPortfolioComponent.setLifecycleOwner(lifecycleOwner)
        stockPicking.setLifecycleOwner(lifecycleOwner)
        portfolioManagement.setLifecycleOwner(lifecycleOwner)
        measuredPerformanceCard.setLifecycleOwner(lifecycleOwner)
        risk.setLifecycleOwner(lifecycleOwner)
        peRatio.setLifecycleOwner(lifecycleOwner)
        portfolioDividends.setLifecycleOwner(lifecycleOwner)
        bestTradeCard.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 84, the view model, is accepted; any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (84 == variableId) {
            setViewModel(variable as MyPerformanceViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }
}
