/*
 * Change callback that, for every kind, casts the emitted value to the type that kind expects and
 * then rebuilds the rows into data through the view model's buildRows. The emitted value itself is
 * never passed on.
 */
package app.lorvilor

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.LorviLorModel
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel

class LorviLorLoadObserver(
    val viewModel: LorviLorViewModel,
    val data: MediatorLiveData<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // These casts only check the type: a value of the wrong type throws, while null
                // passes.
                obj as Boolean?
                viewModel.buildRows(viewModel, data as MediatorLiveData<List<LorviLor>>)
            }
            1 -> {
                obj as LorviLorModel?
                viewModel.buildRows(viewModel, data as MediatorLiveData<List<LorviLor>>)
            }
            2, 3 -> {
                obj as List<*>?
                viewModel.buildRows(viewModel, data as MediatorLiveData<List<LorviLor>>)
            }
            else -> {
                obj as List<*>?
                viewModel.buildRows(viewModel, data as MediatorLiveData<List<LorviLor>>)
            }
        }
    }
}
