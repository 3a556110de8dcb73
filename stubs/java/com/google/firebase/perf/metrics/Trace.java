// A stand-in for Firebase Performance Monitoring's trace (see ../FirebasePerformance.java).
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startedAt = -1;
    private long duration = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0) duration = SystemClock.elapsedRealtime() - startedAt;
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

}
