/*
 * Lists the strategy filter choices. Each one pairs a numeric value and a DisplayTypeStrategy for
 * the network with a title, a description and an icon resource for display.
 */
package com.welmebex.android.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

/**
 * Unlike the other filter enums, this one has no companion allValues, so callers list its choices
 * through the enum's own values.
 */
enum class StrategyFilterEnum (
    override val value: Int,
    val networkEnum: DisplayTypeStrategy,
    @StringRes override val stringRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int
) : IValueEnum, WithStringRes {
    TRANSACTION(1, DisplayTypeStrategy.TRANSACTION, R.string.strategy_transaction_title, R.string.strategy_transaction_description, R.drawable.ic_transaction_str),
    C_LEVEL(2, DisplayTypeStrategy.C_LEVEL, R.string.strategy_c_level_title, R.string.strategy_c_level_description, R.drawable.ic_c_level_str),
    MAJOR_EVENT(3, DisplayTypeStrategy.MAJOR_EVENT, R.string.strategy_major_event_title, R.string.strategy_major_event_description, R.drawable.ic_major_str),
    TOP_RANKED(4, DisplayTypeStrategy.TOP_RANKED, R.string.strategy_top_ranked_title, R.string.strategy_top_ranked_description, R.drawable.ic_top_ranked_str),
}
