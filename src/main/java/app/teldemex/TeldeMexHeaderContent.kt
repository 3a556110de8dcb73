/*
 * Shows the selected note's ticker above its portfolio name in a top-aligned column. While no note
 * is selected, both lines show empty text.
 */
package app.teldemex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun TeldeMexHeaderContent(
    viewModel: PortfolioNoteViewModel,
) {
    Column(verticalArrangement = Arrangement.Top) {
        Text(
            text = viewModel.selectedNote.value?.ticker ?: "",
        )
        Text(
            text = viewModel.selectedNote.value?.portfolioName ?: "",
            style = MaterialTheme.typography.subtitle1
        )
    }
}
