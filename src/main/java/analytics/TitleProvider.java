package analytics;

/**
 * Supplies one string value through getValue.
 */
public interface TitleProvider {
    /**
     * Implementers decide where the returned string comes from.
     */
    String getValue();
}
