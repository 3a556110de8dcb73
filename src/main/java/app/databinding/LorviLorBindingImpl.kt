/*
 * Keeps the insider screen's views in step with a LorviLorViewModel: score gauge, header, trend
 * text, transaction counts, three filter chips, and a premium-gated content area with an included
 * feature lock. Changes arrive through setViewModel and onFieldChange, which only OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits and re-registers the LiveData observers. It reads the current values, adds derived
 * branch bits, and writes only the views whose source bits were set. The included lock binding
 * shares the lifecycle owner and pending state, and it is executed at the end of every pass.
 */
package app.databinding

import com.welmebex.android.ui.bindFilteredValues
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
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
import com.google.android.material.button.MaterialButton
import com.welmebex.android.BR
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.setTextRes
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.customviews.SpeedMeter
import com.welmebex.android.ui.customviews.charts.LorviLorChart
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.getScoreColor
import com.welmebex.android.ui.getScoreLabel
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.ui.customviews.setMarkerProgress
import com.welmebex.android.ui.customviews.setNeedleProgress

/**
 * Binds LorviLorViewModel onto the insider activity layout; every bindings index is fixed
 * by sIncludes and sViewsWithIds.
 */
class LorviLorBindingImpl internal constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LorviLorBinding(
    component, view,
    bindings[36] as MaterialButton,
    bindings[6] as SpeedMeter,
    bindings[25] as LorviLorChart,
    bindings[14] as FilterChip,
    bindings[15] as FilterChip,
    bindings[13] as FilterChip,
    bindings[9] as Group,
    bindings[3] as FrameLayout,
    bindings[4] as ConstraintLayout,
    bindings[8] as TextView,
    bindings[37] as RecyclerView,
    bindings[18] as ButtonWithTextBinding,
    bindings[5] as TextView,
    bindings[11] as TextView,
    bindings[7] as TextView,
    bindings[10] as TextView,
    bindings[12] as TextView,
    bindings[2] as TextView
) {

    // Bits 0x1..0x40 track the observed fields, 0x80 the view model, 0x100 a full rebind.
    @JvmField
    var mDirtyFlags: Long

    /**
     * Secondary constructor: mapBindings walks the inflated tree and fills 38 slots using view
     * tags, the include table and the id table; the primary constructor then casts those slots by
     * fixed index.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds)
    )

    /**
     * Taken from slots 1, 16 and 17 of the mapped array in init, and written only by
     * executeBindings.
     */
    val headerText: TextView
    val trendContainer: LinearLayout
    val signalStatusText: TextView

    init {
        // Starts with every bit set, so hasPendingBindings reports work before the first pass;
        // invalidateAll at the end of init narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L
        this.headerText = bindings[1] as TextView
        // Each bound view has its mapping tag cleared once it has been found, so the view no
        // longer carries it.
        this.headerText.setTag(null)
        this.trendContainer = bindings[16] as LinearLayout
        this.trendContainer.setTag(null)
        this.signalStatusText = bindings[17] as TextView
        this.signalStatusText.setTag(null)
        this.speedMeter.setTag(null)
        this.chipAll.setTag(null)
        this.chipBuys.setTag(null)
        this.chipSells.setTag(null)
        this.statsGroup.setTag(null)
        this.frameLayout.setTag(null)
        this.contentLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.titleView.setTag(null)
        // Attaches the included lock binding to this one as its container.
        this.setContainedBinding(listAdapterHolder)
        this.valueLabel.setTag(null)
        this.dateLabel.setTag(null)
        this.countLabel.setTag(null)
        this.priceLabel.setTag(null)
        this.totalLabel.setTag(null)
        this.emptyLabel.setTag(null)
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view)
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll()
    }

    /**
     * Stores the model, then sets bit 0x80, which every source mask in executeBindings contains,
     * so the next pass rereads all LiveData from the new model. Property id 84 is the same id
     * setVariable accepts.
     */
    override fun setViewModel(viewModel: LorviLorViewModel?) {
        this.viewModel = viewModel
        // Writes to mDirtyFlags take the object lock, the same lock executeBindings holds while it
        // takes and clears them.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * True while any bit of its own is set or the included lock binding still has work; the lock
     * is released before the include is asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (listAdapterHolder.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x100 rather than ORing it in. That bit is part of every mask built
     * from the source bits, so the next pass recomputes and writes every view; the include is
     * invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        listAdapterHolder.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId must match the index passed to updateLiveDataRegistration: 0 rows, 1 premium, 2
     * rank, 3 transaction, 4 role, 5 lorviLor, 6 the included feature lock.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Dispatches by registration slot. Each handler sets its own bit only for a whole-object
        // change (BR._all) and otherwise reports the change as unhandled.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelInsiderRows(`object` as MediatorLiveData<*>, fieldId)
            }
            1 -> {
                return onChangeViewModelIsPremium(`object` as LiveData<*>, fieldId)
            }
            2 -> {
                return onChangeViewModelRankFilterSelected(`object` as MutableLiveData<*>, fieldId)
            }
            3 -> {
                return onChangeViewModelTransactionFilterSelected(`object` as MutableLiveData<*>, fieldId)
            }
            4 -> {
                return onChangeViewModelRoleFilterSelected(`object` as MutableLiveData<*>, fieldId)
            }
            5 -> {
                return onChangeViewModelLorviLor(`object` as MutableLiveData<*>, fieldId)
            }
            6 -> {
                return onChangeFeatureLock(`object` as ButtonWithTextBinding, fieldId)
            }
        }
        return false
    }

    /**
     * Bit 0x1 is tested by both 0x181 and 0x183, so a rows change also recomputes the
     * premium-dependent trend visibility.
     */
    private fun onChangeViewModelInsiderRows(
        insiderRows: MediatorLiveData<*>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 drives notPremium, the content/lock swap and the trend container.
     */
    private fun onChangeViewModelIsPremium(
        isPremium: LiveData<*>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 is read only for chipBuys.
     */
    private fun onChangeViewModelRankFilterSelected(
        rankFilterSelected: MutableLiveData<*>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 is read only for chipAll.
     */
    private fun onChangeViewModelTransactionFilterSelected(
        transactionFilterSelected: MutableLiveData<*>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 is read only for chipSells.
     */
    private fun onChangeViewModelRoleFilterSelected(
        roleFilterSelected: MutableLiveData<*>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 falls under mask 0x1a0, which recomputes the score, header, counts, chart labels
     * and trend text.
     */
    private fun onChangeViewModelLorviLor(
        lorviLor: MutableLiveData<*>, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is outside every mask tested in executeBindings, so a lock change on its own only
     * reaches the include through executeBindingsOn.
     */
    private fun onChangeFeatureLock(
        featureLock: ButtonWithTextBinding, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Takes and clears the flags in one locked step, so changes that arrive during the pass set
     * fresh bits for the next one. On the local copy it adds branch bits: 0x200/0x400 for no or
     * some company name, 0x800/0x1000 for non-US or US, 0x2000/0x4000 for not premium or premium,
     * 0x8000/0x10000 for rows non-empty or premium-or-empty, and 0x20000/0x40000 for rows empty or
     * not.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once; with a null model every local below keeps its default, so the score is 0, the
        // chips get null and premium reads as false.
        val viewModel = this.viewModel
        // Holds "rows empty" first, later "premium or rows empty".
        var insiderRowsEmpty = false
        var needleProgress = 0f
        var companyName: String? = null
        var scoreColor = 0
        var noChartData = false
        var transactionCount = 0
        var hasScore = false
        var noScore = false
        var insiderRowsValue: List<*>? = null
        var scoreLabel = 0
        var notPremium = false
        var hasCompanyName = false
        var currency: CurrencyType? = null
        var graphPrompt: String? = null
        var markerProgress = 0f
        var trend: Double? = null
        var insiderCount = 0
        var hasInsiderRows = false
        var roleFilterSelectedValue: List<*>? = null
        var insiderRows: LiveData<out List<*>?>? = null
        var rankFilterSelectedValue: List<*>? = null
        var transactionFilterSelectedValue: List<*>? = null
        var isPremiumValue = false

        // 0x1bf covers every source bit except 0x40, so nothing is read when only the include
        // changed.
        if (dirtyFlags and 0x1bfL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                insiderRows = viewModel?.insiderRows
                // Moves observer slot 0 to the current LiveData, so a new model's rows are
                // observed and later changes come back as field 0.
                updateLiveDataRegistration(0, insiderRows)
                if (insiderRows != null) {
                    insiderRowsValue = insiderRows.value
                }
                // A null list counts as not empty here, so hasInsiderRows is true; the loaded
                // check under 0x40000 later tells a null list apart from a filled one.
                if (insiderRowsValue != null) {
                    insiderRowsEmpty = insiderRowsValue.isEmpty()
                }
                hasInsiderRows = !insiderRowsEmpty
                if (hasInsiderRows) {
                    dirtyFlags = dirtyFlags or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
            }
            if (dirtyFlags and 0x183L != 0L) {
                val isPremium = viewModel?.isPremium
                updateLiveDataRegistration(1, isPremium)
                // A null value unboxes to false, so an unknown premium state is treated as not
                // premium.
                isPremiumValue = ViewDataBinding.safeUnbox(isPremium?.value)
                if (isPremiumValue) {
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                // notPremium is only used by the 0x182 writes below, so a rows-only change skips
                // computing it.
                if (dirtyFlags and 0x182L != 0L) {
                    notPremium = ViewDataBinding.safeUnbox(!isPremiumValue)
                }
            }
            if (dirtyFlags and 0x184L != 0L) {
                val rankFilterSelected = viewModel?.rankFilter?.selected
                updateLiveDataRegistration(2, rankFilterSelected)

                if (rankFilterSelected != null) {
                    rankFilterSelectedValue = rankFilterSelected.value
                }
            }
            if (dirtyFlags and 0x188L != 0L) {
                val transactionFilterSelected = viewModel?.transactionFilter?.selected
                updateLiveDataRegistration(3, transactionFilterSelected)

                if (transactionFilterSelected != null) {
                    transactionFilterSelectedValue = transactionFilterSelected.value
                }
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val lorviLor = viewModel?.lorviLor
                updateLiveDataRegistration(5, lorviLor)
                val lorviLorValue = lorviLor?.value

                // All values come from one snapshot; with a null snapshot the counts stay 0, trend
                // and currency stay null, and the score is null.
                val qltyScore = lorviLorValue?.insiderScore
                val sectorAvgScore = lorviLorValue?.sectorAverageScore
                val country = lorviLorValue?.country
                val chartData = lorviLorValue?.chartData
                if (lorviLorValue != null) {
                    transactionCount = lorviLorValue.recentActivityCount
                    trend = lorviLorValue.trendValue
                    currency = lorviLorValue.trendCurrencyType
                    insiderCount = lorviLorValue.uniqueRecentInsiderCount
                    companyName = lorviLorValue.company
                }
                noScore = qltyScore == null
                hasScore = qltyScore != null
                // A null score unboxes to 0, so the needle rests at 0 while noScore and hasScore
                // hide statsGroup and titleView.
                val qltyScoreValue = ViewDataBinding.safeUnbox(qltyScore)
                scoreColor = getScoreColor(qltyScore)
                scoreLabel = getScoreLabel(qltyScore)
                val sectorAvgScoreValue = ViewDataBinding.safeUnbox(sectorAvgScore)
                val isUs = country == Country.US
                noChartData = chartData == null
                hasCompanyName = companyName != null
                if (isUs) {
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                if (hasCompanyName) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                // The gauges take the raw values; for example, a score of 7 becomes needle
                // progress 7f, and the scale is left to SpeedMeter.
                needleProgress = qltyScoreValue.toFloat()
                markerProgress = sectorAvgScoreValue.toFloat()
                // The US check picks between two prompt strings for totalLabel; any other country,
                // or null, gets the general prompt.
                graphPrompt = if (isUs) {
                    totalLabel.resources.getString(R.string.insider_chart_graph_prompt_us)
                } else {
                    totalLabel.resources.getString(R.string.insider_chart_graph_prompt)
                }
            }
            if (dirtyFlags and 0x190L != 0L) {
                val roleFilterSelected = viewModel?.roleFilter?.selected
                updateLiveDataRegistration(4, roleFilterSelected)

                if (roleFilterSelected != null) {
                    roleFilterSelectedValue = roleFilterSelected.value
                }
            }
        }

        // Second stage, entered when rows are non-empty or null (0x40000) or the user is not
        // premium (0x2000). It rereads rows because the first stage may have been skipped, for
        // example when only premium changed.
        var insiderRowsLoaded = false
        if (dirtyFlags and 0x42000L != 0L) {
            if (viewModel != null) {
                insiderRows = viewModel.insiderRows
            }
            updateLiveDataRegistration(0, insiderRows)
            if (insiderRows != null) {
                insiderRowsValue = insiderRows.value
            }
            // Loaded means the list exists and the first stage found it non-empty: null gives
            // false, an empty list gives false because 0x40000 was not set, and one row gives
            // true.
            insiderRowsLoaded = dirtyFlags and 0x40000L != 0L && insiderRowsValue != null
            // For a non-premium user, emptiness is recomputed here so that a premium-only change
            // still knows whether the list is empty.
            if (dirtyFlags and 0x2000L != 0L && insiderRowsValue != null) {
                insiderRowsEmpty = insiderRowsValue.isEmpty()
            }
        }

        // "<company name> (<ticker>)", or only the ticker without a company name
        val companyNamePrefix = if (dirtyFlags and 0x400L != 0L) "$companyName (" else null
        var header: String?
        val currentTicker: String?
        if (dirtyFlags and 0x600L != 0L) {
            currentTicker = viewModel?.currentTicker
            header = if (dirtyFlags and 0x400L != 0L) "$companyNamePrefix$currentTicker)" else null
        } else {
            header = null
            currentTicker = null
        }
        // Without a company name the header falls back to the bare ticker, which may itself be
        // null.
        if (dirtyFlags and 0x1a0L != 0L) {
            if (!hasCompanyName) {
                header = currentTicker
            }
        } else {
            header = null
        }

        // From here insiderRowsEmpty means premium or an empty list: a premium user always gets
        // 0x10000, and otherwise an empty list gives 0x10000 and anything else gives 0x8000.
        if (dirtyFlags and 0x183L != 0L) {
            if (isPremiumValue) {
                insiderRowsEmpty = true
            }
            if (insiderRowsEmpty) {
                dirtyFlags = dirtyFlags or 0x10000L
            } else {
                dirtyFlags = dirtyFlags or 0x8000L
            }
        } else {
            // Stays false when neither rows nor premium were touched; the matching visibility
            // write is skipped in that case anyway.
            insiderRowsEmpty = false
        }

        val insiderRowsDirty = dirtyFlags and 0x181L != 0L
        // The signal status shows only for a loaded, non-empty list, and it is recomputed only
        // when a rows-related bit was set.
        val showSignalStatus = if (insiderRowsDirty && hasInsiderRows) insiderRowsLoaded else false

        var showTrendContainer = false
        // 0x8000 means not premium and the list not known to be empty; the container then shows
        // only while the list is still null.
        if (dirtyFlags and 0x8000L != 0L) {
            if (viewModel != null) {
                insiderRows = viewModel.insiderRows
            }
            updateLiveDataRegistration(0, insiderRows)
            // If the model has no rows LiveData, the value from the first stage is used instead,
            // and that value is then null.
            showTrendContainer = (if (insiderRows != null) insiderRows.value else insiderRowsValue) == null
        }
        val premiumDirty = dirtyFlags and 0x183L != 0L
        // Combined rule: premium shows the container, an empty or null list shows it, and a
        // non-premium user with rows hides it.
        if (premiumDirty) {
            if (insiderRowsEmpty) {
                showTrendContainer = true
            }
        } else {
            showTrendContainer = false
        }

        // All writes driven by the lorviLor snapshot; the header is written here because its
        // inputs are computed only under 0x1a0.
        if (dirtyFlags and 0x1a0L != 0L) {
            speedMeter.setMarkerProgress(markerProgress)
            speedMeter.setNeedleProgress(needleProgress)
            statsGroup.setGoneIf(noScore)
            TextViewBindingAdapter.setText(headerText, header)
            titleView.setGoneIf(!hasScore)
            valueLabel.setTextRes(scoreLabel)
            valueLabel.setTextColorRes(scoreColor)
            dateLabel.setGoneIf(noChartData)

            // Hidden unless both counts are known and non-zero; only the numbers are bold.
            val counts = arrayOf<Int?>(transactionCount, insiderCount)
            // With 12 transactions and 0 insiders the label is hidden; a null snapshot leaves both
            // counts at 0, which also hides it.
            if (counts.any { it == null || it == 0 }) {
                countLabel.visibility = View.GONE
            } else {
                countLabel.visibility = View.VISIBLE
                val transactionsText = countLabel.context.resources.getQuantityString(
                    R.plurals.number_of_informative_transactions, transactionCount, transactionCount
                )
                val insidersText = countLabel.context.resources.getQuantityString(
                    R.plurals.number_of_unique_insiders, insiderCount, insiderCount
                )
                val basedOnText =
                    countLabel.context.getString(R.string.insider_signal_based_on, transactionsText, insidersText)
                // Each phrase is found in the full sentence, and its span covers as many
                // characters from that start as the count has digits; for example, 12 bolds two
                // characters.
                val transactionsStart = basedOnText.indexOf(transactionsText)
                val insidersStart = basedOnText.indexOf(insidersText)
                val basedOnSpannable = SpannableString(basedOnText)
                val transactionsEnd = transactionCount.toString().length + transactionsStart
                basedOnSpannable.setSpan(
                    StyleSpan(Typeface.BOLD), transactionsStart, transactionsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val insidersEnd = insiderCount.toString().length + insidersStart
                basedOnSpannable.setSpan(
                    StyleSpan(Typeface.BOLD), insidersStart, insidersEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                countLabel.text = basedOnSpannable
            }

            priceLabel.setGoneIf(noChartData)
            totalLabel.setGoneIf(noChartData)
            TextViewBindingAdapter.setText(totalLabel, graphPrompt)

            val trendValue = trend
            val trendCurrency = currency
            // A trend is shown only when it is known, non-zero and has a currency. The sign picks
            // the icon, verb and color: -2.5 gives the decrease icon, the sold text and red.
            if (trendValue != null && trendValue != 0.0 && trendCurrency != null) {
                emptyLabel.gravity = Gravity.CENTER_VERTICAL
                emptyLabel.setTextColor(emptyLabel.context.getColor(R.color.text))
                val trendStyle = if (trendValue > 0.0) {
                    Triple(R.drawable.ic_increase, R.string.bought, R.color.success_green)
                } else {
                    Triple(R.drawable.ic_decrease, R.string.sold, R.color.warning_red)
                }
                val iconRes = (trendStyle.first as Number).toInt()
                val actionRes = (trendStyle.second as Number).toInt()
                val colorRes = (trendStyle.third as Number).toInt()
                val actionText = emptyLabel.context.getString(actionRes)
                // The amount is formatted without a sign because the verb already carries the
                // direction.
                val amountText = trendValue.formatCompactAmount(trendCurrency, absoluteValue = true)
                val trendText = emptyLabel.context.getString(R.string.insiders_trend_text, actionText, amountText)
                val trendSpannable = SpannableString(trendText)
                // Both pieces are located by searching the final sentence; the amount keeps the
                // normal text color while the verb takes the trend color.
                val amountStart = trendSpannable.indexOf(amountText)
                val amountEnd = amountText.length + amountStart
                val amountColor = emptyLabel.context.getColor(R.color.text)
                trendSpannable.setSpan(
                    ForegroundColorSpan(amountColor), amountStart, amountEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val actionStart = trendSpannable.indexOf(actionText)
                val actionEnd = actionText.length + actionStart
                val actionColor = emptyLabel.context.getColor(colorRes)
                trendSpannable.setSpan(
                    ForegroundColorSpan(actionColor), actionStart, actionEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val drawable = ContextCompat.getDrawable(emptyLabel.context, iconRes)
                val wrappedDrawable = if (drawable != null) DrawableCompat.wrap(drawable) else null
                // Bounds are set explicitly because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, uses the drawable's bounds as they are; the icon is
                // 60dp square and tinted with the trend color.
                val iconSize = dpToPx(60).toInt()
                wrappedDrawable?.setBounds(0, 0, iconSize, iconSize)
                wrappedDrawable?.setTint(emptyLabel.context.getColor(colorRes))
                emptyLabel.setCompoundDrawables(wrappedDrawable, null, null, null)
                emptyLabel.text = trendSpannable
            } else {
                // No trend: shows a centered grey placeholder and removes any icon left from an
                // earlier pass, since the same view is reused.
                emptyLabel.gravity = Gravity.CENTER
                emptyLabel.setCompoundDrawables(null, null, null, null)
                emptyLabel.setTextColor(emptyLabel.context.getColor(R.color.text_grey))
                emptyLabel.setText(R.string.no_trend_detected)
            }
        }
        // Each chip shows the selected values of one filter: chipAll the transaction filter,
        // chipBuys the rank filter and chipSells the role filter.
        if (dirtyFlags and 0x188L != 0L) {
            chipAll.bindFilteredValues(transactionFilterSelectedValue as List<WithStringRes>?, null, null, null)
        }
        if (dirtyFlags and 0x184L != 0L) {
            chipBuys.bindFilteredValues(rankFilterSelectedValue as List<WithStringRes>?, null, null, null)
        }
        if (dirtyFlags and 0x190L != 0L) {
            chipSells.bindFilteredValues(roleFilterSelectedValue as List<WithStringRes>?, null, null, null)
        }
        // Content and lock exclude each other: not premium hides the content and shows the
        // included lock, and premium does the reverse.
        if (dirtyFlags and 0x182L != 0L) {
            contentLayout.setGoneIf(notPremium)
            listAdapterHolder.root.setGoneIf(isPremiumValue)
        }
        if (premiumDirty) {
            trendContainer.setGoneIf(!showTrendContainer)
        }
        if (insiderRowsDirty) {
            signalStatusText.setGoneIf(!showSignalStatus)
        }
        // The lock's title is set only on full rebinds because it is a fixed string.
        if (dirtyFlags and 0x100L != 0L) {
            listAdapterHolder.setText(root.resources.getString(R.string.insider_confidence_signal))
        }
        // Runs the include's own pending bindings after this binding has written its views.
        ViewDataBinding.executeBindingsOn(listAdapterHolder)
    }

    /**
     * Passes the owner down so LiveData in the included lock binding are observed under the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        listAdapterHolder.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 84, the id setViewModel notifies, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (84 == variableId) {
            setViewModel(variable as LorviLorViewModel?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Slot 3, the frame layout, hosts the feature_lock include, whose binding fills slot 18.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(38)
            sIncludes.setIncludes(
                3, arrayOf("feature_lock"),
                intArrayOf(18), intArrayOf(R.layout.feature_lock))
            // Maps view ids to slots 19 through 37 for views found by id rather than by tag; of
            // these, slots 25, 36 and 37 are cast in the constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvTrendTitle, 19)
            sViewsWithIds.put(R.id.separatorTrend, 20)
            sViewsWithIds.put(R.id.tvInsiderSignalTitle, 21)
            sViewsWithIds.put(R.id.separatorInsiderSignalVertical, 22)
            sViewsWithIds.put(R.id.separatorSignal, 23)
            sViewsWithIds.put(R.id.tvTransactionsTitle, 24)
            sViewsWithIds.put(R.id.chartTransactions, 25)
            sViewsWithIds.put(R.id.separatorTransactions, 26)
            sViewsWithIds.put(R.id.stickyContainer, 27)
            sViewsWithIds.put(R.id.tvListTransactionsTitle, 28)
            sViewsWithIds.put(R.id.filtersContainer, 29)
            sViewsWithIds.put(R.id.separatorListTop, 30)
            sViewsWithIds.put(R.id.tvInsiderNameColumn, 31)
            sViewsWithIds.put(R.id.tvTransactionColumn, 32)
            sViewsWithIds.put(R.id.tvInsiderSignalColumn, 33)
            sViewsWithIds.put(R.id.separatorListBottom, 34)
            sViewsWithIds.put(R.id.tvUpgradeTitle, 35)
            sViewsWithIds.put(R.id.btnUpgradeNow, 36)
            sViewsWithIds.put(R.id.rvLorviLor, 37)
        }
    }

}
