/*
 * Factory functions that bind a CalendarFragment into lambdas: one navigates up, the other reads
 * the target tab from the fragment's navArgs on each call.
 */
package app.calendar

import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.calendar.CalendarFragment
import com.welmebex.android.ui.calendar.CalendarList

fun NavigateUpAction(instance: CalendarFragment): () -> Unit = {
    instance.findNavController().navigateUp()
}

fun TargetTabProvider(instance: CalendarFragment): () -> CalendarList = {
    with(instance) {
        navArgs.targetTab
    }
}
