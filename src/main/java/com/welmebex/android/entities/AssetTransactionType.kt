/*
 * Names kinds of position change by Int code; only Unknown is -1.
 */
package com.welmebex.android.entities

enum class AssetTransactionType(override val value: Int): IValueEnum {
    Unknown(-1),
    OpenPosition(1),
    AddShares(2),
    ReduceShares(3),
    ClosePosition(4);
}
