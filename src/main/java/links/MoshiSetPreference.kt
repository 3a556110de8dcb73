package links

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

class MoshiSetPreference(
    val paramType: ParameterizedType,
    private val key: String,
    private val prefs: SharedPreferences,
    private val defaultValue: Set<*>?,
) {
    @Volatile
    private var cachedValue: Any? = null

    /**
     * Always a no-op; the constructor cannot set a callback.
     */
    val onSetCallBack: (Any?) -> Unit = {}

    private val name = MoshiSetPreference::class.simpleName ?: "Unspecified"

    /**
     * Built with no custom adapters.
     */
    private val moshi: Moshi = Moshi.Builder().build()
}
