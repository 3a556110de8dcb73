/*
 * Plain survey fragment that ignores the theme, leaving its views with their default look.
 */
package app.survey.flow;

import com.talsano.surveys.entities.ThemeColorScheme;

public class DefaultSurveyFragment extends BaseSurveyFragment {

    @Override
    public final void applyTheme(ThemeColorScheme theme) {}
}
