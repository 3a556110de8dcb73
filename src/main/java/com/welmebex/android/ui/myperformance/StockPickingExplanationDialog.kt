/*
 * Shows a full-screen dialog in the FullscreenFragmentDialog_AnimateUp style, with its view drawn
 * by Compose. StockPickingExplanationLambda receives this dialog and the value 1, and its Content
 * is called inside setContent.
 */
package com.welmebex.android.ui.myperformance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.dialogs.DialogAnimationFragment
import app.myperformance.StockPickingExplanationLambda
import com.welmebex.android.R

class StockPickingExplanationDialog : DialogAnimationFragment() {

    override fun getTheme(): Int {
        return R.style.FullscreenFragmentDialog_AnimateUp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                StockPickingExplanationLambda(this@StockPickingExplanationDialog, 1).Content()
            }
        }
    }
}
