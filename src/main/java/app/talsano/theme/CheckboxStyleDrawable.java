/*
 * Chooses the checked icon by style: a style of 1 gives the circle, and any other value gives the
 * checkmark.
 */
package app.talsano.theme;

import android.content.Context;

import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public final class CheckboxStyleDrawable extends CheckboxBaseDrawable {
    public CheckboxStyleDrawable(Context context, ThemeColorScheme theme, int style) {
        super(context, theme, style == 1 ? R.drawable.ic_checkbox_circle : R.drawable.ic_checkbox_checkmark);
    }
}
