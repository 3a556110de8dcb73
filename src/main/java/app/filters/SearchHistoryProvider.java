package app.filters;

import app.prefs2.SharedPrefsProvider;

/**
 * Hands out the SharedPrefsProvider returned by getHistory; implementations choose which instance.
 */
public interface SearchHistoryProvider {
    SharedPrefsProvider getHistory();
}
