/*
 * Builds the screen for one survey point. After the layout is inflated, onActivityCreated reads
 * the presenter's kind to pick a set of layout flags, finds the card and text views, and colors
 * them from the current survey's theme. It then picks a content fragment and a submit-area
 * fragment from the same kind and adds each to its container under a tag built from the point id.
 * Finally it hands the added fragments back to the presenter. The presenter must be set, and be a
 * NextSurveyPointResolver, before the activity-created callback, since every step reads its
 * controller, kind or survey point.
 */
package app.survey.flow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.survey.nps.NpsFragment;
import app.survey.question.QuestionDateFragment;
import app.survey.ui.CtaContentFragment;
import app.survey.ui.SubmitCtaFragment;
import app.survey.ui.NextSurveyPointResolver;
import app.survey.ui2.SingleChoiceFragment;
import app.survey2.SurveyFormFragment;
import app.survey3.SmileyFragment;
import app.survey4.SurveyTextFragment;

import com.google.firebase.messaging.SurveyKitSlots;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import java.lang.ref.WeakReference;

public class SurveyPointFragment extends Fragment {

    /**
     * Set by the caller before onActivityCreated runs; that method casts it to
     * NextSurveyPointResolver and reads its controller, kind, surveyPoint and fragmentRef.
     */
    public SurveyPointHandler presenter;
    /**
     * These view fields stay null until onActivityCreated looks them up in the inflated layout.
     */
    public CardView card;
    public View mainContainer;
    public TextView titleView;
    public TextView introductionView;
    public ImageView closeButton;
    public View scrollTopGradient;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_survey_point, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SurveyController controller = presenter.controller;
        // theme is null when the controller has no current survey, and later steps read its colors
        // directly, so a current survey is required here.
        ThemeColorScheme theme = controller.currentSurvey != null ? controller.currentSurvey.theme : null;

        // Kind 0 gets one flag set, kinds 2 and 6 share a second, and every other kind gets a
        // third; the two ints are 25 and 0 in all three.
        SurveyKitSlots config;
        switch (((NextSurveyPointResolver) this.presenter).kind) {
            case 0:
                config = new SurveyKitSlots(Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, 25, 0);
                break;
            case 2:
            case 6:
                config = new SurveyKitSlots(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, 25, 0);
                break;
            default:
                config = new SurveyKitSlots(Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, 25, 0);
                break;
        }

        // getView() is non-null here because this callback runs after onCreateView has returned
        // the inflated view.
        card = getView().findViewById(R.id.talsano_card);
        mainContainer = getView().findViewById(R.id.talsano_main_container);
        titleView = getView().findViewById(R.id.talsano_title);
        introductionView = getView().findViewById(R.id.talsano_introduction);
        closeButton = getView().findViewById(R.id.talsano_close_btn);
        final View scrollContainer = getView().findViewById(R.id.talsano_scroll_container);
        // Pads the top of the scroll container by the gradient height dimension, leaving room for
        // the gradient overlay made visible just below.
        scrollContainer.setPadding(0, (int) getResources().getDimension(R.dimen.talsano_scrollable_gradient_height), 0, 0);
        scrollTopGradient = getView().findViewById(R.id.talsano_scroll_top_gradient_overlay);
        scrollTopGradient.setVisibility(View.VISIBLE);

        closeButton.setOnClickListener(new ResultClickListener(this, controller, 0));

