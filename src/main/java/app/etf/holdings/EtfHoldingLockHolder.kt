/*
 * Holder rooted at the section layout's constraintRoot view.
 */
package app.etf.holdings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionBinding

class EtfHoldingLockHolder(
    val binder: SectionBinding
) : RecyclerView.ViewHolder(binder.constraintRoot) {
}
