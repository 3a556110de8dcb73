/*
 * Provides nine fixed-size spacer composables, from xxxs to xxl4, each drawing a Spacer with a
 * size modifier built once from the matching Dimens value. Every method follows the same
 * restart-group pattern. It opens a group under its own key and uses the i flags and the receiver
 * to decide whether the body can be skipped. Otherwise it emits the Spacer, and at the end it
 * registers a SlotContent with a distinct index for recomposition. Callers use the shared instance
 * and pass the current Composer.
 */
package app.ui.elements;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.theme.Dimens;

public final class Spacers {

    /**
     * The single shared receiver for all nine spacer methods; the static block creates it.
     */
    public static final Spacers instance;

    /**
     * Built once in the static block, so every recomposition reuses the same Modifier objects
     * instead of allocating new ones.
     */
    public static final Modifier xxxsModifier;
    public static final Modifier xxsModifier;
    public static final Modifier xsModifier;
    public static final Modifier sModifier;
    public static final Modifier mModifier;
    public static final Modifier lModifier;
    public static final Modifier xlModifier;
    public static final Modifier xxlModifier;
    public static final Modifier xxl4Modifier;

    /**
     * i carries the caller's change flags for this call. Each spacer method below applies the same
     * bit tests to it.
     */
    public final void spacerL(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1320602419);
        int changed;
        // When bits 1 to 3 of i are unset, the caller gave no information about the receiver. The
        // composer is then asked directly: 4 means it changed and 2 means it is unchanged.
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Skips only when the value masked by 11 is exactly 2. For example, i = 0 with an
        // unchanged receiver gives 2, so the body is skipped if the composer is skipping. A
        // changed receiver gives 4, and 4 & 11 = 0, so the body runs. i = 1 gives 3, so the low
        // bit alone prevents the skip.
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The trace start and end calls each check the same flag and enclose the Spacer call,
            // so a start is matched by an end only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1320602419, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.L (Spacers.kt:45)");
            }
            SpacerKt.Spacer(lModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
        // SlotContent holding this instance, the same i and index 0.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 0));
        }
    }

    /**
     * Same pattern as spacerL, with its own group key and index 1, drawing the m size.
     */
    public final void spacerM(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1200482546);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1200482546, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.M (Spacers.kt:40)");
            }
            SpacerKt.Spacer(mModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registering the scope after the group closes keeps the start/end group calls balanced
        // whether the body ran or was skipped.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 1));
        }
    }

    /**
     * Same pattern, with index 2 and the s size.
     */
    public final void spacerS(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-479763308);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-479763308, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.S (Spacers.kt:35)");
            }
            SpacerKt.Spacer(sModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 2));
        }
    }

    /**
     * Same pattern, with index 3 and the xxl4 size.
     */
    public final void spacerXXL4(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1008954555);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1008954555, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.XXL4 (Spacers.kt:60)");
            }
            SpacerKt.Spacer(xxl4Modifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 3));
        }
    }

    /**
     * Same pattern, with index 4 and the xxl size.
     */
    public final void spacerXXl(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-574821011);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-574821011, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.XXl (Spacers.kt:55)");
            }
            SpacerKt.Spacer(xxlModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 4));
        }
    }

    /**
     * Same pattern, with index 5 and the xl size.
     */
    public final void spacerXl(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(413153393);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(413153393, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.Xl (Spacers.kt:50)");
            }
            SpacerKt.Spacer(xlModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 5));
        }
    }

    /**
     * Same pattern, with index 6 and the xs size.
     */
    public final void spacerXs(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(1253992504);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1253992504, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.Xs (Spacers.kt:30)");
            }
            SpacerKt.Spacer(xsModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 6));
        }
    }

    /**
     * Same pattern, with index 7 and the xxs size.
     */
    public final void spacerXxs(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-834152172);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-834152172, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.Xxs (Spacers.kt:20)");
            }
            SpacerKt.Spacer(xxsModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 7));
        }
    }

    /**
     * Same pattern, with index 8 and the xxxs size, the last of the nine indices 0 to 8.
     */
    public final void spacerXxxs(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1142127688);
        int changed;
        if ((i & 14) == 0) {
            changed = (restartComposer.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1142127688, changed, -1, "com.welmebex.android.core_ui.elements.Spacers.Xxxs (Spacers.kt:25)");
            }
            SpacerKt.Spacer(xxxsModifier, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotContent(this, i, 8));
        }
    }
    static {
        // The instance is created before the modifiers, but its methods read the modifiers only
        // when called, after this block has finished.
        instance = new Spacers();
        Modifier.Companion companion = Modifier.Companion;
        float base = Dimens.base;
        // Each modifier sets a fixed size from the matching Dimens step, so spacers with the same
        // step always match.
        xxxsModifier = SizeKt.size_3ABfNKs(companion, Dimens.xxxs);
        xxsModifier = SizeKt.size_3ABfNKs(companion, Dimens.xxs);
        xsModifier = SizeKt.size_3ABfNKs(companion, Dimens.xs);
        sModifier = SizeKt.size_3ABfNKs(companion, Dimens.s);
        mModifier = SizeKt.size_3ABfNKs(companion, Dimens.m);
        lModifier = SizeKt.size_3ABfNKs(companion, Dimens.l);
        xlModifier = SizeKt.size_3ABfNKs(companion, Dimens.xl);
        xxlModifier = SizeKt.size_3ABfNKs(companion, Dimens.xxl);
        xxl4Modifier = SizeKt.size_3ABfNKs(companion, Dimens.xxl4);
    }
}
