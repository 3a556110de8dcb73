/*
 * Shows portfolio holdings in a RecyclerView list that is diffed by PortfolioHoldingDiffCallback.
 * Each row binding gets the shared priceData LiveData and the lifecycle owner once, when it is
 * created, so rows observe price updates without a rebind. Click listeners are also set once per
 * view holder. They find the row's current item when clicked and pass it to one of the five
 * callbacks. Full binds set the item as the model; partial binds set the new model carried in the
 * ValuePair payload.
 */
package dornero

import android.graphics.Paint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.ValuePair
import com.welmebex.android.ui.inflater
import app.databinding.PortfolioDorneRoBinding

class DorneRoAdapter(
    private val priceData: LiveData<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val changeShares: (PortfolioDorneRoModel) -> Unit,
    private val deleteFromPortfolio: (PortfolioDorneRoModel) -> Unit,
    private val changeNote: (PortfolioDorneRoModel) -> Unit,
    private val changePurchasePrice: (PortfolioDorneRoModel) -> Unit,
    private val openJalviRia: (PortfolioDorneRoModel) -> Unit
) : ListAdapter<PortfolioDorneRoModel, DorneRoViewHolder>(PortfolioHoldingDiffCallback()) {

    init {
        // Looks up the adapter's Kotlin class name; the result is not used
        DorneRoAdapter::class.simpleName
    }

    override fun onBindViewHolder(holder: DorneRoViewHolder, position: Int) {
        // The !! throws a NullPointerException if the list holds null at this position.
        holder.binding.setModel(getItem(position)!!)
    }

    override fun onBindViewHolder(holder: DorneRoViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the base class falls back to the two-argument full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read; if it is not a ValuePair, the row keeps its current
            // model.
            val payload = payloads.first() as? ValuePair
            if (payload != null) {
                // The second element is the new item, as built by
                // PortfolioHoldingDiffCallback.getChangePayload.
                holder.binding.setModel(payload.second as PortfolioDorneRoModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DorneRoViewHolder {
        val vh = parent.inflater().run {
            val viewModelBinding = PortfolioDorneRoBinding.inflate(this, parent, false)
            DorneRoViewHolder(viewModelBinding)
        }

        vh.binding.run {
            setLiveData(priceData)
            // Data binding needs a lifecycle owner to observe the LiveData set above; without it
            // the price values would not refresh.
            lifecycleOwner = this@DorneRoAdapter.lifecycleOwner
            tvEditNote.run {
                paintFlags = (paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            }
            tvNumOfSharesValue.setOnClickListener {
                // The position is read at click time, not at bind time, so a moved row reports its
                // current item. NO_POSITION, such as during removal, drops the click.
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) changeShares(getItem(position))
            }
            tvDeleteFromPortfolio.setOnClickListener {
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) deleteFromPortfolio(getItem(position))
            }
            tvPurchasePriceValue.setOnClickListener {
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) changePurchasePrice(getItem(position))
            }
            tvEditNote.setOnClickListener {
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) changeNote(getItem(position))
            }
            tvSeeAllTransactions.setOnClickListener {
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) openJalviRia(getItem(position))
            }
        }
        return vh
    }

}
