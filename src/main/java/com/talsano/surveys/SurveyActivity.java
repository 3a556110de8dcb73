package com.talsano.surveys;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.welmebex.android.R;

import app.codec2.ObjectPool;
import app.survey.SurveyPointListener;
import app.survey.TalsanoSdk;
import app.survey.flow.SurveyController;

/**
 * The screen a due survey opens in: it shows each point that the kit's survey controller emits,
 * and closes when the controller closes the survey.
 */
public class SurveyActivity extends FragmentActivity {
    /** The kit's survey controller. */
    public SurveyController surveyController;
    /** The kit's session store. */
    public ObjectPool sessionStore;
    private SurveyPointListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TalsanoSdk.ensureInitialised();
        surveyController = TalsanoSdk.instance.uiController;
        sessionStore = TalsanoSdk.instance.sessionStore;
        if (surveyController.currentSurvey == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_survey);
        surveyController.activity = this;
        listener = new SurveyPointListener(this);
        surveyController.answerHolder.addListener(listener);
    }

    @Override
    public void onBackPressed() {
        surveyController.close(false);
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            surveyController.answerHolder.removeListener(listener);
            if (surveyController.activity == this) surveyController.activity = null;
        }
        super.onDestroy();
    }
}
