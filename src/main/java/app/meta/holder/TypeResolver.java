package app.meta.holder;

import calendars.CalendarsScreenUpdateScope;

import welrario.WelraRioRowUpdater;

/**
 * Turns a calendar screen update scope into a row updater.
 */
public interface TypeResolver {
    WelraRioRowUpdater resolve(CalendarsScreenUpdateScope update);
}
