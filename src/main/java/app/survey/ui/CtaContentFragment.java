/*
 * Shows the title and subtitle of a call-to-action survey point read from the "cta_point" fragment
 * argument, and colours both with the theme's primary text colour. It also hides the scroll-top
 * gradient and removes the scroll container's padding in the root view.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.survey.flow.BaseSurveyFragment;

import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public class CtaContentFragment extends BaseSurveyFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_cta, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleTv = view.findViewById(R.id.title);
        TextView subtitleTv = view.findViewById(R.id.subtitle);
        // These views are found from the root view, not this fragment's own layout, so the change
        // reaches the surrounding hierarchy.
        view.getRootView().findViewById(R.id.talsano_scroll_top_gradient_overlay).setVisibility(View.GONE);
        view.getRootView().findViewById(R.id.talsano_scroll_container).setPadding(0, 0, 0, 0);

        // The arguments must hold a parcelable under "cta_point"; missing arguments or a missing
        // key end in a NullPointerException.
        SurveyCtaSurveyPoint surveyPoint = getArguments().getParcelable("cta_point");
        titleTv.setText(surveyPoint.description);
        subtitleTv.setText(surveyPoint.content);
    }

    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        // getView is non-null only once onCreateView has returned, so applyTheme must run after
        // the view exists.
        TextView titleTv = getView().findViewById(R.id.title);
        TextView subtitleTv = getView().findViewById(R.id.subtitle);

        titleTv.setTextColor(colorScheme.textPrimary);
        subtitleTv.setTextColor(colorScheme.textPrimary);
    }
}
