package app.calendar

import com.welmebex.android.models.CalendarModel
import com.welmebex.android.ui.ItemsHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * One calendar page's view model: its filters and the rows they let through (null while the
 * calendar loads).
 */
interface HostViewModel : ItemsHolder {

    val screenState: StateFlow<List<CalendarModel>?>
}
