/*
 * Starts as met and stays met only while the seen-survey set equals the first set observed. Unlike
 * the other listening probes, it never calls showIfEligible itself, so its value is read only at
 * the next check.
 */
package app.survey.condition

import com.talsano.surveys.entities.SeenObservationTuple
import observable.StateHolder
import observable.ValueListener
import java.util.Arrays

class NotEngagedCondition(val surveyId: String, val source: StateHolder, controller: SurveyController) :
    DeviceProbe(controller), ValueListener {

    var seenSurveyIds: Set<*>? = null

    init {
        detected = true
        source.addListener(this)
    }

    override fun onValueChanged(value: Any?) {
        val tuple = value as SeenObservationTuple
        // The first value becomes the baseline, so detected stays true for it and turns false once
        // any later set differs.
        if (seenSurveyIds == null) {
            seenSurveyIds = tuple.seenSurveyIds
        }
        detected = seenSurveyIds == tuple.seenSurveyIds
    }

    override fun evaluate() {
        source.removeListener(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && NotEngagedCondition::class.java == other.javaClass) {
            other as NotEngagedCondition
            // Equality ignores the recorded seenSurveyIds, so two probes for the same survey and
            // source compare equal whatever each has observed.
            return surveyId == other.surveyId && source == other.source
        }
        return false
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>("not_engaged", surveyId, source))
}
