/*
 * Forwards a network response to the profile view model's onResponse, along with the model's tag
 * and a request label chosen by kind.
 */
package fennofen

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel

class ExpertResponseHandler(private val model: FennoFenProfileViewModel, private val kind: Int): (NetworkResponse<*, *>) -> Unit {
    override fun invoke(response: NetworkResponse<*, *>) {

        // kind 0 gives the label getExpertInfo. Any other value, negatives included, gives
        // getExpertDetails.
        when(kind) {
            0 -> {
                model.onResponse(model.tag, response, "getExpertInfo")
            }
            else -> {
                model.onResponse(model.tag, response, "getExpertDetails")
            }
        }
    }
}
