package analytics

import com.welmebex.android.entities.CredentialsType

data class LLFModel(
    val screenName: String,
    val buttonName: String
) {
    /**
     * Key format is screen_button_llf, e.g. "home_login_" followed by the llf value.
     */
    fun buildLlfKey(credentialsType: CredentialsType): String {
        return "${screenName}_${buttonName}_${credentialsType.llf}"
    }
}

/** The credentials type as it ends an llf key: email, google or facebook. */
val CredentialsType.llf: String
    get() = name.substringBefore('_').lowercase()
