package app.obvitia

import androidx.lifecycle.ViewModelStoreOwner
import newslist.NewsListAdapter

/**
 * Every call reads lazyTarget.value, so the target is created on first invocation.
 */
internal class FragmentViewModelStoreLambda(
    private val lazyTarget: Lazy<*>,
    private val label: Int,
) : () -> Any {
    // Label 4 retries the news adapter; every other label yields the owner's view model store.
    override operator fun invoke(): Any =
        when (label) {
            0 -> (lazyTarget.value as ViewModelStoreOwner).viewModelStore
            4 -> run {
                (lazyTarget.value as NewsListAdapter).retry()
                // The retry result is dropped; label 4 always returns Unit.
                Unit
            }
            else -> (lazyTarget.value as ViewModelStoreOwner).viewModelStore
        }
}
