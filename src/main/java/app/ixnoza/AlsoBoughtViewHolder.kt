/*
 * Holds one also-bought cell binding and makes the whole row clickable, with taps going to
 * ClickHandler kind 0.
 */
package app.ixnoza

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlsoBoughtCellBinding

class AlsoBoughtViewHolder(adapter: AlsoBoughtAdapter, val binding: AlsoBoughtCellBinding) : RecyclerView.ViewHolder(binding.root)  {
    init {
        binding.root.setOnClickListener(ClickHandler(0, this, adapter))
    }
}
