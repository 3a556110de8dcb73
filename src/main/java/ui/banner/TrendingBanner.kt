/*
 * Packs the arguments of three different composables into one object with a mode tag and untyped
 * slots, then casts the slots back and calls the matching content when invoked. Each secondary
 * constructor fixes the mode and the slot order, and invoke must read that same order back, or the
 * casts fail at runtime. In the layout mode, invoke first sets the state value and resets the
 * scope. It then creates refs and a guideline, places four constrained elements, and schedules a
 * callback when the helper state changes.
 */
package ui.banner

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.elements.DefaultTextButton
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import kotlin.jvm.internal.t_2
import welvoro.ui.AnchoredCenterConstraints
import welvoro.ui.ParentTopStartConstraints
import welvoro.ui.ReferenceAlignmentConstraints
import welvoro.ui.WrapContentConstraints

/**
 * Shared content holder: mode 0 shows the painter banner, mode 1 the table header
 * and mode 2 the constraint layout content of the trending stocks banner.
 */
private class TrendingBanner private constructor(
    private val mode: Int,
    private val amount: Float,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    /**
     * Slots: amount is the size, first is the modifier, second is the shape, and third and fourth
     * are the two painters.
     */
    constructor(size: Float, modifier: Modifier, shape: AnimationState, painter: Painter?, secondPainter: Painter?) :
        this(0, size, modifier, shape, painter, secondPainter)

    /**
     * Slots: amount is the guideline fraction, first is the state, second is the scope, third is
     * the helpers callback and fourth is the sign-up click.
     */
    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        guidelineOffset: Float,
        onSignUpClicked: () -> Unit,
    ) : this(2, guidelineOffset, state, scope, onHelpersChanged, onSignUpClicked)

    /**
     * First holds the modifier and second the headers, which is the reverse of the parameter
     * order.
     */
    constructor(headers: List<*>, modifier: Modifier, weight: FontWeight, size: Float, action: Function3) :
        this(1, size, modifier, headers, weight, action)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> t_2.l(amount, first as Modifier, second as AnimationState, third as Painter?, fourth as Painter?)
            // Headers are read from second and the modifier from first, matching how the
            // constructor stored them.
            1 -> TableHeader(second as List<*>, first as Modifier, third as FontWeight, amount, fourth as Function3)
            else -> {
                (first as MutableState<Unit>).value = Unit
                val scope = second as ConstraintLayoutScope
                // The hash is captured before building the layout, so a helper change made while
                // composing can be detected afterwards.
                val helpersHashCode = scope.helpersHashCode
                // Resetting before createRefs gives each composition a fresh set of references
                // instead of reusing earlier ones.
                scope.reset()
                with(scope) {
                    val (welmeBex, pro, description, signUp) = createRefs()

                    // Amount is a fraction from the start edge; for example, 0.5 places the
                    // guideline halfway across.
                    val percentGuideLine = createGuidelineFromStart(amount)

                    Text(
                        stringResource(R.string.welmebex_caps),
                        Modifier.constrainAs(welmeBex, constrainBlock = ParentTopStartConstraints.instance),
                        style = MaterialTheme.typography.h3
                    )

                    Text(
                        text = stringResource(R.string.pro),
                        modifier = Modifier.constrainAs(pro, constrainBlock = remember(welmeBex) { ReferenceAlignmentConstraints(welmeBex) }),
                        color = AppUtils.accentColor(),
                        style = MaterialTheme.typography.h3
                    )

                    bodyText(
                        stringResource(R.string.trending_stocks_banner_description),
                        Modifier.constrainAs(description, constrainBlock = remember(welmeBex, signUp) { WrapContentConstraints(welmeBex, signUp) }),
                        maxLines = Int.MAX_VALUE,
                    )


                    DefaultTextButton(
                        stringResource(R.string.try_now),
                        onClick = fourth as () -> Unit,
                        modifier = Modifier.constrainAs(signUp,
                            constrainBlock = remember(percentGuideLine) { AnchoredCenterConstraints(percentGuideLine) }))
                }
                // The helpers callback runs only when the hash changed, and SideEffect defers it
                // until the composition succeeds.
                if (scope.helpersHashCode != helpersHashCode) {
                    SideEffect(third as () -> Unit)
                }
            }
        }
    }
}
