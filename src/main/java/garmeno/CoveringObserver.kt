/*
 * Observer that feeds a CoveringAdapter: with fn 0 the value is the success-rate flag, and with
 * any other fn it is the period-to-pair map. A null value throws in either branch.
 */
package garmeno

import logging.AppLogger

internal class CoveringObserver(private val ad: CoveringAdapter, private val fn: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (fn) {
            0 -> {
                val enabled = value as Boolean?
                AppLogger.debug("coveringButtonId observe")
                val booleanValue = enabled!!
                // The flag branch redraws only on a real change, while the map branch redraws on
                // every emission.
                if (ad.showSuccessRate != booleanValue) {
                    ad.showSuccessRate = booleanValue
                    ad.notifyDataSetChanged()
                }
            }
            // coveringMapData
            else -> {
                val map = value as Map<com.welmebex.android.entities.CoveringPeriod, com.welmebex.android.models.CoveringPair>?
                val logger = AppLogger
                logger.debug("coveringMapData observe")
                val pairs = map!!
                logger.debug("update vp")
                ad.pairsByPeriod = pairs
                ad.notifyDataSetChanged()
            }
        }
    }
}
