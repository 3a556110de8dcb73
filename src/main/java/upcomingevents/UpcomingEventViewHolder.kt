/*
 * Keeps one upcoming event item's data binding so the adapter reaches its views directly.
 */
package upcomingevents

import androidx.recyclerview.widget.RecyclerView

import app.databinding.UpcomingEventBinding

class UpcomingEventViewHolder(val binding: UpcomingEventBinding) : RecyclerView.ViewHolder(binding.root)
