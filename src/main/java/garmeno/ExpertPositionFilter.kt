/*
 * Acts as a predicate that keeps an expert list item only when its action is one of the buy, hold
 * or sell positions switched on in the view model's position filter.
 */
package garmeno

import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

internal class ExpertPositionFilter(
  private val model: GarmeNoViewModel,
) : (ExpertListItemEntity) -> Boolean {
  override fun invoke(entity: ExpertListItemEntity): Boolean {
    val filter = model.positionFilter


    val relevantVals = ArrayList<RatingType>().apply {
      // A flag that is null or false leaves its rating out of the accepted set.
      if (filter.buy.value == true) add(RatingType.BUY)
      if (filter.hold.value == true) add(RatingType.HOLD)
      if (filter.sell.value == true) add(RatingType.SELL)
    }
    return when {
      // With no position switched on nothing passes. With buy and sell on, a HOLD item returns
      // false.
      relevantVals.isEmpty() -> false
      else -> relevantVals.any { it == entity.action }
    }
  }
}
