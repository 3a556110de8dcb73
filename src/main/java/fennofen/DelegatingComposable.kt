/*
 * Keeps the arguments for one of three composable calls and replays them when the object is
 * invoked. The first constructor takes kind from the caller along with untyped function arguments.
 * The second fixes kind to 1 and keeps the channel model in extra. invoke branches on kind and
 * casts value and extra back to the types that branch needs, so a mismatched pair fails at a cast
 * during composition, not at construction.
 */
package fennofen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notifications.manage.TextSwitch
import app.notifications.manage.TickerSwitch
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.StockCoverageItem
import com.welmebex.android.models.TickerWithAlert

// Shows the stock coverage, a notification channel switch or a ticker switch, chosen by kind
class DelegatingComposable {
    private val kind: Int
    private var value: Any? = null
    /**
     * Both constructors assign extra, so invoke never reads it uninitialised.
     */
    private lateinit var extra: Any
    private var isFlagged: Boolean = false
    /**
     * Every branch receives onSelect unchanged, whatever its real parameter type.
     */
    private var onSelect: (Any) -> Unit = {}
    private var modifier: Modifier = Modifier

    constructor(
        value: Any?,
        isFlagged: Boolean,
        onSelect: Function1<*, *>,
        extra: Function1<*, *>,
        modifier: Modifier,
        kind: Int
    ) : super() {
        this.kind = kind
        this.value = value
        this.isFlagged = isFlagged
        // Generic types are erased, so this cast always succeeds, and a callback with the wrong
        // parameter type fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        this.onSelect = onSelect as (Any) -> Unit
        this.extra = extra
        this.modifier = modifier
    }

    constructor(
        value: String,
        isFlagged: Boolean,
        model: NotificationChannelModel,
        onSelect: (String) -> Unit,
        modifier: Modifier,
    ) : super() {
        this.kind = 1
        this.value = value
        this.isFlagged = isFlagged
        this.extra = model
        @Suppress("UNCHECKED_CAST")
        this.onSelect = onSelect as (Any) -> Unit
        this.modifier = modifier
    }

    @Composable
    operator fun invoke() {
        // Kind 0 selects StockCoverage, kind 1 selects TextSwitch, and any other value falls
        // through to TickerSwitch.
        when (kind) {
            0 -> {
                // value may be null here because the cast target is nullable, and extra must be a
                // (String) -> Unit.
                @Suppress("UNCHECKED_CAST")
                StockCoverage(
                    value as List<StockCoverageItem>?,
                    isFlagged,
                    onSelect,
                    extra as (String) -> Unit,
                    modifier
                )
            }

            // A null value fails the String cast, so this branch needs a non-null value.
            1 -> {
                TextSwitch(
                    value as String,
                    isFlagged,
                    extra as NotificationChannelModel,
                    onSelect,
                    modifier
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                TickerSwitch(
                    value as TickerWithAlert,
                    isFlagged,
                    onSelect,
                    extra as (TickerWithAlert) -> Unit,
                    modifier
                )
            }
        }
    }
}
