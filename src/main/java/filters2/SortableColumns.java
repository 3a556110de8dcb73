/*
 * Contract for a set of columns that exposes its items, selected index, position and sort state,
 * and accepts selecting an option or clearing.
 */
package filters2;

import java.util.List;

import flows.AssetItemLiveData;

public interface SortableColumns {

    Integer getSelectedIndex();

    int getPosition();

    AssetItemLiveData getSortState();

    List getItems();

    boolean isSorted();

    boolean isExpanded();

    void select(FilterOption option);

    boolean isVisible();

    void clear();

    boolean isEnabled();

    boolean hasFilter();

}
