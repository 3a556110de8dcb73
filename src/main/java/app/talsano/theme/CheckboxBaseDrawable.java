/*
 * State-list drawable for checkboxes. It shows the given checked icon tinted with the accent when
 * checked, and an empty box tinted with the primary background otherwise.
 */
package app.talsano.theme;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public abstract class CheckboxBaseDrawable extends StateListDrawable {
    public CheckboxBaseDrawable(Context context, ThemeColorScheme theme, int drawableCheckedId) {
        super();
        Drawable checkedDrawable = ContextCompat.getDrawable(context, drawableCheckedId);
        // SRC_ATOP keeps the icon's own alpha while replacing its colors with the tint.
        checkedDrawable.setColorFilter(theme.accent, PorterDuff.Mode.SRC_ATOP);
        Drawable uncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_empty);
        uncheckedDrawable.setColorFilter(theme.backgroundPrimary, PorterDuff.Mode.SRC_ATOP);
        // The checked state is added first because the first matching state wins; the empty set
        // catches all other states.
        addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        addState(new int[0], uncheckedDrawable);
    }
}
