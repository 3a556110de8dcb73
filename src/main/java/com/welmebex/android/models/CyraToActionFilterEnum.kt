/*
 * Defines the action filter options, each carrying a numeric id, a label resource and the
 * CyraToAction it stands for on the network side. A selected option is turned into a request value
 * by reading networkEnum, not by matching names.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

/**
 * Filter choices, each tied to a network CyraToAction; value ids run from 1 to 5.
 */
enum class CyraToActionFilterEnum(
    override val value: Int,
    override val stringRes: Int,
    val networkEnum: CyraToAction
): IValueEnum, WithStringRes {
    NEW(
        value = 1,
        stringRes = R.string.action_new,
        networkEnum = CyraToAction.NEW
    ),
    ADDED(
        value = 2,
        stringRes = R.string.action_added,
        networkEnum = CyraToAction.ADDED
    ),
    REDUCED(
        value = 3,
        stringRes = R.string.action_reduced,
        networkEnum = CyraToAction.REDUCED
    ),
    SOLD_OUT(
        value = 4,
        stringRes = R.string.action_sold_out,
        networkEnum = CyraToAction.SOLD_OUT
    ),
    /**
     * The filter name and the network constant differ here (NOT_CHANGED versus NO_CHANGE), so
     * convert through networkEnum rather than by name.
     */
    NOT_CHANGED(
        value = 5,
        stringRes = R.string.action_not_changed,
        networkEnum = CyraToAction.NO_CHANGE
    );

    companion object {
        /**
         * Builds a new list on each call, in declaration order from NEW to NOT_CHANGED, so the ids
         * come out ascending.
         */
        @JvmStatic
        fun allValues(): List<CyraToActionFilterEnum> = values().toList()
    }
}
