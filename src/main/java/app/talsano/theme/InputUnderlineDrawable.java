/*
 * Input-field background that draws only a bottom underline. The underline uses the accent color
 * while focused and the secondary text color otherwise.
 */
package app.talsano.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public final class InputUnderlineDrawable extends StateListDrawable {

    // Insets the stroked shape on all sides but the bottom so only the underline shows
    public static LayerDrawable createUnderlineLayer(Context context, int color) {
        GradientDrawable lineDrawable = new GradientDrawable();
        int drawablePadding = context.getResources().getDimensionPixelSize(R.dimen.talsano_input_underline_width);
        // 0 is GradientDrawable's rectangle shape; the stroke width is the underline_width
        // dimension in pixels.
        lineDrawable.setShape(0);
        lineDrawable.setStroke(drawablePadding, color);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{lineDrawable});
        int widthPadding = -drawablePadding;
        // Example: with a 2 px stroke, the left, top and right edges are pushed 2 px outside the
        // bounds, leaving only the 2 px bottom edge inside.
        layerDrawable.setLayerInset(0, widthPadding, widthPadding, widthPadding, 0);
        return layerDrawable;
    }

    public InputUnderlineDrawable(Context context, ThemeColorScheme theme) {
        super();
        // The focused state is added first so that it wins over the catch-all empty set.
        addState(new int[]{android.R.attr.state_focused}, InputUnderlineDrawable.createUnderlineLayer(context, theme.accent));
        addState(new int[0], InputUnderlineDrawable.createUnderlineLayer(context, theme.textSecondary));
    }
}
