/*
 * Exposes a see-more callback taking SmartScoreModels for binding layouts to invoke.
 */
package com.welmebex.android.ui.stockdetails.smartscore

import com.welmebex.android.models.SmartScoreModels

interface BindingSmartScoreClickHandler {
    val onSeeMoreClicked: (SmartScoreModels) -> Unit
}
