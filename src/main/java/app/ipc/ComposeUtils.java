/*
 * Static helpers that fold repeated Jetpack Compose runtime call sequences, and small string and
 * arithmetic steps, into single calls. Several helpers open replaceable groups or leave a group
 * open. The caller must close each of these with endReplaceableGroup in reverse order, as
 * endGroups does around a layout node, or the composer's group structure no longer balances. The
 * node helpers write remembered values through the Composer and then apply setters to the current
 * node. The string helpers use Java string conversion, so null arguments print as "null".
 */
package app.ipc;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.util.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public abstract class ComposeUtils {
    /**
     * Example: 0f hashes to 0, so a start of 5 and a multiplier of 31 give (0 + 5) * 31 = 155;
     * overflow wraps as ordinary int arithmetic.
     */
    public static int hashCombine(float value, int startHash, int multiplier) { return (Float.hashCode(value) + startHash) * multiplier; }

    public static int sumInts(int a, int b, int c, int d) { return a + b + c + d; }

    /**
     * Closes, innermost first, two replaceable groups, then the current node, then two more
     * replaceable groups, and finally reports whether composition tracing is active.
     */
    public static boolean endGroups(Composer composer) {
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Example: value 2, factor 3, offset 1 and scale 0.5 give (6 + 1) * 0.5 = 3.5.
     */
    public static float scaleAdd(float value, float factor, float offset, float scale) { return (value * factor + offset) * scale; }

    /**
     * Each call measures first and adds exactly one placeable to the list; the returned sum does
     * not depend on the measurement.
     */
    public static int addMeasured(Measurable measurable, long constraints, ArrayList placeables, int a, int b) {
        placeables.add(ComposeMeasureKt.measureWith(measurable, constraints));
        return a + b;
    }

    public static String concatInt(String prefix, int level) { return prefix + level; }

    /**
     * Unlike setIfChanged, this stores and applies the value on every call without comparing it to
     * the remembered one.
     */
    public static void updateAndApply(int rememberedValue, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(value, block);
    }

    /**
     * Keeps the second packed component of offset, shifts it by dy and pairs it with the given x;
     * the first component of offset is discarded.
     */
    public static long intOffsetFrom(long offset, int dy, int x) { return IntOffsetKt.IntOffset(x, dy + InlineClassHelperKt.unpackInt2(offset)); }

    public static String concatUri(String prefix, Uri uri) { return prefix + uri; }

    /**
     * Both groups stay open, so the caller must end them in reverse order after using the
     * remembered value.
     */
    public static Object getRemembered(Composer composer, int groupKey, int innerGroupKey) {
        composer.startReplaceableGroup(groupKey);
        composer.startReplaceableGroup(innerGroupKey);
        return composer.rememberedValue();
    }

    /**
     * Any non-null argument throws, so a normal return proves obj was null.
     */
    public static void checkIsNull(Object obj) { if (obj != null) { throw new ClassCastException(); } }

    public static String concatObject(String prefix, Object value) { return prefix + value; }

    /**
     * Returns the builder's entire contents, not only the two appended parts, and leaves them in
     * the builder.
     */
    public static String appendFloatChar(StringBuilder sb, float value, char chr) {
        sb.append(value);
        sb.append(chr);
        return sb.toString();
    }

    /**
     * The measure policy and the composition locals go through setIfChanged, but the key-hash
     * setter is only returned, so the caller must apply it.
     */
    public static Function2 setNodeUpdaters(ComposeUiNode.Companion companion, Composer policyComposer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap localMap) {
        setIfChanged(policyComposer, measurePolicy, companion.getSetMeasurePolicy());
        setIfChanged(localsComposer, localMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Updater.set: the value is remembered and applied to the node only while inserting or when it
     * changed (Updater's JVM name set-impl can't be written in Java).
     */
    private static void setIfChanged(Composer composer, Object value, Function2 block) {
        // While inserting there is no earlier remembered value to compare against, so the value is
        // always stored and applied; otherwise an equal value skips the node update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Example: start 10, origin 4, scale 0.5 and offset 1 give 4.
     */
    public static float lerpScaled(float startValue, float origin, float scale, float offset) { return (startValue - origin) * scale + offset; }

    /**
     * The group opened with groupKey is left for the caller to end.
     */
    public static void invokeUpdater(int $changed, Function3 updater, SkippableUpdater skippableUpdater, Composer composer, int groupKey) {
        updater.invoke(skippableUpdater, composer, $changed);
        composer.startReplaceableGroup(groupKey);
    }

    /**
     * Same as invokeUpdater but leaves two groups open, which need two matching end calls.
     */
    public static void invokeUpdaterGroups(int $changed, Function3 updater, SkippableUpdater skippableUpdater, Composer composer, int groupKey, int innerGroupKey) {
        updater.invoke(skippableUpdater, composer, $changed);
        composer.startReplaceableGroup(groupKey);
        composer.startReplaceableGroup(innerGroupKey);
    }

    public static String appendIntChar(StringBuilder sb, int i, char chr) {
        sb.append(i);
        sb.append(chr);
        return sb.toString();
    }

    public static String concatString(String prefix, String suffix) { return prefix + suffix; }

    public static String appendBooleanChar(StringBuilder sb, boolean value, char chr) {
        sb.append(value);
        sb.append(chr);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder newBuilderIntString(String prefix, int i, String suffix) { return new StringBuilder(prefix).append(i).append(suffix); }

    public static String appendBooleanString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The content lambda runs before the check, so the result reflects tracing state after content
     * has composed.
     */
    public static boolean invokeAndTrace(int $changed, Function2 content, Composer composer) {
        content.invoke(composer, $changed);
        return ComposerKt.isTraceInProgress();
    }

    public static String concatThreeStrings(String first, String second, String third) { return first + second + third; }

    public static StringBuilder newBuilderString(String first, String second) { return new StringBuilder().append(first).append(second); }

    public static StringBuilder newBuilderThreeStrings(String prefix, String middle, String suffix) { return new StringBuilder(prefix).append(middle).append(suffix); }

    /**
     * Stores the wrapper, not the bare scope, as the remembered value and returns that same
     * wrapper.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCoroutineScope(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller localCoroutineScope = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(localCoroutineScope);
        return localCoroutineScope;
    }

    /**
     * Alignment is always top-start, and the group opened with groupKey is left open.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment.Companion $this, boolean propagateMinConstraints, Composer $composer, int $changed, int groupKey) {
        // propagateMinConstraints and $changed pass through unchanged, and the new group opens
        // only after the policy has been obtained.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy($this.getTopStart(), propagateMinConstraints, $composer, $changed);
        $composer.startReplaceableGroup(groupKey);
        return rememberBoxMeasurePolicy;
    }
}
