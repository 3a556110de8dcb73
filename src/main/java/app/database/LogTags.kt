/*
 * Holds one shared log tag taken from the object's simple class name.
 */
package app.database

object LogTags {
    /**
     * Exposes TAG as a static field for Java callers.
     */
    @JvmField
    val TAG = LogTags::class.simpleName ?: "Unspecified"
}
