/*
 * Builds one probe for each recognized survey condition, wires each probe to its StateHolder or
 * the shared Timer, and then decides whether to present the survey. Probes are given this
 * controller, and several of them call showIfEligible when their state changes; the constructor
 * also runs it once at the end. Presentation needs every probe detected, a passed recurrence
 * check, a won percentage roll and no current survey on the presenter. The method then records the
 * survey, starts SurveyActivity, calls showPoint with nextPoint(null) and saves the seen time in a
 * coroutine.
 */
package app.survey.condition

import android.app.Application
import android.content.Context
import android.content.Intent
import app.survey.SaveSeenStatusJob
import app.tasks.LogWriter
import app.multi.TaggedHolder
import com.google.firebase.messaging.SurveyKitSlots
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.Survey
import com.talsano.surveys.traits.UserTrait
import o6.RecaptchaContinuation
import format.PercentFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lb.Storage
import observable.Logger
import observable.StateHolder
import w7.SurveyManager
import app.util.CaptureSession
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.Random
import java.util.Timer

class SurveyController(val services: SurveyManager,
                       val survey: Survey,
                       scheduler: TaggedHolder,
                       val logger: Logger) {

    init {
        val random = Random()
    }

    // Listeners that fire while the conditions are still being registered read this as null.
    val conditions: ArrayList<DeviceProbe>? = ArrayList<DeviceProbe>().apply {
        survey.conditions?.forEach {
            // Conditions with a null type are skipped, and unrecognized types fall through to the
            // empty else branch.
            when (it.conditionType ?: return@forEach) {
                "locale" -> add(LocaleCondition(
                    it.values,
                    (scheduler.payload as RecaptchaContinuation).holder as StateHolder,
                    this@SurveyController))
                "screen" -> add(DelayedScreenCondition(
                    it.values,
                    it.delay,
                    scheduler.secondary as Timer,
                    (services.screenTracker as TaggedHolder).payload as StateHolder,
                    this@SurveyController))
                "event" -> add(EventCondition(
                    it.values,
                    this@SurveyController))
                "known_user" -> add(KnownUserCondition(
                    it.values[0] as Boolean,
                    (services.session as CaptureSession).colorConverter as StateHolder,
                    this@SurveyController))
                "user_attributes" -> add(UserAttributeCondition(
                    it.values.mapTo(ArrayList()) { value -> UserTrait(it.name, value as String) },
                    (services.session as CaptureSession).colorConverter as StateHolder,
                    this@SurveyController))
                "platform" -> add(EmulatorProbe(it.values, this@SurveyController))
                else -> {}
            }
        }
        // A null flag counts as false, so the not-engaged probe is added only when either flag is
        // explicitly true.
        if (survey.settings?.displayNotEngaged == true || survey.displayNotEngaged == true) {
            add(NotEngagedCondition(
                survey.id,
                (services.session as CaptureSession).encoder as StateHolder,
                this@SurveyController))
        }
    }

    init {
        // Kotlin runs initializers in declaration order, so this first check runs after conditions
        // has been filled.
        showIfEligible()
    }

    fun showIfEligible() {
        val probes = conditions
        var isEligible = true
        if (probes == null) {
            isEligible = false
        } else {
            // The loop keeps going after a false probe so that every EventCondition still gets
            // reset.
            for (probe in probes) {
                isEligible = isEligible && probe.detected
                probe.run {
                    // EventCondition is one-shot: its flag is cleared on each check, whether or
                    // not the survey is shown.
                    if (this is EventCondition) detected = false
                }
            }
        }
        if (isEligible) {
            val candidate = survey
            val recurring = candidate.settings?.recurring == true
            // Recurring surveys consult the stored last-presentation time for this id and pass
            // null when none is recorded. Non-recurring surveys skip this gate.
            val canShowAgain = if (recurring) {
                val id = candidate.id
                val seenDates: Map<*, *> =
                    ((services.session as CaptureSession).muxer as Storage).getLastPresentationTimes()
                PercentFormatter.shouldShowAgain(candidate, if (seenDates.containsKey(id)) seenDates[id] as Date? else null)
            } else {
                true
            }
            if (canShowAgain) {
                // The roll is uniform in [0, 100). With a percentage of 30, a roll of 29.9 shows
                // the survey and a roll of 30.5 does not.
                val roll = Math.random() * 100.0
                val percentage = candidate.percentage
                val shouldShow: Boolean
                // The survey-level percentage takes precedence over the settings percentage. With
                // neither set, the survey is never shown.
                if (percentage != null) {
                    shouldShow = roll <= percentage
                    if (!shouldShow) {
                        (logger as LogWriter).log(
                            "Survey ${candidate.id} had ${candidate.percentage}% chance to be shown and it failed.")
                    }
                } else {
                    val settings = candidate.settings
                    if (settings != null && settings.percentage != null) {
                        shouldShow = roll <= candidate.settings.percentage!!
                        if (!shouldShow) {
                            (logger as LogWriter).log(
                                "Survey ${candidate.id} had ${candidate.settings.percentage}% chance to be shown and it failed.")
                        }
                    } else {
                        (logger as LogWriter).log(
                            "Survey ${candidate.id} had 0% chance to be shown (no corresponding setting) and it failed.")
                        shouldShow = false
                    }
                }
                // A survey already held by the presenter blocks this one, even when this one is
                // eligible and wins its roll.
                if (shouldShow && (services.presenter as app.survey.flow.SurveyController).currentSurvey == null) {
                    (services.logger as LogWriter).log("Survey ready to show: $candidate")
                    val presenter = services.presenter as app.survey.flow.SurveyController
                    // currentSurvey is set before the activity starts, so any later call that
                    // finds it non-null will not present a second survey.
                    presenter.currentSurvey = candidate
                    val context: Context? =
                        (presenter.surveyContext.reference as WeakReference<*>).get() as Application?
                    if (context != null) {
                        context.startActivity(Intent(context, SurveyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    presenter.showPoint(presenter.nextPoint(null))
                    // The date is taken here, before the save runs on userClient's dispatcher. The
                    // recorded time is therefore the moment of showing, not the moment of saving.
                    val date = Date()
                    val userClient: SurveyKitSlots = presenter.userClient
                    CoroutineScope(userClient.e as CoroutineDispatcher).launch {
                        SaveSeenStatusJob(userClient, candidate, date).invoke()
                    }
                }
            }
        }
    }
}
