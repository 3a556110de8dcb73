package app.obvitia

import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import kotlinx.coroutines.CoroutineScope
import app.portfolio.ObviTiaRepository

internal class LoadObviTiaCoroutine constructor(
    private val viewModel: ObviTiaViewModel,
    private val expertItem: ObviTiaItem,
) : suspend (CoroutineScope) -> Unit {
    // Marks loading, sends the repository result to the event channel, then clears loading.
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        viewModel.loadingState.value = LoadingState.LOADING
        val uid = expertItem.uid
        val name = expertItem.name
        val type = expertItem.type
        val expertPortfolioId = expertItem.expertPortfolioId
        // Throws ClassCastException unless expertsProvider is a ObviTiaRepository; send may
        // suspend until the channel accepts the result.
        viewModel.event.send((viewModel.expertsProvider as ObviTiaRepository).followExpert(
            false,
            uid,
            name,
            type,
            expertPortfolioId
        ))
        // Reached only after send returns; if followExpert or send throws, loadingState stays
        // LOADING.
        viewModel.loadingState.value = LoadingState.NONE
    }
}
