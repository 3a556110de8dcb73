/*
 * Renders a full-width outlined bio input of at least three lines with transparent borders. It
 * shows textState, writes edits back to it and follows enabledState for whether it is enabled.
 */
package app.selriro.investor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import app.theme.customColorsPalette

/**
 * An edit is accepted only if the whole new text fits. For example, a paste that would make 251
 * characters is dropped entirely and the previous text stays.
 */
private const val BIO_MAX_LENGTH = 250

@Composable
fun UserBioTextFieldContent(
    textState: MutableState<String>,
    enabledState: MutableState<Boolean>
) {
    val text = textState.value
    // The change handler is remembered with the limit and textState as keys, so the same lambda is
    // reused across recompositions until textState changes.
    OutlinedTextField(
        value = text,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = MaterialTheme.customColorsPalette.inputBackground,
            cursorColor = MaterialTheme.customColorsPalette.inputCursor,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        ),
        onValueChange = remember(BIO_MAX_LENGTH, textState) {
            { newText: String -> if (newText.length <= BIO_MAX_LENGTH) textState.value = newText }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabledState.value,
        minLines = 3
    )
}
