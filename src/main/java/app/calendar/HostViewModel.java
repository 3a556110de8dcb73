/*
 * Adds a screen-state flow source to an items holder.
 */
package app.calendar;

import com.welmebex.android.ui.ItemsHolder;

import flow.StateFlowSource;

public interface HostViewModel extends ItemsHolder {
    
    StateFlowSource getScreenState();
}
