/*
 * A Float callback that writes each value into a speed meter: kind 0 sets its marker progress, and
 * any other kind sets its needle progress.
 */
package app.ui.callbacks

import com.welmebex.android.ui.customviews.SpeedMeter

class SpeedMeterLambda(
        val listener: SpeedMeter,
        val kind: Int
) : (Float) -> Unit {

    override fun invoke(p1: Float) {

        when (kind) {
            0 ->  {
                listener.markerProgress = p1
            }
            else ->  {
                listener.needleProgress = p1
            }
        }
    }
}
