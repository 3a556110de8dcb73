/*
 * Comparable item that draws itself in composition with a given modifier.
 */
package filters2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public interface ComposableCell extends Comparable {

    void Content(Modifier modifier, Composer composer, int changed);

}
