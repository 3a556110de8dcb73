/*
 * Holds the arguments of one of four composable calls and makes that call when Compose invokes it
 * with a composer, choosing the callee by an index fixed at construction. The secondary
 * constructors fix the index at 0 or 3 and reorder their parameters into the primary one, so
 * indices 1 and 2 can only be set through the primary constructor. The value field is cast to
 * whatever the chosen callee needs, so a mismatched value and index fails with ClassCastException
 * at invoke.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.elements.disableableBodyText
import filters2.FilterOptionChipLocked
import filters2.FilterRowModel
import kotlin.jvm.internal.Lambda
import notifications.PushNotificationsSwitch

// Restartable composable calls taking a flag and a modifier, chosen by index
class PlanComposableWrapper(
    private val value: Any,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val intArg: Int,
    private val flags: Int,
    private val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(enabled: Boolean, intArg: Int, modifier: Modifier, value: Modifier, flags: Int) :
            this(value, enabled, modifier, intArg, flags, 0)

    constructor(enabled: Boolean, value: Function0<Unit>, modifier: Modifier, intArg: Int, flags: Int) :
            this(value, enabled, modifier, intArg, flags, 3)

    /**
     * The changed argument passed in is ignored; each branch rebuilds its masks from the stored
     * fields, setting the lowest bit through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> planContent(
                enabled,
                intArg,
                modifier,
                value as Modifier,
                composer,
                updateChangedFlags(flags or 0x1)
            )

            // Here intArg, not flags, becomes the first changed mask and flags passes through
            // unchanged as the second, unlike index 0, which folds flags into its only mask.
            1 -> disableableBodyText(
                text = value as String,
                enabled = enabled,
                modifier = modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )

            2 -> FilterOptionChipLocked(
                model = value as FilterRowModel,
                enabled = enabled,
                modifier = modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )

            else -> PushNotificationsSwitch(
                showNotificationToggle = enabled,
                onClick = value as Function0<Unit>,
                modifier = modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )
        }
    }
}
