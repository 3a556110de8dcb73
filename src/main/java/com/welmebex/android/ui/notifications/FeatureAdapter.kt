/*
 * Shows one row per FeatureTypes constant, in declaration order. Each row shows the constant's
 * title and description strings and a button whose enabled state comes from the constant and which
 * passes the constant to onFeatureClick. The item count and the position lookup both read
 * FeatureTypes.values(), so a new constant adds a row with no other change.
 */
package com.welmebex.android.ui.notifications

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.FeatureItemBinding
import com.welmebex.android.ui.inflater

class FeatureAdapter(
    val onFeatureClick: (FeatureTypes) -> Unit
) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    /**
     * Each constant supplies its row's text resources and whether the row's button is enabled.
     */
    enum class FeatureTypes(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        val isEnabled: Boolean
    ) {
        ANALYST_TOP_STOCkS(
            R.string.feature_analyst_top_stocks_title,
            R.string.feature_analyst_top_stocks_description,
            true
        )
    }

    inner class FeatureViewHolder(val binder: FeatureItemBinding): RecyclerView.ViewHolder(binder.root) {

        fun bind(feature: FeatureTypes) {

            binder.tvFeatureTitle.setText(feature.titleRes)
            binder.tvFeatureDescriptions.setText(feature.descriptionRes)

            binder.btnGoToFeature.apply {

                // A disabled button does not respond to taps, so onFeatureClick only fires for
                // constants whose isEnabled is true.
                isEnabled = feature.isEnabled

                setOnClickListener {
                    onFeatureClick(feature)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binder = FeatureItemBinding.inflate(parent.inflater(), parent, false)
        return FeatureViewHolder(binder)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // Indexing values() by position is in range because getItemCount returns the size of that
        // same array.
        holder.bind(FeatureTypes.values()[position])
    }

    override fun getItemCount(): Int {
        return FeatureTypes.values().size
    }
}
