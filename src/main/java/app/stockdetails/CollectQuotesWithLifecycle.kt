/*
 * Collects the view model's quote flow only while the fragment lifecycle is at least STARTED,
 * passing it with a FragTypeSuspendLambda for the fragment to d.h.
 */
package app.stockdetails

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import kotlinx.coroutines.CoroutineScope

class CollectQuotesWithLifecycle(val fragment: StockDetailFragemnt)  {

    suspend fun invoke(scope: CoroutineScope) {
        com.bumptech.glide.d.h(fragment.getViewModel().quoteFlow.flowWithLifecycle(fragment.lifecycle),
                FragTypeSuspendLambda(fragment, null))
    }
}
