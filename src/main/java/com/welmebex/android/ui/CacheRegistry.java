/*
 * Holds two static, insertion-ordered maps, primaryCache and secondaryCache. They are created once
 * when the class initializes and every caller shares them.
 */
package com.welmebex.android.ui;

import java.util.LinkedHashMap;

public abstract class CacheRegistry
{
    public static final LinkedHashMap primaryCache;
    public static final LinkedHashMap secondaryCache;
    static {
        primaryCache = new LinkedHashMap<>();

        secondaryCache = new LinkedHashMap<>();
    }
}
