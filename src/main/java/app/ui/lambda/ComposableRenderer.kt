/*
 * Wraps one of two composable calls as an object. The private primary constructor stores the kind,
 * two untyped payload slots and the shared arguments. invoke then casts the payloads back to their
 * types according to kind.
 */
package app.ui.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.plans.ui.PlansComposables2
import com.welmebex.android.entities.PaymentProvider

/** Kind 2 draws the payment provider footer; other kinds draw the average return card. */
class ComposableRenderer private constructor(
    private val kind: Int,
    private val provider: Any?,
    private val function: Any?,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val flags: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            2 -> PlansComposables2.supportFooter(
                provider as PaymentProvider,
                enabled,
                function as Function1<Any?, Unit>,
                modifier
            )
            else -> SelriRoChartDialog.averageReturnCard(provider as String, function as Double?, enabled, modifier)
        }
    }

    /**
     * Always sets kind 2, so invoke takes the footer branch, casting provider to PaymentProvider
     * and function to a one-argument callback.
     */
    constructor(
        provider: PaymentProvider,
        enabled: Boolean,
        function: Function1<*, *>,
        modifier: Modifier,
        flags: Int
    ) : this(2, provider, function, enabled, modifier, flags)

    /**
     * Stores title in the provider slot and average in the function slot. The caller must pass a
     * kind other than 2, because invoke picks its casts by kind alone.
     */
    constructor(
        title: String,
        average: Double?,
        enabled: Boolean,
        modifier: Modifier,
        flags: Int,
        kind: Int
    ) : this(kind, title, average, enabled, modifier, flags)
}
