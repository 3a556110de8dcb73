/*
 * Pairs two click callbacks: one receives a ticker string, the other an ExpertParcel.
 */
package com.welmebex.android.ui.markets

import com.welmebex.android.models.ExpertParcel

interface BindingClickHandler {
    val onTickerClick: (String) -> Unit
    val onExpertClick: (ExpertParcel) -> Unit
}
