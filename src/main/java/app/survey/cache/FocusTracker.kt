package app.survey.cache

import android.app.Activity
import app.views.PercentFormatter

/**
 * Keeps one focus tracker per activity and normalizes collected values.
 */
object FocusTracker {

    /**
     * Normalizes [value] according to [key] and stores it in [out].
     */
    fun appendLocalCache(out: HashMap<String, String>, key: String, value: String) {
        // "r3" becomes "m" when the value starts with m, b or ge, and "f" otherwise, including
        // when it is empty. "r4" and "r5" keep only lowercase letters. "r6" keeps the text before
        // the first dash, so "12-3" gives "12".
        val normalized = when (key) {
            "r3" -> if (value.startsWith("m") || value.startsWith("b") || value.startsWith("ge")) "m" else "f"
            "r4", "r5" -> value.replace(Regex("[^a-z]+"), "")
            "r6" -> if (value.contains("-")) value.split("-")[0] else value
            else -> value
        }
        out[key] = normalized
    }

    /**
     * Attaches a global focus change listener for the activity once.
     */
    fun registerFocusListener(activity: Activity) {
        // Trackers are keyed by the activity's hash code.
        val activityHash = activity.hashCode()

        // Get or create tracker instance
        val tracker = FilterChipAdapter.listeners.getOrPut(activityHash) {
            FilterChipAdapter(activity)
        }

        // Prevent duplicate registration
        if (tracker.attached.getAndSet(true)) return

        // Attach listener to view tree
        val root = PercentFormatter.findRootView(tracker.activityRef.get()) ?: return
        root.viewTreeObserver.takeIf { it.isAlive }?.addOnGlobalFocusChangeListener(tracker)
    }
}
