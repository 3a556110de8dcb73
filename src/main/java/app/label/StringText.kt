/*
 * Label that returns its fixed string unchanged, both through a Context and in composition.
 */
package app.label

import android.content.Context
import androidx.compose.runtime.Composable

class StringText(private val value : String) : TextLabel() {

    override fun resolveText(context: Context): String = value

    @Composable
    override fun composeText(): String = value

}
