/*
 * Holder that keeps the row's binding so onBindViewHolder can set its item.
 */
package app.calnelor

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CryptoCorrelationItemBinding

class CorrelationViewHolder (val binder: CryptoCorrelationItemBinding) : RecyclerView.ViewHolder(binder.root)
