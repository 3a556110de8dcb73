package app.teldemex

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.R

suspend fun collectEvents(
    viewModel: PortfolioNoteViewModel,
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

/** A saved note (true) leaves the screen through onSaved; a failed save shows the general error. */
fun handleEvent(saved: Boolean, onSaved: () -> Unit, context: Context) {
    if (saved) onSaved() else Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show()
}
