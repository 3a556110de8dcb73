/*
 * Exposes one shared RankFilterDefault as a static field for Java callers.
 */
package app.imageloader

interface ListenerDefaults {

    companion object {
        @JvmField
        val defaultListener: RankFilterDefault = RankFilterDefault()
    }
}
