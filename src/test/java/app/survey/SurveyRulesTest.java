/*
 * Robolectric tests that check the survey kit's pieces one at a time, with each test building its
 * own input inline and asserting on the result. The shared CONFIG string feeds both the parsing
 * test and the branching test, so changing its ids or links changes what both expect. The date
 * test swaps the JVM default locale and restores it in a finally block, so the tests that run
 * after it see the original locale.
 */
package app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import com.talsano.surveys.entities.ButtonLinkCtaAnswer;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.SurveySettings;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.ConfigResponse;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;
import com.welmebex.android.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.survey.flow.NavigationStep;
import app.survey.flow.SurveyController;
import app.survey.question.QuestionDateFragment;
import format.PercentFormatter;
import holders.CommentOptionViewHolder;
import observable.StateHolder;

/** The rules the survey kit rests on: what it reads and stores, which point comes next, when a recurring survey is due. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyRulesTest {

    /**
     * Three points: question 1, whose only answer 7 jumps to point 3; text question 2; and cta
     * point 3, whose params carry a button text and a link. Theme colours are #RRGGBB strings.
     */
    private static final String CONFIG = "{\"installing\":true,\"surveys\":[{\"id\":\"s\",\"name\":\"S\","
            + "\"theme\":{\"accent\":\"#FF0000\",\"background_primary\":\"#00FF00\"},"
            + "\"points\":[{\"id\":1,\"type\":\"question\",\"answer_type\":\"single\",\"answers\":[{\"id\":7,\"possible_answer\":\"A\",\"next_survey_point_id\":3}]},"
            + "{\"id\":2,\"type\":\"question\",\"answer_type\":\"text\"},"
            + "{\"id\":3,\"type\":\"cta\",\"cta_params\":{\"button_text\":\"Go\",\"link\":\"https://example.org\"}}]}]}";

    /**
     * Each call builds a new ComponentFactory on the Robolectric application just to get its
     * serializer.
     */
    private static TalsanoSerializer serializer() {
        return new ComponentFactory(RuntimeEnvironment.getApplication()).getSerializer();
    }

    @Test
    public void configAndAnswerQueueAreReadAndWrittenBack() throws Exception {
        TalsanoSerializer serializer = serializer();
        ConfigResponse config = serializer.deserializeConfigResponse(CONFIG);
        Survey survey = config.surveys.get(0);
        assertTrue(config.installing);
        // A six-digit colour is expected as an opaque ARGB int, so "#FF0000" must become
        // 0xFFFF0000, with the alpha byte FF in front.
        assertEquals(0xFFFF0000, survey.theme.accent);
        assertEquals(0xFF00FF00, survey.theme.backgroundPrimary);
        // Type "question" must map to SurveyQuestionSurveyPoint, and a cta with a link must carry
        // a ButtonLinkCtaAnswer as its params.
        assertTrue(survey.points.get(0) instanceof SurveyQuestionSurveyPoint);
        assertEquals("https://example.org", ((ButtonLinkCtaAnswer) ((SurveyCtaSurveyPoint) survey.points.get(2)).ctaParams).link);

        AnsweredSurveyStatusRequest request = new AnsweredSurveyStatusRequest();
        request.surveyId = "s";
        request.surveyPointId = 1L;
        SurveyAnswer answer = new SurveyAnswer();
        answer.questionAnswerId = 7L;
        answer.completionRate = 50.0;
        request.setResponses(List.of(answer));
        // The answer queue makes a round trip through its string form; the copy must equal the
        // original and keep the nested answer's id and completion rate.
        Set<AnsweredSurveyStatusRequest> back = serializer.deserializeAnsweredStatusRequestSet(
                serializer.serializeAnsweredStatusRequestSet(Collections.singleton(request)));
        AnsweredSurveyStatusRequest read = back.iterator().next();
        assertEquals(request, read);
        assertEquals(Long.valueOf(7), read.responses.get(0).questionAnswerId);
        assertEquals(50.0, read.responses.get(0).completionRate, 0);

        // A listener that reads the holder while it is told of a value reads that value.
        StateHolder holder = new StateHolder();
        // A one-element array lets the lambda record what it saw, since a lambda cannot assign a
        // local variable.
        Object[] seen = new Object[1];
        holder.addListener(value -> seen[0] = holder.value);
        holder.setValue(back);
        assertEquals(back, seen[0]);
    }

    @Test
    public void answerLeadsToItsBranchToTheNextPointOrToTheEnd() throws Exception {
        // Only currentSurvey is set before nextPoint is called.
        SurveyController controller = new SurveyController(null, null, null, new app.tasks.LogWriter(false));
        controller.currentSurvey = serializer().deserializeConfigResponse(CONFIG).surveys.get(0);
        // With no step, the first point (1) comes first. A step naming 3 as its next id jumps to
        // 3. A null next id from point 1 falls through to the following point, 2. A next id of -1
        // ends the survey, and nothing follows the last point, 3.
        assertEquals(1, controller.nextPoint(null).getId());
        assertEquals(3, controller.nextPoint(new NavigationStep(List.of(), 3L, 1L)).getId());
        assertEquals(2, controller.nextPoint(new NavigationStep(List.of(), null, 1L)).getId());
        assertNull(controller.nextPoint(new NavigationStep(List.of(), -1L, 1L)));
        assertNull(controller.nextPoint(new NavigationStep(List.of(), null, 3L)));
    }

    @Test
    public void recurringSurveyIsDueAgainOnlyAfterItsPeriod() {
        Survey survey = new Survey();
        survey.settings = new SurveySettings();
        survey.settings.setRecurring(true);
        survey.settings.setRecurringPeriod(30);
        // The period is 30 days: a survey with no last-shown date is due, one shown 10 days ago is
        // not, and one shown 31 days ago is due again.
        long day = TimeUnit.DAYS.toMillis(1);
        assertTrue(PercentFormatter.shouldShowAgain(survey, null));
        assertFalse(PercentFormatter.shouldShowAgain(survey, new Date(System.currentTimeMillis() - 10 * day)));
        assertTrue(PercentFormatter.shouldShowAgain(survey, new Date(System.currentTimeMillis() - 31 * day)));
    }

    @Test
    public void aPickedDateIsSentWithLatinDigitsInAnArabicLocale() {
        Locale before = Locale.getDefault();
        // Under ar-EG, locale-aware formatting can give Arabic-Indic digits, yet the sent answer
        // must still read "2024-03-05".
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            Calendar picked = Calendar.getInstance();
            // clear() drops the time fields Calendar.getInstance() filled in from now, so the date
            // carries no leftover hour.
            picked.clear();
            picked.set(2024, Calendar.MARCH, 5);
            QuestionDateFragment question = new QuestionDateFragment();
            question.selectedDate = picked.getTime();
            assertEquals("2024-03-05", question.getItems().get(0).content);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aRecycledCommentRowShowsAndTakesItsNewOptionsComment() {
        // One holder is bound to the first answer, typed into, then bound to the second, as a
        // recycled RecyclerView row would be. The field must be empty after the rebind, and later
        // typing must land only in the second answer's comment, leaving "Too slow" on the first.
        CommentOptionViewHolder holder = new CommentOptionViewHolder(
                LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_option_comment, null), null, false);
        QuestionPointAnswer first = new QuestionPointAnswer();
        QuestionPointAnswer second = new QuestionPointAnswer();
        holder.bind(first, true, null);
        holder.commentInput.setText("Too slow");
        holder.bind(second, true, null);
        assertEquals("", holder.commentInput.getText().toString());
        holder.commentInput.append("Great");
        assertEquals("Too slow", first.comment);
        assertEquals("Great", second.comment);
    }
}
