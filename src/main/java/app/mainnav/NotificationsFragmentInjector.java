package app.mainnav;

/**
 * Implemented by the fragment component (app.binding2.ActivityComponentImpl), which injects this
 * feature's fragments.
 */
public interface NotificationsFragmentInjector {
}
