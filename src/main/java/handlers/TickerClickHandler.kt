package handlers

/**
 * What a list hands a tapped row's ticker to; null while the row has no item bound.
 */
typealias TickerClickHandler = (String?) -> Unit
