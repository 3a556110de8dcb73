/*
 * Holds one shared, mutable vector icon in a static field.
 */
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolder {

    public static ImageVector icon;
}