        // When c_2 is true the card only wraps its content's width. Otherwise, for a full-screen
        // survey, it loses its corner radius, elevation and margins and takes the full parent
        // height.
        if (((Boolean) config.c_2)) {
            card.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (presenter.controller.currentSurvey.isFullScreen()) {
            card.setRadius(0);
            card.setCardElevation(0);
            card.setMaxCardElevation(0);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(0, 0, 0, 0);
        }
        // The root is filled with the theme overlay color, except for a full-screen survey with
        // c_2 false, where it stays transparent.
        getView().setBackgroundColor(((Boolean) config.c_2 || !this.presenter.controller.currentSurvey.isFullScreen()) ? theme.overlay : Color.TRANSPARENT);

        // The status bar color stays 0, which is fully transparent, unless the card is drawn full
        // screen; then it takes the survey's backgroundPrimary.
        @ColorInt int backgroundPrimaryColor = 0;
        if (!((Boolean) config.c_2) && this.presenter.controller.currentSurvey.isFullScreen()) {
            Survey currentSurvey = this.presenter.controller.currentSurvey;
            backgroundPrimaryColor = (currentSurvey == null ? null : currentSurvey.theme).backgroundPrimary;
        }
        Window window = getActivity().getWindow();
        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(backgroundPrimaryColor);

        // Both hides apply only when the layout has a titles container: hasScroll false hides the
        // scroll container, and showTitles false hides the titles.
        Boolean showTitles = (Boolean) config.b;
        Boolean hasScroll = (Boolean) config.d;
        View titlesContainer = getView().findViewById(R.id.talsano_titles_container);
        if (titlesContainer != null) {
            if (!hasScroll) {
                getView().findViewById(R.id.talsano_scroll_container).setVisibility(View.GONE);
            }
            if (!showTitles) {
                titlesContainer.setVisibility(View.GONE);
            }
        }

        card.setCardBackgroundColor(theme.backgroundPrimary);
        mainContainer.setBackgroundColor(theme.backgroundPrimary);
        titleView.setTextColor(theme.textPrimary);
        introductionView.setTextColor(theme.textPrimary);
        closeButton.setColorFilter(theme.accent);
        // SRC_ATOP tints only the overlay's drawn pixels and keeps their alpha, so the gradient
        // fades into the card's background color.
        scrollTopGradient.getBackground().setColorFilter(theme.backgroundPrimary, PorterDuff.Mode.SRC_ATOP);

        Boolean hasSubmit = (Boolean) config.e;
        CardView submitContainer = getView().findViewById(R.id.talsano_submit_container);
        // Without a submit area the container is flat and transparent; with one it gets the submit
        // elevation and the secondary background.
        submitContainer.setCardElevation(hasSubmit ? getResources().getDimension(R.dimen.talsano_submit_elevation) : 0);
        submitContainer.setCardBackgroundColor(hasSubmit ? theme.backgroundSecondary : Color.TRANSPARENT);

        // Content fragment for the point type
        NextSurveyPointResolver contentHandler = (NextSurveyPointResolver) this.presenter;
        // Each case casts the point to the subclass its kind implies and wraps it in the
        // fragment's arguments. A point of another type makes the cast throw. Kinds 3 and 5 both
        // get SingleChoiceFragment, and the CTA case uses the "cta_point" key instead of
        // "SURVEY_POINT". Kinds 2 and 6, and any kind not listed, fall to DefaultSurveyFragment.
        SurveyPoint contentPoint = contentHandler.surveyPoint;
        Fragment contentFragment;
        switch (contentHandler.kind) {
            case 0: {
                SurveyCtaSurveyPoint point = (SurveyCtaSurveyPoint) contentPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("cta_point", point);
                contentFragment = new CtaContentFragment();
                contentFragment.setArguments(arguments);
                break;
            }
            case 1: {
                SurveyFormSurveyPoint point = (SurveyFormSurveyPoint) contentPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                contentFragment = new SurveyFormFragment();
                contentFragment.setArguments(arguments);
                break;
            }
            case 3: {
                SurveyQuestionSurveyPoint point = (SurveyQuestionSurveyPoint) contentPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                contentFragment = new SingleChoiceFragment();
                contentFragment.setArguments(arguments);
                break;
            }
            case 4: {
                SurveyQuestionSurveyPoint point = (SurveyQuestionSurveyPoint) contentPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                contentFragment = new QuestionDateFragment();
                contentFragment.setArguments(arguments);
                break;
            }
            case 5: {
                SurveyQuestionSurveyPoint point = (SurveyQuestionSurveyPoint) contentPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                contentFragment = new SingleChoiceFragment();
                contentFragment.setArguments(arguments);
                break;
            }
            case 7: {
                SurveyQuestionSurveyPoint point = (SurveyQuestionSurveyPoint) contentPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                contentFragment = new SurveyTextFragment();
                contentFragment.setArguments(arguments);
                break;
            }
            default:
                contentFragment = new DefaultSurveyFragment();
                break;
        }
        // The tag joins a prefix with the point id, so a point with id 42 gets "content42" here
        // and "submit42" below. The fragment returned for this container is cast to
        // BaseSurveyFragment, so it must extend that type.
        BaseSurveyFragment surveyContent = (BaseSurveyFragment) SurveyPointHandler.Companion.addFragmentIfAbsent(this, contentFragment, R.id.talsano_content_container, "content" + this.presenter.surveyPoint.getId());
        // The presenter keeps only a weak reference, which does not on its own keep the content
        // fragment alive.
        this.presenter.fragmentRef = new WeakReference<>(surveyContent);

        // Submit area fragment for the point type
        Context context = getContext();
        NextSurveyPointResolver submitHandler = (NextSurveyPointResolver) this.presenter;
        SurveyPoint submitPoint = submitHandler.surveyPoint;
        Fragment submitFragment;
        // Only kinds 0, 2 and 6 get a dedicated submit fragment; every other kind gets a
        // SubmitFragment with button text.
        switch (submitHandler.kind) {
            case 0: {
                SurveyCtaSurveyPoint point = (SurveyCtaSurveyPoint) submitPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("cta_point", point);
                submitFragment = new SubmitCtaFragment();
                submitFragment.setArguments(arguments);
                break;
            }
            case 2: {
                SurveyNpsSurveyPoint point = (SurveyNpsSurveyPoint) submitPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                submitFragment = new NpsFragment();
                submitFragment.setArguments(arguments);
                break;
            }
            case 6: {
                SurveyQuestionSurveyPoint point = (SurveyQuestionSurveyPoint) submitPoint;
                Bundle arguments = new Bundle();
                arguments.putParcelable("SURVEY_POINT", point);
                submitFragment = new SmileyFragment();
                submitFragment.setArguments(arguments);
                break;
            }
            default: {
                String submitText = null;
                Survey survey = submitHandler.controller.currentSurvey;
                if (survey != null) {
                    submitText = survey.submitText;
                }
                // Falls back to the string resource when there is no current survey or its
                // submitText is null or empty. For example, a submitText of "" yields the default
                // label.
                String buttonText = submitText == null || submitText.isEmpty() ? context.getString(R.string.talsano_button_submit) : submitText;
                submitFragment = new SubmitFragment();
                Bundle arguments = new Bundle();
                arguments.putString("submit", buttonText);
                submitFragment.setArguments(arguments);
                break;
            }
        }
        BaseSubmitFragment submitContent = (BaseSubmitFragment) SurveyPointHandler.Companion.addFragmentIfAbsent(this, submitFragment, R.id.talsano_submit_container, "submit" + this.presenter.surveyPoint.getId());
        // The submit fragment gets the presenter only after the add call returns it, so it has no
        // controller while this method is still running.
        submitContent.controller = this.presenter;

        String title = this.presenter.surveyPoint.getTitle();
        // A null or empty title is set to GONE so it takes no space; the introduction below
        // follows the same rule.
        titleView.setVisibility((title != null && !title.isEmpty()) ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        String introduction = this.presenter.surveyPoint.getIntroduction();
        introductionView.setVisibility((introduction != null && !introduction.isEmpty()) ? View.VISIBLE : View.GONE);
        introductionView.setText(introduction);
    }
}
