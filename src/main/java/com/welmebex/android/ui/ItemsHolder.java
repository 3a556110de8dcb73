/*
 * Declares read access to a list of items, plus a selected SortableColumns value that can be read
 * and replaced.
 */
package com.welmebex.android.ui;

import java.util.List;

import filters2.SortableColumns;

public interface ItemsHolder {

	SortableColumns getSelected();

	List getItems();

	void setSelected(SortableColumns selected);

}
