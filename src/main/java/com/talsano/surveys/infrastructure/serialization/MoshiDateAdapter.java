/*
 * Reads and writes a Date as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC, so epoch 0 is
 * "1970-01-01T00:00:00.000Z".
 */
package com.talsano.surveys.infrastructure.serialization;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates go over the wire and into storage as ISO 8601 UTC times. */
public final class MoshiDateAdapter {
    /**
     * A new SimpleDateFormat is built per call because one instance keeps mutable state and is not
     * made for use across threads. The Z is a literal, and the time zone comes from setTimeZone.
     */
    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    @FromJson
    Date fromJson(String date) throws ParseException {
        return format().parse(date);
    }

    @ToJson
    String toJson(Date date) {
        return format().format(date);
    }
}
