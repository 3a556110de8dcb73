/*
 * Holds one ChangeBounds transition, created at class load and shared by every user of the field.
 */
package tasks;

import androidx.transition.ChangeBounds;

public abstract class TransitionHolder {
    public static final ChangeBounds changeBounds = new ChangeBounds();
}
