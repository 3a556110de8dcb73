/*
 * Receives each new foreground state an observer reports after a change.
 */
package app.visibility;

public interface ForegroundListener {
    void onForegroundChanged(boolean isForeground);
}
