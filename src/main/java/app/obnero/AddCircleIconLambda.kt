/*
 * Composable that draws the two-tone add-circle icon in the accent colour, with no content
 * description.
 */
package app.obnero

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.AddCircle
import androidx.compose.runtime.Composable
import app.util.AppUtils

@Composable
public fun AddCircleIconLambda() {
    Icon(Icons.TwoTone.AddCircle, null, tint = AppUtils.accentColor())
}
