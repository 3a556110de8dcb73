package app.survey.flow

import androidx.fragment.app.Fragment
import app.survey.SaveAnswerJob
import com.talsano.surveys.entities.SurveyAnswer
import com.talsano.surveys.entities.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.SurveyFormSurveyPoint
import com.talsano.surveys.entities.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.SurveyPoint
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint
import com.welmebex.android.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Turns an answer on one survey point into a navigation step, sends the answers and shows the next
 * point.
 */
abstract class SurveyPointHandler(
    @JvmField val surveyPoint: SurveyPoint,
    @JvmField val controller: SurveyController
) {
    /**
     * Weak reference to the fragment showing this survey point.
     */
    @JvmField
    var fragmentRef: WeakReference<BaseSurveyFragment>? = null

    /** The point that the answer leads to, by the point's own branches; null when it names none. */
    abstract fun nextPointId(answer: SurveyAnswer?): Long?


    fun onAnswer(answer: SurveyAnswer?) {
        // Nothing happens once the fragment is gone or while it is not dismissible.
        val baseSurveyFragment = fragmentRef?.get() ?: return
        if (!baseSurveyFragment.isDismissible()) return
        @Suppress("UNCHECKED_CAST")
        val items = baseSurveyFragment.getItems() as List<SurveyAnswer>?

        // Rating, NPS and CTA points submit the given answer. Text, form and any other point
        // submit the fragment's items.
        val surveyPointAnswer: NavigationStep =
            when ((this as app.survey.ui.NextSurveyPointResolver).kind) {
                3, 5 -> {
                    val surveyPoint: SurveyQuestionSurveyPoint =
                        surveyPoint as SurveyQuestionSurveyPoint
                    // The first item's answer id picks a branch. With no items, or no branch for
                    // that id, the default next id applies.
                    val nextPointId =
                        if (items.isNullOrEmpty()) {
                            surveyPoint.nextSurveyPointId
                        } else {
                            val questionAnswerId = items[0].questionAnswerId
                            surveyPoint.findNextQuestionIdFromAnswer(questionAnswerId)
                                ?: surveyPoint.nextSurveyPointId
                        }
                    NavigationStep(
                        answers = items ?: emptyList(), nextId = nextPointId, pointId = surveyPoint.id
                    )
                }
                6 -> NavigationStep(
                    answers = answer!!,
                    nextId = nextPointId(answer),
                    pointId = (surveyPoint as SurveyQuestionSurveyPoint).id
                )
                2 -> NavigationStep(
                    answers = answer!!,
                    nextId = nextPointId(answer),
                    pointId = (surveyPoint as SurveyNpsSurveyPoint).id
                )
                0 -> NavigationStep(
                    answers = answer!!,
                    nextId = (surveyPoint as SurveyCtaSurveyPoint).getNextSurveyPointIdDependentFromAnswerType(),
                    pointId = surveyPoint.id
                )
                1 -> NavigationStep(
                    answers = items ?: emptyList(),
                    nextId = (surveyPoint as SurveyFormSurveyPoint).nextSurveyPointId,
                    pointId = surveyPoint.id
                )
                else -> NavigationStep(
                    answers = items ?: emptyList(),
                    nextId = (surveyPoint as SurveyQuestionSurveyPoint).nextSurveyPointId,
                    pointId = surveyPoint.id
                )
            }

        // Without a current survey, nothing is sent, notified or shown.
        val currentSurvey = controller.currentSurvey ?: return
        val nextPoint = controller.nextPoint(surveyPointAnswer)

        // An empty step sends nothing but still notifies and advances.
        if (surveyPointAnswer.answers.isNotEmpty()) {
            val lastAnswer = surveyPointAnswer.answers.last()
            val isLastPoint = currentSurvey.points.indexOf(surveyPoint) == currentSurvey.points.size - 1
            // The answer is finished when this point is last in the survey's list or the next id
            // is -1.
            lastAnswer.finished = isLastPoint || surveyPointAnswer.nextId == -1L

            val questionType = surveyPoint.answerType
            val questionId = surveyPoint.id
            // This is one past the next point's maxPath, so 3 gives 4. It is 0 when there is no
            // next point.
            val nextPath = nextPoint?.let { it.maxPath +1 } ?: 0
            val userClient = controller.userClient

            // Smiley-scale answers are sent with their content cleared.
            if (questionType == "smiley_scale") {
                surveyPointAnswer.answers.forEach { answer ->
                    answer.content = null
                }
            }

            // This runs in a fresh scope on the user client's dispatcher, so showPoint does not wait
            // for sending.
            CoroutineScope(userClient.e as CoroutineDispatcher).launch {
                SaveAnswerJob(
                    userClient, currentSurvey, nextPath, surveyPointAnswer.answers, questionId, null
                ).invokeSuspend(Unit)
            }
        }

        controller.showPoint(nextPoint)
    }



    companion object {
        /**
         * Adds container only when no child fragment has fragmentTag. The commit is asynchronous,
         * so container is returned before it is attached.
         */
        @JvmStatic
        fun Fragment.addFragmentIfAbsent(
            container: Fragment, resId: Int, fragmentTag: String
        ): Fragment {
            var fragment =
                this.childFragmentManager.findFragmentByTag(fragmentTag)
            if (fragment == null) {
                this.childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.hack_anim ,R.anim.hack_anim)
                    .replace(resId, container, fragmentTag).commit()
                fragment = container
            }
            return fragment
        }
    }
}
