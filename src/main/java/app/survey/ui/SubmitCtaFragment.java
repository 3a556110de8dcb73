/*
 * Shows the submit button of a call-to-action survey step: the click handler is attached when the
 * layout is inflated, the label comes from the "cta_point" argument's ctaParams, and applyTheme
 * styles the button with the accent text colour and a ripple background.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.survey.flow.BaseSubmitFragment;
import app.talsano.theme.ButtonRippleDrawable;

import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public class SubmitCtaFragment extends BaseSubmitFragment {
    public static final int DEFAULT_ACTION = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit_cta, container, false);

        // CtaActionTask with action 0 casts this fragment back to SubmitCtaFragment and reports a
        // successful answer on click.
        view.findViewById(R.id.submit_button).setOnClickListener(new CtaActionTask(this, DEFAULT_ACTION));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView submitButton = view.findViewById(R.id.submit_button);
        SurveyCtaSurveyPoint surveyCtaSurveyPoint = getArguments().getParcelable("cta_point");
        submitButton.setText(surveyCtaSurveyPoint.ctaParams.getButtonText());
    }

    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        // Like setting the button text, this needs the view to exist; before onCreateView has run,
        // getView returns null.
        TextView submitButton = getView().findViewById(R.id.submit_button);
        
        submitButton.setTextColor(colorScheme.textAccent);
        submitButton.setBackground(new ButtonRippleDrawable(requireContext(), colorScheme));
    }
}
