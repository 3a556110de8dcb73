/*
 * Shows also-bought cells in a RecyclerView, binding each row's model and one shared last-change
 * filter into its data-binding layout. AlsoBoughtDiffCallback diffs the rows when submitList is
 * called, and each holder routes taps back through onItemClick with the row's ticker.
 */
package app.ixnoza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlsoBoughtCellBinding
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.models.GlobalSingleChoiceFilter

class AlsoBoughtAdapter(private val owner: LifecycleOwner, private val filter: GlobalSingleChoiceFilter.IxnoZaLastChange, val onItemClick: ((String) -> Unit)?) : ListAdapter<AlsoBoughtCellModel, RecyclerView.ViewHolder>(AlsoBoughtDiffCallback) {
    /**
     * The cast holds because onCreateViewHolder only builds AlsoBoughtViewHolder. The lifecycle
     * owner is set so LiveData used in the layout is observed within the owner's lifecycle.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AlsoBoughtViewHolder).let { h ->
            h.binding.lifecycleOwner = owner
            with(h.binding) {
                setModel(getItem(position))
                setIxnoZa(filter)
            }
        }
    }

    /**
     * Passing false leaves the attaching to RecyclerView. Passing this lets the holder's click
     * listener reach onItemClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AlsoBoughtCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        ).let { binding ->
            return AlsoBoughtViewHolder(this, binding)
        }
    }
}
