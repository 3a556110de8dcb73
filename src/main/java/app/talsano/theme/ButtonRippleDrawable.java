/*
 * Ripple drawable for themed buttons. It draws a rounded rectangle filled with the theme accent,
 * ripples in the theme's secondary background color, and clips the ripple to a mask with the same
 * corner radius.
 */
package app.talsano.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public final class ButtonRippleDrawable extends RippleDrawable {
    private static ColorStateList createColorList(ThemeColorScheme theme) {
        return new ColorStateList(
                new int[][]{{}},
                new int[]{theme.backgroundSecondary}
        );
    }

    private static GradientDrawable createMask(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The mask bounds where the ripple draws, so it must share the background's corner radius
        // dimension.
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.talsano_button_radius));
        drawable.setColor(-16777216);
        return drawable;
    }

    private static GradientDrawable createBackground(Context context, ThemeColorScheme theme) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.talsano_button_radius));
        drawable.setColor(theme.accent);
        return drawable;
    }

    public ButtonRippleDrawable(Context context, ThemeColorScheme theme) {
        // The helpers are static because they must run before the super call.
        super(createColorList(theme), createBackground(context, theme), createMask(context));
    }
}
