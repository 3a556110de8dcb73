/*
 * Logs a debug line when an investor-sentiment filter changes. Kind decides which enum param is
 * cast to and which label is logged: 0 for individual investor, 1 for age group, anything else for
 * last change.
 */
package app.ixnoza

import android.util.Log
import com.welmebex.android.models.IndividualIxnoZaEnum
import com.welmebex.android.models.IxnoZaAgeGroupEnum
import com.welmebex.android.models.IxnoZaLastChangeEnum
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel

class FilterLogger(private val viewModel: IxnoZaViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when(kind){
            0 -> {
                // A null filter passes the nullable cast and is logged as null. A value of another
                // type throws.
                param as IndividualIxnoZaEnum?
                Log.d(viewModel.logTag, "Filter Individual Investor filter : $param")
            }
            1 -> {
                param as IxnoZaAgeGroupEnum?
                Log.d(viewModel.logTag, "Filter Age Group: $param")

            }
            else -> {
                param as IxnoZaLastChangeEnum?
                Log.d(viewModel.logTag, "Filter Last Change: $param")

            }
        }
    }
}
