/*
 * Shows one card per entry of a fixed period list, each bound to the best analyst for that period,
 * taken from pairsByPeriod as either the success-rate or the average-return entry depending on
 * showSuccessRate. Callers replace pairsByPeriod or flip showSuccessRate and then must notify the
 * adapter themselves, since these plain fields trigger no refresh. onCreateViewHolder wires the
 * shared premium and price LiveData and the click callbacks once per holder. onBindViewHolder then
 * only swaps the item, period and texts.
 */
package garmeno

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.models.BestCoveringItem
import com.welmebex.android.models.CoveringPair
import com.welmebex.android.models.SimplePrice
import com.welmebex.android.ui.createExpertPlaceholder
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.inflater
import app.databinding.AnalystCoveringItemBinding
import logging.AppLogger

internal class CoveringAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val hasPremium: LiveData<Boolean>,
    private val priceData: LiveData<SimplePrice?>,
    private val onExpertClicked: (BestCoveringItem) -> Unit,
    val onFollowExpertClicked: (BestCoveringItem) -> Unit,
    val onLockedCardClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order of this list fixes each card's position, and it is the only source for the item
     * count and the stable ids.
     */
    val periods = listOf(
        CoveringPeriod.ONE_MONTH,
        CoveringPeriod.THREE_MONTHS,
        CoveringPeriod.ONE_YEAR,
        CoveringPeriod.TWO_YEARS
    )

    init {
        // Stable ids must be turned on before the adapter gets observers, which is why this runs
        // in init and not later.
        setHasStableIds(true)
    }

    /**
     * The id is the period's value, so the periods need distinct values. A position outside the
     * list yields NO_ID.
     */
    override fun getItemId(position: Int): Long =
        periods.getOrNull(position)?.value?.toLong() ?: RecyclerView.NO_ID

    /**
     * A period missing from this map leaves its card with a null item and cleared bottom text.
     */
    var pairsByPeriod = mapOf<CoveringPeriod, CoveringPair>()
    var showSuccessRate = true // false shows average return

    override fun getItemCount(): Int = periods.size

    /**
     * The cast holds because onCreateViewHolder only ever creates CoveringItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoveringItemViewHolder).binder.run {
            val period = periods[position]
            val coveringPair = pairsByPeriod[period]
            // The analyst is null when no pair exists for the period; the null item is still bound
            // so a recycled card drops its previous analyst.
            val analyst = if (showSuccessRate) {
                coveringPair?.successRate
            } else {
                coveringPair?.avgReturn
            }
            AppLogger.log("onBindViewHolder period = $period, analyst = ${analyst?.name}, ")
            setItem(analyst)
            setPeriod(period)
            // Periods outside the four listed fall back to the n/a label.
            val periodLabel = when (period) {
                CoveringPeriod.ONE_MONTH -> R.string.period_1_month
                CoveringPeriod.THREE_MONTHS -> R.string.period_3_months
                CoveringPeriod.ONE_YEAR -> R.string.period_1_year
                CoveringPeriod.TWO_YEARS -> R.string.period_2_years
                else -> R.string.n_a
            }
            tvPeriodLabel.setText(periodLabel)

            // The template follows the item's own isSuccessRateItem flag, not showSuccessRate. A
            // success-rate item with a rate fills in its name, the period label and the formatted
            // rate. A null rate or average gives the no-data text instead.
            tvExpectedSuccessRate.text = analyst?.let {
                val isSuccess = it.isSuccessRateItem
                val value = it.name
                root.context.run {
                    if (isSuccess) {
                        it.successRate?.let { rate ->
                            getString(
                                R.string.analyst_covering_item_bottom_text_success_rate,
                                value,
                                getString(periodLabel),
                                rate.formatPercentChange()
                            )
                        } ?: getString(R.string.no_data_available)

                    } else {
                        it.averageReturn?.let { avg ->
                            getString(
                                R.string.analyst_covering_item_bottom_text_avg_return,
                                value,
                                getString(periodLabel),
                                avg.formatPercentChange()
                            )
                        } ?: getString(R.string.no_data_available)
                    }

                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = CoveringItemViewHolder(
        binder = AnalystCoveringItemBinding.inflate(
            parent.inflater(),
            parent, false
        )
    ).apply {
        // A lifecycle owner lets the layout's LiveData bindings update while the view is active.
        binder.lifecycleOwner = lifecycleOwner
        binder.setFlagLiveData(hasPremium)
        binder.setPriceLiveData(priceData)
        binder.setIcon(itemView.context.createExpertPlaceholder())
        binder.overlayLayout.setOnClickListener { onLockedCardClick() }
        // Each listener reads binder.item when clicked, so a recycled holder reports the item it
        // was last bound to. A null item makes the click a no-op.
        binder.ivExpertImage.setOnClickListener { binder.item?.let { onExpertClicked(it) } }
        // The follow action is shared by both views
        val onFollowClick: (View) -> Unit = { binder.item?.let { onFollowExpertClicked(it) } }
        binder.ivFollow.setOnClickListener(onFollowClick)
        binder.lockView.setOnClickListener(onFollowClick)
    }
}
