/*
 * Shows exactly one chart row whose model and smart score are set when the holder is created
 * rather than on bind, so onBindViewHolder only checks the holder type.
 */
package app.etf.holdings

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EtfHoldingChartBinding2
import com.welmebex.android.models.EtfHoldingChartModel
import com.welmebex.android.ui.layoutInflater

class EtfDonutChartSmartScoreAdapter(
    private val item: EtfHoldingChartModel,
    private val ticker: String,
    private val smartScoreData: LiveData<Int?>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = 1


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EtfDonutChartSmartScoreHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        val binding = EtfHoldingChartBinding2.inflate(inflater, parent, false)
        return EtfDonutChartSmartScoreHolder(binding).also { h ->
            h.binder.chartModel = item
            // Observes with the given lifecycle owner, so each holder created adds one observer
            // that keeps updating the rank, null included, until that owner is destroyed.
            smartScoreData.observe(lifecycleOwner) {
                h.binder.smartScoreRank.setRank(it)
            }
        }
    }
}
