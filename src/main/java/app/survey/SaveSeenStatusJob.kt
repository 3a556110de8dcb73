/*
 * Records that a survey was seen: queues its id for sending, marks it seen at the given date with
 * its recurring flag, and logs success; any exception is wrapped and logged rather than thrown.
 */
package app.survey

import com.google.firebase.messaging.SurveyKitSlots
import app.tasks.LogWriter
import app.util.CaptureSession
import com.talsano.surveys.entities.Survey
import java.util.Date

class SaveSeenStatusJob(
    private val userClient: SurveyKitSlots,
    private val survey: Survey,
    private val seenDate: Date,
) {
    suspend operator fun invoke() {
        try {
            (userClient.b as CaptureSession).addSeenSurveyToSend(survey.id)
            // A missing settings object or recurring value counts as not recurring.
            val isRecurring = survey.settings?.recurring ?: false
            (userClient.b as CaptureSession).markSurveySeen(survey.id, seenDate, isRecurring)
            (userClient.c_2 as LogWriter).info("`Seen` status of survey ${survey.id} has been saved.")
        } catch (e: Exception) {
            (userClient.c_2 as LogWriter).error(IllegalStateException("Could not save the `seen` status of the survey", e))
        }
    }
}
