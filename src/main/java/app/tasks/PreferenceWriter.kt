package app.tasks

import android.content.SharedPreferences
import java.util.ArrayDeque

/**
 * A queue of strings kept in one preference, each item followed by the separator; TaskRunnable's
 * kind 2 writes it out.
 */
class PreferenceWriter(val prefs: SharedPreferences, val key: String, val separator: String) {
    val queue = ArrayDeque<String>()
}
