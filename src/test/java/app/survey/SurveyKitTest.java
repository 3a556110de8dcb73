package app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.welmebex.android.R;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.survey.input.SurveyQuestionView;
import app.survey.ui2.OptionsAdapter;
import app.survey2.SurveyFormFragment;
import stubs.server.StubServer;

/** The survey kit, started by App at the app's start, shows the workspace's due survey from the server stand-in and sends its answer there. */
@RunWith(RobolectricTestRunner.class)
public class SurveyKitTest {
    private static StubServer server;

    /** Up before App is created (the kit loads its surveys as the app starts); the kit is built once a process. */
    @BeforeClass
    public static void setUp() throws Exception {
        // The kit's hosts in the manifest name this port on this machine.
        server = StubServer.start(Paths.get("stubs/data"), 8089);
        TalsanoSdk.instance = null;
        TalsanoSdk.initialised = Boolean.FALSE;
    }

    @AfterClass
    public static void tearDown() {
        server.stop();
        start.AppHostKt.resetAppSingletons();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 200 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            met = done.getAsBoolean();
            if (!met) Thread.sleep(50);
        }
        assertTrue(met);
    }

    @Test
    public void dueSurveyIsShownAnsweredAndSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SurveyActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("app-feedback", TalsanoSdk.instance.uiController.currentSurvey.id);

        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.options);
        assertNotNull(options);
        assertEquals(3, options.getAdapter().getItemCount());
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1000, 2000);
        // A single-choice question keeps one option: a second pick replaces the first.
        options.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        options.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((OptionsAdapter) options.getAdapter()).selectedAnswers.size());
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // "Very useful" leads to the text question.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("102") != null);
        SharedPreferences prefs = app.getSharedPreferences("Talsano", 0);
        // The server took the answer: it gave the visitor a uuid, and nothing waits to be sent.
        await(() -> prefs.getString("visitorUuid", null) != null && "[]".equals(prefs.getString("answersToSend", null)));

        // A form point whose confirmation comes before its text field: the check reads the
        // checkbox, the answer the typed field.
        SurveyFormSurveyPoint form = (SurveyFormSurveyPoint) new ComponentFactory(app).getSerializer().deserializeConfigResponse(
                "{\"surveys\":[{\"id\":\"f\",\"points\":[{\"id\":9,\"type\":\"form\",\"answers\":["
                        + "{\"field_type\":\"confirmation\",\"label\":\"I agree\",\"required\":true},"
                        + "{\"field_type\":\"email\",\"label\":\"Email\",\"required\":true}]}]}]}").surveys.get(0).points.get(0);
        Bundle arguments = new Bundle();
        arguments.putParcelable("SURVEY_POINT", form);
        SurveyFormFragment page = new SurveyFormFragment();
        page.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(page, "form").commitNow();
        assertFalse(page.isDismissible());
        page.confirmationCheckBox.setChecked(true);
        ((SurveyQuestionView) page.formContainer.getChildAt(0)).inputView.setText("ann@example.com");
        assertTrue(page.isDismissible());
        assertEquals("ann@example.com", page.getItems().get(0).content);
    }
}
