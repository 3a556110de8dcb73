/*
 * A Runnable that applies a score to a seekbar when it runs, either at once or through the
 * seekbar's animated transition, as the animate flag chooses.
 */
package app.ui.callbacks

import com.welmebex.android.ui.customviews.SmartScoreSeekbar

class SmartScoreUpdateTask(
        val animate: Boolean,
        val seekbar: SmartScoreSeekbar,
        val score: Int
) : Runnable {

    override fun run() {
        if (!animate) {
            seekbar.setScore(score)
        } else {
            SmartScoreSeekbar.animateToScore(seekbar, score)
        }
    }
}
