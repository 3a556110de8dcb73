/*
 * Lazily builds one shared CompositionReflectionHandles. Under PUBLICATION, threads that race may
 * each run the initializer, but only one result is kept.
 */
package app.compose.reflection;

import kotlin.LazyThreadSafetyMode;

import app.deferred.ThemeColors;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ComposeReflectionLazy {
    public static final Lazy<CompositionReflectionHandles> lazyReflection = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ThemeColors.reflectionInitializer);
}
