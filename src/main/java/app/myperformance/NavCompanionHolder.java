package app.myperformance;

import org.jetbrains.annotations.NotNull;
import garmeno.GarmeNoFragment;

public abstract class NavCompanionHolder {

    /**
     * One GarmeNoFragment, created eagerly when this class first loads.
     */
    @NotNull
    public static final GarmeNoFragment Companion = new GarmeNoFragment();
}
