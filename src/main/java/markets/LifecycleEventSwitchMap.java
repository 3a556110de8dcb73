/*
 * Builds at class load a table giving Lifecycle.Event ON_RESUME case 1 and ON_PAUSE case 2; every
 * other event, such as ON_STOP, reads 0.
 */
package markets;

import androidx.lifecycle.Lifecycle;

// Maps enum ordinals to switch case indices.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
