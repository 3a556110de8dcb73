/*
 * Text color list for checkable items: the accent when checked or selected, and the theme's
 * secondary text color otherwise.
 */
package app.talsano.theme;

import android.content.res.ColorStateList;

import com.talsano.surveys.entities.ThemeColorScheme;

public final class CheckableColorStateList extends ColorStateList {
    private static int[] colors(ThemeColorScheme scheme) {
        return new int[]{scheme.accent, scheme.accent, scheme.textSecondary};
    }

    public CheckableColorStateList(ThemeColorScheme theme) {
        // The first matching set wins, so the empty set, which matches everything, must come last.
        super(new int[][]{{android.R.attr.state_checked}, {android.R.attr.state_selected}, new int[0]}, colors(theme));
    }
}
