/*
 * Holds what a JSON-backed set preference needs: its parameterized type, key, store, default set
 * and a volatile cache, with a Moshi instance that has no extra adapters.
 */
package links

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

class MoshiSetPreference(
    val type: ParameterizedType,
    val key: String,
    val prefs: SharedPreferences,
    val defaultValue: Set<*>?,
) {
    @Volatile
    var cachedValue: Any? = null

    val onSetCallBack: (Any?) -> Unit = {}

    val tag = MoshiSetPreference::class.simpleName ?: "Unspecified"

    val moshi: Moshi = Moshi.Builder().build()
}
