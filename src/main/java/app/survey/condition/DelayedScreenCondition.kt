/*
 * Watches a StateHolder of screen identifiers and marks the condition met when any configured
 * surveyId appears, either at once or through a task scheduled on the shared Timer. The listener
 * is added on construction, and evaluate both removes it and cancels any task still pending.
 */
package app.survey.condition

import observable.StateHolder
import observable.ValueListener
import java.util.Arrays
import java.util.HashSet
import java.util.Timer

class DelayedScreenCondition(val surveyIds: List<*>,
                             val delaySeconds: Int,
                             val timer: Timer,
                             val source: StateHolder,
                             controller: SurveyController) :
    DeviceProbe(controller), ValueListener {

    var pendingTask: ProbeTimeoutTask? = null

    init {
        source.addListener(this)
    }

    override fun onValueChanged(value: Any?) {
        val ids = value as Set<*>
        // Every change cancels any earlier task, so a screen update without a matching id also
        // drops a delay that is still running.
        pendingTask?.cancel()
        val seenIds = HashSet(ids)
        // The HashSet copy leaves the incoming set untouched, and removeAll returns true only when
        // at least one configured id was present.
        if (seenIds.removeAll(surveyIds)) {
            if (delaySeconds == 0) {
                detected = true
                callback.showIfEligible()
            } else {
                pendingTask?.cancel()
                val task = ProbeTimeoutTask(this)
                pendingTask = task
                // The delay is given in seconds but Timer.schedule takes milliseconds, so a delay
                // of 5 schedules the task at 5000.
                timer.schedule(task, (delaySeconds * 1000).toLong())
            }
        }
    }

    override fun evaluate() {
        source.removeListener(this)
        pendingTask?.cancel()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && DelayedScreenCondition::class.java == other.javaClass) {
            other as DelayedScreenCondition
            return delaySeconds == other.delaySeconds && surveyIds == other.surveyIds &&
                    timer == other.timer && pendingTask == other.pendingTask
        }
        return false
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(surveyIds, delaySeconds, timer, pendingTask))
}
