/*
 * Picks the inner content of the portrait send button from the view model's button state, using
 * the same state-to-content mapping as the landscape body's button.
 */
package com.welmebex.android.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.welmebex.android.R

import app.ui.elements.bodyText

/**
 * The function is declared on RowScope so that the check icon and the label sit side by side in
 * the caller's button row.
 */
@Composable
fun RowScope.ContactUsPortraitButtonContent(viewModel: ContactUsViewModel) {
    // Any state other than READY, SENDING and SENT renders nothing.
    when (viewModel.buttonState.value) {
        ContactUsViewModel.ButtonState.READY -> bodyText(
            stringResource(R.string.send),
            color = Color.White
        )
        ContactUsViewModel.ButtonState.SENDING -> CircularProgressIndicator(color = Color.White)
        ContactUsViewModel.ButtonState.SENT -> {
            Icon(Icons.Default.Check, contentDescription = null, tint = Color.White)
            bodyText(stringResource(R.string.sent), color = Color.White)
        }
        else -> {}
    }

}
