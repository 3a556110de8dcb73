package app.ratings.ui;

/**
 * Implemented by the fragment component (app.binding2.ActivityComponentImpl), which injects this
 * feature's fragments.
 */
public interface DailyAnalystsRatingsComponent {
}
