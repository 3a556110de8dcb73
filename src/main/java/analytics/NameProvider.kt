package analytics

/**
 * Supplies one string value.
 */
interface NameProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    val value: String
}
