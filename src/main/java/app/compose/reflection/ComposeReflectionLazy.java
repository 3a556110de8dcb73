package app.compose.reflection;

import kotlin.LazyThreadSafetyMode;

import app.deferred.ThemeColors;

import support.Lazy;
import support.LazyKt;

public abstract class ComposeReflectionLazy {
    /**
     * PUBLICATION may run the initializer concurrently; only the first result is kept.
     */
    public static final Lazy lazyReflection = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ThemeColors.reflectionInitializer);
}
