/*
 * A Moshi adapter pair for ThemeColorScheme. Reading takes a JSON object of string values and
 * parses seven named keys into ARGB ints, ignoring any other key. Writing turns each int back into
 * an eight-digit hex string under the same key.
 */
package com.talsano.surveys.infrastructure.serialization;

import android.graphics.Color;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import com.talsano.surveys.entities.ThemeColorScheme;

import java.util.LinkedHashMap;
import java.util.Map;

/** A theme's colours go over the wire as "#RRGGBB" (or "#AARRGGBB") strings and are held as ARGB ints. */
public final class MoshiColorAdapter {
    private static int color(Map<String, String> json, String key) {
        String value = json.get(key);
        // A missing key gives Color.TRANSPARENT (0), and a string that Color.parseColor cannot
        // read throws IllegalArgumentException.
        return value == null ? Color.TRANSPARENT : Color.parseColor(value);
    }

    @FromJson
    ThemeColorScheme fromJson(Map<String, String> json) {
        ThemeColorScheme theme = new ThemeColorScheme();
        theme.overlay = color(json, "overlay");
        theme.accent = color(json, "accent");
        theme.backgroundPrimary = color(json, "background_primary");
        theme.backgroundSecondary = color(json, "background_secondary");
        theme.textPrimary = color(json, "text_primary");
        theme.textSecondary = color(json, "text_secondary");
        theme.textAccent = color(json, "text_accent");
        return theme;
    }

    @ToJson
    Map<String, String> toJson(ThemeColorScheme theme) {
        Map<String, String> json = new LinkedHashMap<>();
        // %08X writes the int as unsigned hex with the alpha first: 0xFF336699 gives "#FF336699"
        // and 0 gives "#00000000", and both read back to the same int.
        json.put("overlay", String.format("#%08X", theme.overlay));
        json.put("accent", String.format("#%08X", theme.accent));
        json.put("background_primary", String.format("#%08X", theme.backgroundPrimary));
        json.put("background_secondary", String.format("#%08X", theme.backgroundSecondary));
        json.put("text_primary", String.format("#%08X", theme.textPrimary));
        json.put("text_secondary", String.format("#%08X", theme.textSecondary));
        json.put("text_accent", String.format("#%08X", theme.textAccent));
        return json;
    }
}
