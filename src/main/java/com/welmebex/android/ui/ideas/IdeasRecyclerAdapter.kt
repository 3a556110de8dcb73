/*
 * Shows every IdeaModel value as a bound list item in enum declaration order. Each item gets the
 * shared view model and lifecycle owner. Taps on either the item or its action button go to a
 * single callback.
 */
package com.welmebex.android.ui.ideas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.IdeaItemBinding
import com.welmebex.android.models.IdeaModel

class IdeasRecyclerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: IdeasViewModel
) : RecyclerView.Adapter<IdeasRecyclerAdapter.IdeaViewHolder>() {

    /**
     * The enum values form a fixed list, so the position is the enum index and the item count
     * never changes.
     */
    private val allIdeas = IdeaModel.values()

    /**
     * While this is null, taps are ignored.
     */
    var onIdeaClick : ((IdeaModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdeaViewHolder {

        val binding = IdeaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return IdeaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IdeaViewHolder, position: Int) {

        holder.binder.apply {
            idea = allIdeas[position]
            // The binding needs a lifecycle owner so that LiveData used in the layout is observed
            // and refreshes the views.
            lifecycleOwner = this@IdeasRecyclerAdapter.lifecycleOwner
            viewModel = this@IdeasRecyclerAdapter.viewModel
        }

    }

    override fun getItemCount(): Int = allIdeas.size

    inner class IdeaViewHolder(val binder: IdeaItemBinding) : RecyclerView.ViewHolder(binder.root) {
        init {
            binder.root.setOnClickListener {
                // The idea is set in onBindViewHolder, so this !! relies on the holder being bound
                // before any tap reaches it.
                onIdeaClick?.invoke(binder.idea!!)
            }
            binder.btnAction.setOnClickListener {
                onIdeaClick?.invoke(binder.idea!!)
            }
        }
    }
}
