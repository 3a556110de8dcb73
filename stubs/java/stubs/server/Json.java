// Part of the stand-in for the app's server: small helpers to build JSON answers.
package stubs.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Json() {}

    /** An object from key, value pairs; null values are left out of the JSON. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A date as the app's date adapter reads it: 2025-01-31T00:00:00. */
    static String dt(LocalDate d) {
        return d == null ? null : d.atStartOfDay().format(DATE_TIME);
    }

    static String dt(LocalDateTime d) {
        return d == null ? null : d.format(DATE_TIME);
    }

    /** A date the app sends: 2025-01-31 (a time after it is dropped), or 01/31/2025. */
    static LocalDate date(String d) {
        String t = d.trim();
        if (t.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*")) {
            String[] p = t.split("[/ ]");
            return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        }
        return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t);
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }
}
