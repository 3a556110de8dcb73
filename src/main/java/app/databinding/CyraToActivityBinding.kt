/*
 * Binds CyraToActivityViewModel LiveData to the hedge fund activity screen. setViewModel and the
 * change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits, reads only the values whose masks match, and pushes the results to the
 * views. Each LiveData is re-registered under a fixed local id whenever its own bit, the view
 * model bit or the full-rebind bit is set, and onFieldChange maps callbacks on that id back to the
 * same bit. The included feature_lock binding is nested inside this one, so invalidation, pending
 * state, lifecycle owner and execution are forwarded to it.
 */
package app.databinding

import com.welmebex.android.ui.bindFilteredValues
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.R
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.CyraToActivityModel
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.setTextRes
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.customviews.SpeedMeter
import com.welmebex.android.ui.customviews.charts.CyraToActivityChart
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.getScoreColor
import com.welmebex.android.ui.getScoreLabel
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel
import com.welmebex.android.ui.customviews.setNeedleProgress
import com.welmebex.android.entities.WithStringRes

/**
 * Binds CyraToActivityViewModel LiveData to the hedge fund activity views. Dirty bits: 0x1
 * included feature lock, 0x2 items, 0x4 action filter selection, 0x8 locked state, 0x10 activity
 * model, 0x20 rank filter selection, 0x40 details, 0x80 view model, 0x100 full rebind. 0x200 and
 * 0x400 are set only inside executeBindings, to record the empty and non-empty items branches.
 */
class CyraToActivityBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : CyraToActivityFragmentBinding(
    _bindingComponent,
    _root,
    bindings[3] as FrameLayout,
    bindings[4] as ConstraintLayout,
    bindings[6] as SpeedMeter,
    bindings[22] as CyraToActivityChart,
    bindings[12] as FilterChip,
    bindings[13] as FilterChip,
    bindings[15] as ButtonWithTextBinding,
    bindings[9] as Group,
    bindings[8] as TextView,
    bindings[33] as RecyclerView,
    bindings[5] as TextView,
    bindings[14] as TextView,
    bindings[11] as TextView,
    bindings[10] as TextView,
    bindings[7] as TextView,
    bindings[2] as TextView
) {
    // 0x100 requests a full rebind; lower bits mark the observed LiveData ids that changed.
    var mDirtyFlags = -1L

    /**
     * Holds the view at binding slot 1, which the parent class does not receive. executeBindings
     * writes the company name and ticker label to it.
     */
    val stockLabel: TextView

    /**
     * mapBindings walks the view tree into 34 slots, using sIncludes for the included feature lock
     * and sViewsWithIds for views that have ids but no expressions. The private constructor then
     * casts those slots to the parent's view types.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags mapBindings used to find each bound view. setRootTag then ties the root to
     * this binding, and invalidateAll schedules the first full rebind, replacing the initial -1
     * flags with 0x100.
     */
    init {
        this.featureLockContainer.setTag(null as Any?)
        this.lockOverlay.setTag(null as Any?)
        this.speedMeter.setTag(null as Any?)
        this.actionFilterChips.setTag(null as Any?)
        this.rankFilterChips.setTag(null as Any?)
        // Makes featureLock a child binding, which is why hasPendingBindings, invalidateAll,
        // setLifecycleOwner and the end of executeBindings all forward to it.
        this.setContainedBinding(this.featureLock)
        this.signalGroup.setTag(null as Any?)
        (bindings[0] as LinearLayout).setTag(null as Any?)
        this.stockLabel = bindings[1] as TextView
        this.stockLabel.setTag(null as Any?)
        this.signalValueView.setTag(null as Any?)
        this.signalTitle.setTag(null as Any?)
        this.trendEmptyState.setTag(null as Any?)
        this.loadingOverlay.setTag(null as Any?)
        this.loadingIndicator.setTag(null as Any?)
        this.signalBasedOnLabel.setTag(null as Any?)
        this.trendText.setTag(null as Any?)
        setRootTag(_root)
        invalidateAll()
    }

    /**
     * Bit 0x80 appears in every value mask in executeBindings except the one for the feature-lock
     * text. A new view model therefore causes all its LiveData to be re-read and re-observed. 84
     * is the same variable id that setVariable accepts.
     */
    override fun setViewModel(viewModel: CyraToActivityViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x80L)
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel1: CyraToActivityViewModel? = mViewModel
        var sentimentProgress = 0.0f
        val itemsList: List<*>?
        val itemsNotEmpty: Boolean
        val androidxDatabindingViewDataBindingSafeUnboxLockedStateValue: Boolean
        val viewModelActivityModelSentimentNull: Boolean
        val viewModelActionFilterSelectedList: List<*>?
        val viewModelRankFilterSelectedList: List<*>?
        val activityModelTrendValue: Double?
        val scoreColor: Int
        val androidxDatabindingViewDataBindingSafeUnboxLockedStateValue1: Boolean
        val scoreLabel: Int
        val stockLabelTextString: String?
        val signalBasedOnLabelAndroidStringHfSignalBasedOn: String?
        val viewModelActivityModelSentimentNotNull: Boolean
        val androidxDatabindingViewDataBindingSafeUnboxDetailsLiveDataValueNull: Boolean
        // 0x1fe covers every bit except 0x1, so a change that only marks the feature lock skips
        // all value reads and leaves the locals at their defaults. Example: a lockedState change
        // alone gives dirtyFlags 0x8, which passes this test and then matches only the 0x188
        // masks.
        if ((dirtyFlags and 0x1feL) != 0L) {
            val itemsDirtyFlags = dirtyFlags and 0x182L
            if (itemsDirtyFlags != 0L) {
                val items = viewModel1?.items
                // Moves local id 1 to the current items LiveData, so a replaced view model's list
                // is the one being observed.
                updateLiveDataRegistration(1, items)
                itemsList = items?.value
                // A null list counts as not empty here. itemsVisible below also requires a
                // non-null list: null gives true here but fails that check, empty gives false, and
                // only a non-null, non-empty list ends up true.
                itemsNotEmpty = !(itemsList?.isEmpty() ?: false)
                if (itemsDirtyFlags != 0L) {
                    // The branch is recorded in bit 0x400 or 0x200 of the local copy only.
                    // mDirtyFlags was already cleared, so these bits never outlive this call.
                    if (itemsNotEmpty) {
                        dirtyFlags = (dirtyFlags or 0x400L)
                    } else {
                        dirtyFlags = (dirtyFlags or 0x200L)
                    }
                }
            } else {
                itemsList = null
                itemsNotEmpty = false
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val lockedState = viewModel1?.lockedState
                updateLiveDataRegistration(3, lockedState)
                // safeUnbox turns a null lockedState value, or a missing view model, into false,
                // which is treated as unlocked. The second local holds the negation for the
                // feature lock.
                androidxDatabindingViewDataBindingSafeUnboxLockedStateValue1 =
                    ViewDataBinding.safeUnbox(lockedState?.value)
                androidxDatabindingViewDataBindingSafeUnboxLockedStateValue =
                    ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxLockedStateValue1)
            } else {
                androidxDatabindingViewDataBindingSafeUnboxLockedStateValue1 = false
                androidxDatabindingViewDataBindingSafeUnboxLockedStateValue = false
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val activityModel = viewModel1?.activityModel
                updateLiveDataRegistration(4, activityModel)
                // With no activity model, the count becomes 0 and both sentiment and trend become
                // null. This leads to the no-score views and the no-trend text below.
                val activityModelValue: CyraToActivityModel? = activityModel?.value
                val activityCount: Int
                val activityModelSentiment: Double?
                if (activityModelValue != null) {
                    activityModelTrendValue = activityModelValue.trendValueShares
                    activityCount = activityModelValue.activityCount
                    activityModelSentiment = activityModelValue.hfScore
                } else {
                    activityCount = 0
                    activityModelSentiment = null
                    activityModelTrendValue = null
                }
                // Formats hf_signal_based_on with the activity count, which is 0 when no model is
                // present.
                signalBasedOnLabelAndroidStringHfSignalBasedOn =
                    this.signalBasedOnLabel.resources.getString(R.string.hf_signal_based_on, activityCount)
                // A null score unboxes to 0.0, so the speed meter needle rests at zero while no
                // score exists. The label and color helpers still receive the nullable value.
                val androidxDatabindingViewDataBindingSafeUnboxViewModelActivityModelSentiment: Double =
                    ViewDataBinding.safeUnbox(activityModelSentiment)
                scoreLabel = getScoreLabel(activityModelSentiment)
                // These flags are complements, so signalGroup and signalValueView swap visibility.
                // The group shows only when a score exists, and signalValueView only when it does
                // not.
                viewModelActivityModelSentimentNull = activityModelSentiment == null
                viewModelActivityModelSentimentNotNull = activityModelSentiment != null
                scoreColor = getScoreColor(activityModelSentiment)
                sentimentProgress = androidxDatabindingViewDataBindingSafeUnboxViewModelActivityModelSentiment.toFloat()
            } else {
                signalBasedOnLabelAndroidStringHfSignalBasedOn = null
                scoreColor = 0
                scoreLabel = 0
                activityModelTrendValue = null
                viewModelActivityModelSentimentNull = false
                viewModelActivityModelSentimentNotNull = false
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                // The filter object is not observed itself, only its selected LiveData: local id 2
                // here, and id 5 for the rank filter.
                val actionFilter: GlobalFilter<*>? = viewModel1?.actionFilter
                val selected = actionFilter?.selected
                updateLiveDataRegistration(2, selected)
                viewModelActionFilterSelectedList = selected?.value
            } else {
                viewModelActionFilterSelectedList = null
            }
            if ((dirtyFlags and 0x180L) != 0L) {
                // simpleInfo is read directly and not observed. The stock label therefore changes
                // only on a view model change or a full rebind, which is mask 0x180.
                val stockInfo: SimpleStockInfo? = viewModel1?.simpleInfo
                val stockName: String?
                val stockTicker: String?
                if (stockInfo != null) {
                    stockName = stockInfo.companyName
                    stockTicker = stockInfo.ticker
                } else {
                    stockName = null
                    stockTicker = null
                }
                // Example: companyName Foo and ticker FOO give Foo (FOO).
                stockLabelTextString = stockName + " (" + stockTicker + ")"
            } else {
                stockLabelTextString = null
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val detailsLiveData = viewModel1?.detailsLiveData
                updateLiveDataRegistration(6, detailsLiveData)
                // Only presence matters here. The flag is true when the details value is null or
                // no view model is set.
                androidxDatabindingViewDataBindingSafeUnboxDetailsLiveDataValueNull =
                    detailsLiveData?.value == null
            } else {
                androidxDatabindingViewDataBindingSafeUnboxDetailsLiveDataValueNull = false
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val rankFilter: GlobalFilter<*>? = viewModel1?.rankFilter
                val selected = rankFilter?.selected
                updateLiveDataRegistration(5, selected)
                viewModelRankFilterSelectedList = selected?.value
            } else {
                viewModelRankFilterSelectedList = null
            }
        } else {
            viewModelRankFilterSelectedList = null
            androidxDatabindingViewDataBindingSafeUnboxLockedStateValue = false
            viewModelActivityModelSentimentNull = false
            itemsList = null
            viewModelActionFilterSelectedList = null
            activityModelTrendValue = null
            itemsNotEmpty = false
            androidxDatabindingViewDataBindingSafeUnboxDetailsLiveDataValueNull = false
            viewModelActivityModelSentimentNotNull = false
            stockLabelTextString = null
            signalBasedOnLabelAndroidStringHfSignalBasedOn = null
            scoreColor = 0
            androidxDatabindingViewDataBindingSafeUnboxLockedStateValue1 = false
            scoreLabel = 0
        }
        // itemsVisible is true only when the items block ran this pass and found a non-null,
        // non-empty list. The guard below forces it to false when the items mask is clean.
        var itemsVisible: Boolean = (dirtyFlags and 0x400L) != 0L && itemsList != null
        val itemsFlags = dirtyFlags and 0x182L
        if (itemsFlags == 0L || !itemsNotEmpty) {
            itemsVisible = false
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // lockOverlay goes gone when lockedState is true, and the feature lock root goes gone
            // when it is false, so only one of the two shows at a time.
            this.lockOverlay.setGoneIf(androidxDatabindingViewDataBindingSafeUnboxLockedStateValue1)
            this.featureLock.root.setGoneIf(androidxDatabindingViewDataBindingSafeUnboxLockedStateValue)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            this.speedMeter.setNeedleProgress(sentimentProgress)
            this.signalGroup.setGoneIf(viewModelActivityModelSentimentNull)
            this.signalValueView.setGoneIf(viewModelActivityModelSentimentNotNull)
            this.signalTitle.setTextColorRes(scoreColor)
            this.signalTitle.setTextRes(scoreLabel)
            TextViewBindingAdapter.setText(this.signalBasedOnLabel, signalBasedOnLabelAndroidStringHfSignalBasedOn)
            // Shows the trend amount and its direction, tinted and with an arrow icon.
            val trendTextView: TextView = this.trendText
            // Null and zero both take the no-trend branch, so only a nonzero share change shows an
            // arrow and a colored label.
            if (activityModelTrendValue != null && activityModelTrendValue != 0.0) {
                // Vertical centering keeps the text aligned beside the left icon. The else branch
                // restores full centering once the icon is removed.
                trendTextView.gravity = Gravity.CENTER_VERTICAL
                trendTextView.setTextColor(trendTextView.context.getColor(R.color.text))
                // The sign picks icon, label and tint together; for example, -2500.0 selects
                // ic_decrease, decreased and warning_red. The amount is formatted with
                // absoluteValue = true, so direction shows only through the label and icon.
                val trendStyle = if (activityModelTrendValue > 0.0) {
                    Triple(R.drawable.ic_increase, R.string.increased, R.color.success_green)
                } else {
                    Triple(R.drawable.ic_decrease, R.string.decreased, R.color.warning_red)
                }
                val iconRes: Int = trendStyle.first
                val labelRes: Int = trendStyle.second
                val colorRes: Int = trendStyle.third
                val label: String = trendTextView.context.getString(labelRes)
                val amount: String = activityModelTrendValue.formatCompactAmount(absoluteValue = true)
                val trendString = trendTextView.context.getString(R.string.hf_trend_text, label, amount)
                val spannable = SpannableString(trendString)
                // indexOf finds the first occurrence of the amount and the label in the formatted
                // string. The amount span keeps the plain text color, while the label span takes
                // the direction color.
                val amountStart = spannable.indexOf(amount)
                val amountEnd = amount.length + amountStart
                spannable.setSpan(
                    ForegroundColorSpan(trendTextView.context.getColor(R.color.text)),
                    amountStart,
                    amountEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val labelStart = spannable.indexOf(label)
                val labelEnd = label.length + labelStart
                spannable.setSpan(
                    ForegroundColorSpan(trendTextView.context.getColor(colorRes)),
                    labelStart,
                    labelEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // setCompoundDrawables draws with the drawable's current bounds, so the wrapped
                // icon gets a 60 dp square bound and its tint before being attached.
                val drawable: Drawable? = ContextCompat.getDrawable(trendTextView.context, iconRes)
                val wrappedDrawable: Drawable? = if (drawable != null) DrawableCompat.wrap(drawable) else null
                val iconSize = dpToPx(60).toInt()
                wrappedDrawable?.setBounds(0, 0, iconSize, iconSize)
                wrappedDrawable?.setTint(trendTextView.context.getColor(colorRes))
                trendTextView.setCompoundDrawables(wrappedDrawable, null, null, null)
                trendTextView.text = spannable
            } else {
                trendTextView.gravity = Gravity.CENTER
                // Removes any arrow left from an earlier nonzero trend, because the same TextView
                // is reused across rebinds.
                trendTextView.setCompoundDrawables(null, null, null, null)
                trendTextView.setTextColor(trendTextView.context.getColor(R.color.text_grey))
                trendTextView.setText(R.string.no_trend_detected)
            }
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            // The action chips are rebuilt from the selected list when the selection or the view
            // model changes. The rank chips below follow mask 0x1a0 the same way.
            this.actionFilterChips.bindFilteredValues(viewModelActionFilterSelectedList as List<WithStringRes>?, null, null, null)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            this.rankFilterChips.bindFilteredValues(viewModelRankFilterSelectedList as List<WithStringRes>?, null, null, null)
        }
        if ((dirtyFlags and 0x100L) != 0L) {
            // The feature lock text is a fixed string, so it is set only on a full rebind (0x100),
            // not on a view model change.
            this.featureLock.setText(root.resources.getString(R.string.hf_confidence_signal))
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.stockLabel, stockLabelTextString)
        }
        if (itemsFlags != 0L) {
            // Runs only when the items mask was dirty, so the empty-state view keeps its previous
            // visibility on unrelated changes.
            this.trendEmptyState.setGoneIf(!itemsVisible)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // Overlay and indicator share one flag: both are hidden while the details value is
            // null and shown once it holds something.
            this.loadingOverlay.setGoneIf(androidxDatabindingViewDataBindingSafeUnboxDetailsLiveDataValueNull)
            this.loadingIndicator.setGoneIf(androidxDatabindingViewDataBindingSafeUnboxDetailsLiveDataValueNull)
        }
        // Runs the included binding's pending work after its text was set above, so the feature
        // lock updates in this same pass.
        ViewDataBinding.executeBindingsOn(this.featureLock)
    }

    /**
     * Reports pending work when any local bit is set or when the included feature lock has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.featureLock.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites all bits with 0x100, so the next pass runs every block. It also invalidates the
     * included binding so that one rebinds too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        this.featureLock.invalidateAll()
        super.requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 1 items, 2
     * action filter, 3 locked state, 4 activity model, 5 rank filter, 6 details; 0 is the feature
     * lock. Each handler returns true only after setting its dirty bit.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFeatureLock(obj as ButtonWithTextBinding, fieldId)
            }
            1 -> {
                return onChangeItems(obj as MediatorLiveData<*>, fieldId)
            }
            2 -> {
                return onChangeActionFilterSelected(obj as MutableLiveData<*>, fieldId)
            }
            3 -> {
                return onChangeLockedState(obj as LiveData<*>, fieldId)
            }
            4 -> {
                return onChangeActivityModel(obj as LiveData<*>, fieldId)
            }
            5 -> {
                return onChangeRankFilterSelected(obj as MutableLiveData<*>, fieldId)
            }
            6 -> {
                return onChangeDetailsLiveData(obj as LiveData<*>, fieldId)
            }
        }
        return false
    }

    // Field id 0 (BR._all) means the whole observable changed.
    private fun onChangeFeatureLock(featureLockParam: ButtonWithTextBinding, featureLockFieldId: Int): Boolean {
        // Any other field id leaves the flags untouched and returns false.
        when (featureLockFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeItems(itemsParam: MediatorLiveData<*>, itemsFieldId: Int): Boolean {
        when (itemsFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeActionFilterSelected(
        actionFilterSelectedParam: MutableLiveData<*>,
        actionFilterSelectedFieldId: Int
    ): Boolean {
        when (actionFilterSelectedFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLockedState(lockedStateParam: LiveData<*>, lockedStateFieldId: Int): Boolean {
        when (lockedStateFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeActivityModel(activityModelParam: LiveData<*>, activityModelFieldId: Int): Boolean {
        when (activityModelFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeRankFilterSelected(
        rankFilterSelectedParam: MutableLiveData<*>,
        rankFilterSelectedFieldId: Int
    ): Boolean {
        when (rankFilterSelectedFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeDetailsLiveData(detailsLiveDataParam: LiveData<*>, fieldId: Int): Boolean {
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

    /**
     * Passes the same owner to the included binding, so its observers follow the same lifecycle as
     * this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.featureLock.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 84, the view model, is accepted. Any other id returns false so the caller can try
     * elsewhere.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        if (84 == variableId) {
            this.setViewModel(variable as CyraToActivityViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Slot 3, the feature lock container, includes layout feature_lock. Its binding lands in
         * slot 15, which becomes the ButtonWithTextBinding passed to the parent class.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(34)
            sIncludes.setIncludes(3, arrayOf("feature_lock"), intArrayOf(15), intArrayOf(R.layout.feature_lock))
            // Maps id-only views to slots 16 through 33. Slots 22 and 33 are passed to the parent
            // class as the chart and the list.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvTrendTitle, 16)
            sViewsWithIds.put(R.id.separatorTrend, 17)
            sViewsWithIds.put(R.id.tvHfSignalTitle, 18)
            sViewsWithIds.put(R.id.separatorHfSignalVertical, 19)
            sViewsWithIds.put(R.id.separatorSignal, 20)
            sViewsWithIds.put(R.id.tvTransactionsTitle, 21)
            sViewsWithIds.put(R.id.chartHoldings, 22)
            sViewsWithIds.put(R.id.tvTransactionsBasedOn, 23)
            sViewsWithIds.put(R.id.separatorTransactions, 24)
            sViewsWithIds.put(R.id.stickyContainer, 25)
            sViewsWithIds.put(R.id.tvListTransactionsTitle, 26)
            sViewsWithIds.put(R.id.filtersContainer, 27)
            sViewsWithIds.put(R.id.separatorListTop, 28)
            sViewsWithIds.put(R.id.tvHfNameColumn, 29)
            sViewsWithIds.put(R.id.tvActionColumn, 30)
            sViewsWithIds.put(R.id.tvValueReportedColumn, 31)
            sViewsWithIds.put(R.id.separatorListBottom, 32)
            sViewsWithIds.put(R.id.rvHfActivity, 33)
        }
    }

}
