package app.mainnav;

/**
 * Implemented by the activity component (app.binding2.ViewModelComponentImpl), which injects
 * MainActivity.
 */
public interface MainActivityInjector {
}
