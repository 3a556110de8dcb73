package com.welmebex.android.ui.indexpages

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

/**
 * The index page's directions: its self action opens another index as a new page.
 */
class IndexPageFragmentDirections private constructor() {

    private data class ActionIndexPageFragmentSelf(val tickerName: String) : NavDirections {
        override val actionId: Int = R.id.action_indexPageFragment_self

        override val arguments: Bundle
            get() = Bundle().apply { putString("tickerName", tickerName) }
    }

    companion object {
        fun actionIndexPageFragmentSelf(tickerName: String): NavDirections = ActionIndexPageFragmentSelf(tickerName)
    }
}
