package app.sdk

internal object SdkVersion {
    /** SDK_INT read via reflection; null when unavailable or not positive. */
    val SDK_INT: Int? = runCatching {
        // Any failure, including a missing class, yields null instead of throwing.
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    }.getOrNull()?.takeIf { it > 0 }
}
