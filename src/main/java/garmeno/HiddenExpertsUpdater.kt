/*
 * Shows the hidden-experts header only when there are hidden experts. An empty list detaches the
 * header adapter from the concatenated list, and a non-empty list refreshes its items and inserts
 * it.
 */
package garmeno

import androidx.recyclerview.widget.ConcatAdapter
import com.welmebex.android.models.ExpertListItemEntity
import logging.AppLogger

internal class HiddenExpertsUpdater(
  private val concatAdapter: ConcatAdapter,
  private val hiddenExpertsAdapter: RatingsLockHeaderAdapter
) : (List<ExpertListItemEntity>) -> Unit {
  override fun invoke(p1: List<ExpertListItemEntity>) {
    AppLogger.debug("hidden experts size $p1")

    when {
      p1.isEmpty() -> {
        concatAdapter.removeAdapter(hiddenExpertsAdapter)
      }
      else -> {
        hiddenExpertsAdapter.items = p1
        hiddenExpertsAdapter.notifyDataSetChanged()
        // Inserting at index 0 places the header above every other adapter in the concatenation.
        concatAdapter.addAdapter(0, hiddenExpertsAdapter)
      }
    }
  }
}
