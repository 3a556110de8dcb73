package app.lorvilor

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.LorviLorModel
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel

/**
 * The kind only fixes the expected type of the emitted value. Every kind rebuilds the rows the
 * same way from the view model, so the value itself goes unused.
 */
class LorviLorLoadObserver(
    val viewModel: LorviLorViewModel,
    val data: MediatorLiveData<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A non-null value of another type throws before the rows are rebuilt.
                obj as Boolean?
                LorviLorViewModel.buildRows(viewModel, data)
            }
            1 -> {
                obj as LorviLorModel?
                LorviLorViewModel.buildRows(viewModel, data)
            }
            2, 3 -> {
                obj as List<*>?
                LorviLorViewModel.buildRows(viewModel, data)
            }
            else -> {
                obj as List<*>?
                LorviLorViewModel.buildRows(viewModel, data)
            }
        }
    }
}
