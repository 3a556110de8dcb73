package app.ui.elements

import androidx.compose.runtime.Composable

class InfoDialogLambda(
    private val variant: Int,
    private val text: String,

    ) {
    // Variant 0 renders the dialog title, any other variant the dialog text.
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                AlertDialogTitle(
                    text = text
                )
            }
            else -> { androidx.compose.material.Text(text = text) }
        }
    }
}
