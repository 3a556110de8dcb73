package app.teldemex

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

suspend fun collectEvents(
    viewModel: TeldeMexViewModel,
    lifecycle: Lifecycle,
    resetNoteText: () -> Unit,
    context: Context
) {
    // Collection pauses below STARTED and resumes afterwards, so events are not handled while
    // stopped.
    viewModel.events.flowWithLifecycle(lifecycle)
        .collect {
            handleEvent(it, resetNoteText, context)
        }
}
