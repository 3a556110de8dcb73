package analytics;

/**
 * Supplies one string value through getValue.
 */
public interface DescriptionProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    String getValue();
}
