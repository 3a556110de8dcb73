package app.log.config;

import java.util.List;

/**
 * Read-only view of sampling, enabling and a list of items.
 */
public interface LogConfig {
    boolean isSampled();

    boolean isEnabled();

    List getItems();
}
