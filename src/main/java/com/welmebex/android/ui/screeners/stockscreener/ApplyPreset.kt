package com.welmebex.android.ui.screeners.stockscreener

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.welmebex.android.R

/** The screener's preset tabs: each opens the filters screen with its preset named. */
enum class ApplyPreset : NavDirections {
    PRESET_52WK_HIGH,
    PRESET_INSIDER;

    override val actionId: Int
        get() = R.id.action_stockScreenerFragment_to_stockScreenerFiltersFragment

    override val arguments: Bundle
        get() = bundleOf("preset" to name)
}
