package analytics;

/**
 * Supplies one string value through getValue.
 */
public interface NameProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    String getValue();
}
