/*
 * Looks up strings, colors and drawables by resource id, and resource ids by name.
 */
package resources;

import android.graphics.drawable.Drawable;

public interface ResourceAccess {
    String getString(int resource);

    int getColor(int color);

    Drawable getDrawable(int drawable);

    String getFormattedString(int resource, Object... formatArgs);

    int getResourceId(String resourceName);
}
