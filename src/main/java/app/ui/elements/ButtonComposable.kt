/*
 * Holds the arguments for one of two button composables and renders the chosen one when invoked.
 * The primary constructor is private, so each public constructor fixes kind and stores its
 * type-specific argument in the shared payload field. Then invoke branches on kind and casts
 * payload back, which works only because kind 0 always comes with ButtonColors and kind 1 with a
 * String.
 */
package app.ui.elements

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// kind 0 renders a text button, any other kind renders a filter chip
class ButtonComposable private constructor(
        private val kind : Int,
        private val label : String,
        private val payload : Any?,
        private val enabled : Boolean,
        private val checked : Boolean,
        private val onClick : () -> Unit,
        private val modifier : Modifier,
) {

    /**
     * Builds kind 0. The colors are kept as payload and read back as ButtonColors when invoked.
     */
    constructor(
        label : String,
        onClick : () -> Unit,
        modifier : Modifier,
        enabled : Boolean,
        colors : ButtonColors,
        checked : Boolean,
    ) : this(
        0,
        label = label,
        payload = colors,
        enabled = enabled,
        checked = checked,
        onClick = onClick,
        modifier = modifier
    )


    /**
     * Builds kind 1. The value becomes payload, and the checked flag and onClick are later passed
     * to the chip as selected and onChange.
     */
    constructor(
        label : String,
        value : String,
        enabled : Boolean,
        checked : Boolean,
        onClick : () -> Unit,
        modifier : Modifier,
    ) : this( 1,
        label = label,
        payload = value,
        enabled = enabled,
        checked = checked,
        onClick = onClick,
        modifier = modifier
    )

    @Composable
    operator fun invoke() {
        // Each branch casts payload to the type its constructor stored. A mismatch would throw
        // ClassCastException.
        when(kind) {

            0  -> DefaultTextButton(
                label= label,
                onClick= onClick,
                modifier= modifier,
                enabled= enabled,
                colors= payload as ButtonColors,
                checked= checked,
            )

            else -> filterChipMulti(
                label=label,
                value= payload as String,
                enabled=enabled,
                selected= checked,
                onChange=onClick ,
                modifier=modifier,
            )
        }
    }
}
