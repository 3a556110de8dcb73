package analytics

/**
 * Supplies one string value.
 */
interface TitleProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    val value: String
}
