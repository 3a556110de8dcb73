/*
 * Binds one covering item, a current price, a period, a flag and an icon to an analyst card,
 * including a follow button and a price target with upside or downside. Each input owns a bit in
 * mDirtyFlags. Four LiveData sources (price, flag, and the item's isFollowing and
 * updatingFollowing) are registered under local ids 0 to 3, so their value changes reach
 * onFieldChange. executeBindings snapshots and clears the mask, then derives bits from 0x100
 * upward for the branches it takes. It updates only the views whose mask overlaps the snapshot.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.imageview.ShapeableImageView
import com.welmebex.android.R
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.BestCoveringItem
import com.welmebex.android.models.SimplePrice
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.setUrl
import com.welmebex.android.ui.myperformance.percentWithColor
import com.welmebex.android.ui.myperformance.setSuccessRate
import com.welmebex.android.ui.ratingTitleRes
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.isLoading
import markets.setRatingColor

/**
 * View slots are passed in the order the superclass constructor expects. Slot 0, a
 * ConstraintLayout, is not kept in a field and is only touched in init.
 */
class ForecastCardBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AnalystCoveringItemBinding(
    component, view,
    bindings[11] as FrameLayout,
    bindings[10] as LinearLayout,
    bindings[1] as ShapeableImageView,
    bindings[5] as ImageView,
    bindings[4] as RatingBar,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[7] as TextView,
    bindings[8] as TextView,
    bindings[9] as TextView,
    bindings[20] as TextView,
    bindings[21] as TextView,
    bindings[6] as TextView,
    bindings[22] as ImageView
) {

    // Bits 0x1-0x8: observed LiveData, 0x10-0x40: variables, 0x80: invalidate all
    private var mDirtyFlags: Long = -1L

    /**
     * Maps 23 view slots. Slots 12 to 22 are the ids listed in sViewsWithIds, and 20 to 22 are
     * handed to the superclass.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 23, null, sViewsWithIds)
    )

    /**
     * Clears the tags on the bound views and attaches this binding to the root before
     * invalidateAll requests the first full pass.
     */
    init {
        emptyStateFrame.setTag(null)
        overlayLayout.setTag(null)
        ivExpertImage.setTag(null)
        ivFollow.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        tvExpertStars.setTag(null)
        tvExpertSource.setTag(null)
        tvBloggerName.setTag(null)
        tvAverage.setTag(null)
        ivSuccessRate.setTag(null)
        tvCurrentForecast.setTag(null)
        tvSuccessRate.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setFlagLiveData(flagLiveData: LiveData<*>?) {
        // Registering under id 2 means a later value from this LiveData sets bit 0x4 through
        // onFieldChange. Any LiveData registered earlier under that id is replaced.
        updateLiveDataRegistration(2, flagLiveData)
        this.flagLiveData = flagLiveData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(35)
        super.requestRebind()
    }

    override fun setItem(item: BestCoveringItem?) {
        // Only bit 0x10 is set here. The item's own LiveData fields are registered in
        // executeBindings, so observation follows whichever item was bound last.
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    override fun setPeriod(period: CoveringPeriod?) {
        this.period = period
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun setIcon(icon: Drawable?) {
        this.icon = icon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    override fun setPriceLiveData(priceLiveData: LiveData<*>?) {
        // Follows the same pattern as setFlagLiveData, with registration id 0 and bit 0x1.
        updateLiveDataRegistration(0, priceLiveData)
        this.priceLiveData = priceLiveData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Inputs are read once into locals, so the whole pass works from one set of values.
        val priceLiveData = this.priceLiveData
        val item = this.item
        val period = this.period
        val flagLiveData = this.flagLiveData
        val icon = this.icon

        var priceLiveDataGetValue: SimplePrice? = null
        // Mask 0x91 covers the price, the item and a full invalidate, which are the inputs the
        // price-target text reads.
        if (dirtyFlags and 0x91L != 0L && priceLiveData != null) {
            priceLiveDataGetValue = priceLiveData.value as SimplePrice?
        }

        var itemGetImageUrl: String? = null
        var itemGetAverageReturn: Double? = null
        var itemGetSuccessRate: Double? = null
        var itemGetFirm: String? = null
        var itemGetName: String? = null
        var itemGetRating: RatingType? = null
        var itemNotNull = false
        var itemGetIsFollowLoading = false
        var itemGetStars = 0f

        // Mask 0xFF contains every input bit, so this block runs on any change.
        if (dirtyFlags and 0xFFL != 0L) {
            // Mask 0xD0 is item, icon or invalidate, matching the two values handed to setUrl.
            if (dirtyFlags and 0xD0L != 0L && item != null) {
                itemGetImageUrl = item.imageUrl
            }
            if (dirtyFlags and 0x90L != 0L) {
                if (item != null) {
                    itemGetAverageReturn = item.averageReturn
                    itemGetSuccessRate = item.successRate
                    itemGetFirm = item.firm
                    itemGetName = item.name
                    itemGetRating = item.rating
                    // safeUnbox turns a null stars value into 0f.
                    itemGetStars = ViewDataBinding.safeUnbox(item.stars)
                }
            }
            // Mask 0xB4 covers flag, item, period and invalidate, which are the inputs of the
            // empty-state visibility. Item presence is recorded as 0x80000 and absence as 0x40000.
            if (dirtyFlags and 0xB4L != 0L) {
                itemNotNull = item != null
                if (dirtyFlags and 0xB4L != 0L) {
                    dirtyFlags = if (itemNotNull)
                        dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
                }
            }
            if (dirtyFlags and 0x9AL != 0L) {
                // Registering updatingFollowing under id 3 on every run moves observation to the
                // current item, and a null item registers null. Loading is recorded as 0x20000 and
                // idle as 0x10000.
                val isFollowLoadingLiveData = item?.updatingFollowing
                updateLiveDataRegistration(3, isFollowLoadingLiveData)
                itemGetIsFollowLoading = ViewDataBinding.safeUnbox(isFollowLoadingLiveData?.value as Boolean?)
                if (dirtyFlags and 0x9AL != 0L) {
                    dirtyFlags = if (itemGetIsFollowLoading)
                        dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
                }
            }
        }

        var periodEqualsOneMonth = false
        // Mask 0xA4 covers flag, period and invalidate. ONE_MONTH is recorded as 0x8000, and any
        // other period, null included, as 0x4000.
        if (dirtyFlags and 0xA4L != 0L) {
            periodEqualsOneMonth = period == CoveringPeriod.ONE_MONTH
            if (dirtyFlags and 0xA4L != 0L) {
                dirtyFlags = if (periodEqualsOneMonth)
                    dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
            }
        }

        // Checkmark when followed, add icon otherwise
        var followedIcon: Drawable? = null
        // Runs only when not loading: isFollowing is registered under id 1 and picks the checkmark
        // or the add icon. While loading, this block is skipped and isFollowing is not registered
        // in this pass.
        if (dirtyFlags and 0x10000L != 0L) {
            val isFollowingLiveData = item?.isFollowing
            updateLiveDataRegistration(1, isFollowingLiveData)
            val isFollowing = ViewDataBinding.safeUnbox(isFollowingLiveData?.value as Boolean?)
            if (dirtyFlags and 0x10000L != 0L) {
                dirtyFlags = if (isFollowing)
                    dirtyFlags or 0x800L else dirtyFlags or 0x400L
            }
            followedIcon = if (isFollowing) {
                AppCompatResources.getDrawable(ivFollow.context, R.drawable.ic_checkmark_filled)
            } else {
                AppCompatResources.getDrawable(ivFollow.context, R.drawable.ic_add_circle)
            }
        }

        var flagLiveDataGetValue: Boolean? = null
        var safeUnboxedFlag = false
        // The flag is read only when the period is not ONE_MONTH, because ONE_MONTH alone already
        // settles the overlay.
        if (dirtyFlags and 0x4000L != 0L) {
            flagLiveDataGetValue = flagLiveData?.value as Boolean?
            safeUnboxedFlag = ViewDataBinding.safeUnbox(flagLiveDataGetValue)
        }

        var itemNull = false
        if (dirtyFlags and 0x40000L != 0L) {
            itemNull = item == null
            if (dirtyFlags and 0x40000L != 0L) {
                dirtyFlags = if (itemNull)
                    dirtyFlags or 0x200L else dirtyFlags or 0x100L
            }
        }

        // The overlay is gone when the period is ONE_MONTH or the flag is true; a null flag counts
        // as false.
        if (dirtyFlags and 0xA4L != 0L) {
            if (periodEqualsOneMonth) {
                safeUnboxedFlag = true
            }
        } else {
            safeUnboxedFlag = false
        }

        // While following is loading, or when no follow input changed, the icon passed on is null.
        if (dirtyFlags and 0x9AL == 0L || itemGetIsFollowLoading) {
            followedIcon = null
        }

        var flagLiveDataNegated = false
        // Only with a null item, this is true when the flag is false or absent. With an item it
        // stays false. A true value is recorded as 0x2000.
        if (dirtyFlags and 0x200L != 0L) {
            val flagValue = if (flagLiveData != null) flagLiveData.value as Boolean? else flagLiveDataGetValue
            flagLiveDataNegated = !ViewDataBinding.safeUnbox(flagValue)
        }
        if (dirtyFlags and 0x40000L != 0L) {
            if (!itemNull) {
                flagLiveDataNegated = false
            }
            if (dirtyFlags and 0x40000L != 0L) {
                dirtyFlags = if (flagLiveDataNegated)
                    dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            }
        } else {
            flagLiveDataNegated = false
        }

        // The empty state is hidden when an item is present, or when the item is null, the flag is
        // false or null, and the period is not ONE_MONTH. Example: with a null item and period
        // ONE_MONTH, 0x2000 may be set, but the period check makes hideEmptyState false, so the
        // frame shows.
        var hideEmptyState = dirtyFlags and 0x2000L != 0L && period != CoveringPeriod.ONE_MONTH
        if (dirtyFlags and 0x40000L == 0L || !flagLiveDataNegated) {
            hideEmptyState = false
        }
        if (dirtyFlags and 0xB4L != 0L) {
            if (itemNotNull) {
                hideEmptyState = true
            }
        } else {
            hideEmptyState = false
        }

        // Each view changes only when one of its inputs is in the snapshot, so a new price value
        // (0x1) touches only the price-target text.
        if (dirtyFlags and 0xB4L != 0L) {
            this.emptyStateFrame.setGoneIf(hideEmptyState)
        }
        if (dirtyFlags and 0xA4L != 0L) {
            this.overlayLayout.setGoneIf(safeUnboxedFlag)
        }
        if (dirtyFlags and 0xD0L != 0L) {
            this.ivExpertImage.setUrl(itemGetImageUrl, icon, null, null)
        }
        if (dirtyFlags and 0x9AL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFollow, followedIcon)
        }
        // Mask 0x98 is updatingFollowing, item and invalidate. An isFollowing change (0x2) does
        // not reach this call.
        if (dirtyFlags and 0x98L != 0L) {
            val followView = this.ivFollow
            followView.isLoading(
                itemGetIsFollowLoading,
                ViewDataBinding.getColorFromResource(followView, R.color.primary)
            )
        }

        // With a null item these calls receive nulls and 0 stars.
        if (dirtyFlags and 0x90L != 0L) {
            RatingBarBindingAdapter.setRating(this.tvExpertStars, itemGetStars)
            TextViewBindingAdapter.setText(this.tvExpertSource, itemGetFirm)
            TextViewBindingAdapter.setText(this.tvBloggerName, itemGetName)
            this.tvAverage.percentWithColor(itemGetAverageReturn, null, null)
            val ratingText = this.ivSuccessRate
            ratingText.setText(itemGetRating.ratingTitleRes)
            ratingText.setRatingColor(itemGetRating, true)
            this.tvSuccessRate.setSuccessRate(itemGetSuccessRate)
        }

        // Price target, with upside/downside against the current price
        if (dirtyFlags and 0x91L != 0L) {
            val priceTargetText = this.tvCurrentForecast
            // A missing item or a missing price target shows a grey hyphen.
            if (item?.priceTarget == null) {
                priceTargetText.text = priceTargetText.context.getString(R.string.hyphen)
                priceTargetText.setTextColorRes(R.color.text_grey)
            } else {
                val targetCurrency = item.priceTargetCurrency
                // The original target is shown when its currency matches the current price's
                // currency; otherwise the converted target with its own currency is shown.
                var text = if (targetCurrency == priceLiveDataGetValue?.currencyType) {
                    item.priceTarget.formatAmount(targetCurrency)
                } else {
                    item.priceTargetConverted.formatAmount(item.priceTargetCurrencyConverted)
                }
                // Upside is computed only against a target in the price's currency, and never when
                // that currency is OTHER. With no match, or no price, the text keeps the default
                // color and has no percentage.
                var target: Double? = null
                if (item.priceTargetCurrency == priceLiveDataGetValue?.currencyType &&
                    item.priceTargetCurrency != CurrencyType.OTHER
                ) {
                    target = item.priceTarget
                } else if (item.priceTargetCurrencyConverted == priceLiveDataGetValue?.currencyType &&
                    item.priceTargetCurrencyConverted != CurrencyType.OTHER
                ) {
                    target = item.priceTargetConverted
                }
                if (target != null && priceLiveDataGetValue != null) {
                    val price = priceLiveDataGetValue.price
                    // Example: a target of 120 and a price of 100 give (120 - 100) * 100 / 100 =
                    // 20, so the text turns green and gets the formatted 20 plus the upside string
                    // in parentheses. A target of 80 gives -20, with red and the downside string;
                    // exactly 0 stays grey with no suffix.
                    val upside = (target - price) * 100 / price
                    val (colorRes, suffix) = when {
                        upside > 0.0 -> R.color.success_green to
                            " " + priceTargetText.context.getString(R.string.upside)
                        upside < 0.0 -> R.color.warning_red to
                            " " + priceTargetText.context.getString(R.string.downside)
                        else -> R.color.text_grey to ""
                    }
                    val upsideText = upside.formatPercentChange()
                    priceTargetText.setTextColor(priceTargetText.context.getColor(colorRes))
                    text = "$text ($upsideText$suffix)"
                } else {
                    priceTargetText.setTextColor(priceTargetText.context.getColor(R.color.text))
                }
                priceTargetText.text = text
            }
        }
    }

    /**
     * The ids match the ones each setter notifies: 75 price, 37 item, 50 period, 35 flag and 52
     * icon. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = false
        when (variableId) {
            75 -> {
                setPriceLiveData(value as LiveData<*>?)
                variableSet = true
            }
            37 -> {
                setItem(value as BestCoveringItem?)
                variableSet = true
            }
            50 -> {
                setPeriod(value as CoveringPeriod?)
                variableSet = true
            }
            35 -> {
                setFlagLiveData(value as LiveData<*>?)
                variableSet = true
            }
            52 -> {
                setIcon(value as Drawable?)
                variableSet = true
            }
        }
        return variableSet
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x80 is set, and every mask in executeBindings includes it, so the next pass
            // redraws every view.
            mDirtyFlags = 0x80L
        }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, data: Any?, id: Int): Boolean {
        // localFieldId is the registration id used in updateLiveDataRegistration: 0 price (0x1), 1
        // isFollowing (0x2), 2 flag (0x4), 3 updatingFollowing (0x8). Only a change with id 0
        // marks the bit and returns true, and that return value is what lets the library schedule
        // a rebind.
        when (localFieldId) {
            0 -> {
                if (id == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (id == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (id == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (id == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvPeriodLabel, 21)
            put(R.id.tvSuccessRateLabel, 13)
            put(R.id.tvAverageReturnLabel, 14)
            put(R.id.tvCurrentForecastLabel, 15)
            put(R.id.flowForecastValue, 16)
            put(R.id.flowSuccessRate, 17)
            put(R.id.flowAverageReturn, 18)
            put(R.id.flowCurrentForecast, 19)
            put(R.id.tvExpectedSuccessRate, 20)
            put(R.id.ivExpertSign, 12)
            put(R.id.lockView, 22)
        }
    }
}
