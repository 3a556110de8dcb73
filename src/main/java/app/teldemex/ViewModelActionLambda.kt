/*
 * Launches UpdateNoteAction in the view model's scope. Kind 0 passes null, and only while
 * isLoading is true. Any other kind passes the current noteText.
 */
package app.teldemex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelActionLambda(
    val viewModel: PortfolioNoteViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when(kind){
            0 -> { if (viewModel.isLoading.value) viewModel.viewModelScope.launch {
                UpdateNoteAction(viewModel, null)
            }}
            else -> {
                // The text is read before launching, so the coroutine gets the value from the
                // moment of the call.
                val newText = viewModel.noteText.value
                viewModel.viewModelScope.launch {
                    UpdateNoteAction(viewModel, newText)
                }
            }
        }
    }
}
