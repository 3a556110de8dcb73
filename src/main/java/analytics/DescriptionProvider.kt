package analytics

/**
 * Supplies one string value.
 */
interface DescriptionProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    val value: String
}
