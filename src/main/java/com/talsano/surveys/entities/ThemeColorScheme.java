package com.talsano.surveys.entities;

/** A survey's colours, as ARGB ints (sent as "#RRGGBB" strings, read by MoshiColorAdapter). */
public class ThemeColorScheme {
    public int overlay;
    public int accent;
    public int backgroundPrimary;
    public int backgroundSecondary;
    public int textPrimary;
    public int textSecondary;
    public int textAccent;
}
