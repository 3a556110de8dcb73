/*
 * Recent-activity cell that shows a transaction's action as a string resource. Equality, hashing
 * and ordering all use that resource id alone.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType

class ActionCell(
    model: RecentActivityModel
) : RecentActivityCell {

    val actionStringRes: Int

    override fun compareTo(other: RecentActivityCell): Int {
        // Orders by resource id, not by label text. The cast throws ClassCastException when the
        // other cell is not an ActionCell.
        return actionStringRes.compareTo((other as ActionCell).actionStringRes)
    }

    init {
        // Any transaction type other than the four listed shows a hyphen.
        actionStringRes = when (model.transactionType) {
            AssetTransactionType.SELL -> R.string.sell
            AssetTransactionType.BUY -> R.string.buy
            AssetTransactionType.CLOSE -> R.string.close_btn
            AssetTransactionType.OPEN -> R.string.open
            else -> R.string.hyphen
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCell) return false
        return actionStringRes == other.actionStringRes
    }

    override fun hashCode(): Int = actionStringRes.hashCode()

    override fun toString(): String = "ActionCell(actionStringRes=$actionStringRes)"
}
