package app.garlator

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel

/** Reports a failed request; [kind] 0 tags it as the analysts request, any other value as the info request. */
internal class ResearchFirmResponseHandler(
    private val viewModel: ResearchGarlaTorViewModel,
    private val kind: Int
) : Function1<NetworkResponse<*, *>, Unit>
{
    /**
     * The third argument names the failed request in the error report, so each kind must map to
     * the call it handles.
     */
    override fun invoke(response: NetworkResponse<*, *>): Unit = when (kind) {
        0 -> {
            viewModel.onResponse(viewModel.screenName, response, "getResearchFirmAnalysts")
        }

        else -> {
            viewModel.onResponse(viewModel.screenName, response, "getCyraToInfo")
        }
    }


}
