/*
 * Holds one portfolio row binding and underlines the shares and purchase price values once, when
 * the holder is created; the adapter underlines the note link.
 */
package dornero

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortfolioDorneRoBinding

class DorneRoViewHolder(val binding: PortfolioDorneRoBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.tvNumOfSharesValue.apply {
            paintFlags = (paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }
        binding.tvPurchasePriceValue.apply {
            paintFlags = (paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }
    }
}
