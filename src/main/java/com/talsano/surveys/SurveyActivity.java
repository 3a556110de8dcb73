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
    public SurveyController f;
    /** The kit's session store. */
    public ObjectPool g;
    private SurveyPointListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TalsanoSdk.ensureInitialised();
        f = TalsanoSdk.instance.uiController;
        g = TalsanoSdk.instance.sessionStore;
        if (f.currentSurvey == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_survey);
        f.activity = this;
        listener = new SurveyPointListener(this);
        f.answerHolder.addListener(listener);
    }

    @Override
    public void onBackPressed() {
        f.close(false);
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            f.answerHolder.removeListener(listener);
            if (f.activity == this) f.activity = null;
        }
        super.onDestroy();
    }
}
