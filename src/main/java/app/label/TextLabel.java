/*
 * Text value that resolves either from an Android Context or through a Composer.
 */
package app.label;

import android.content.Context;

import androidx.compose.runtime.Composer;

public abstract class TextLabel {

    public abstract String resolveText(Context context);

    public abstract String composeText(Composer composer, int changed);

}
