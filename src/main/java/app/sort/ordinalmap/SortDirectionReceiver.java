/*
 * Contract for an object whose SortDirection can be read and replaced.
 */
package app.sort.ordinalmap;

import com.welmebex.android.ui.customviews.sort.SortDirection;

public interface SortDirectionReceiver {

  public void setSortDir(SortDirection sort_dir);

  public SortDirection getSortDir();



}
