/*
 * Renders the note editor inside a column: an outlined text field bound to the view model's
 * noteText, followed by a right-aligned character counter. Each edit goes through a kind 0
 * TeldeMexCallbacks, which updates noteText and isSaving only when the new text is at most 240
 * characters long.
 */
package app.teldemex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import app.theme.customColorsPalette

@Composable
fun ColumnScope.NoteTextFieldContent(viewModel: PortfolioNoteViewModel) {
    // TeldeMexCallbacks kind 0 rejects edits longer than 240 characters and updates isSaving;
    // weight(1f) gives the field the remaining column height.
    OutlinedTextField(
        value = viewModel.noteText.value,
        onValueChange = TeldeMexCallbacks(240, 0, viewModel),
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = MaterialTheme.colors.surface,
            cursorColor = MaterialTheme.customColorsPalette.inputCursor,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        )
    )
    // The counter reads the same noteText value as the field, so it only ever shows accepted text.
    // For example, a 12-character note shows "12/240". This 240 is written apart from the
    // callback's limit, so both must change together.
    Text(
        text = "${viewModel.noteText.value.length}/240",
        modifier = Modifier
            .padding(vertical = Dimens.verticalSpacing)
            .align(Alignment.End)
    )
}
