package analytics;

/**
 * Supplies one string value through getValue.
 */
public interface LabelProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    String getValue();
}
