/*
 * Forwards a submit-button click to the owning SubmitFragment's controller as onAnswer(null),
 * carrying no answer content.
 */
package app.survey.flow;

public final class SubmitClickListener extends ThrottledClickListener {
    public final SubmitFragment fragment;

    public SubmitClickListener(SubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick() {
        this.fragment.controller.onAnswer(null);
    }
}
