package analytics

/**
 * Supplies one string value.
 */
interface LabelProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    val value: String
}
