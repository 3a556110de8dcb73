package filterutils

import filters2.MultiSelectFilter

/**
 * Whether the filter holds the selection its preference starts with.
 */
fun MultiSelectFilter.defaultFilterCheck(): Boolean =
    state.state.value == state.cache.defaultValue
