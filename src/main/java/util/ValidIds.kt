package util

/**
 * An id from navigation arguments, or null for the unset default (0 or below).
 */
fun validIdOrNull(id: Int): Int? = id.takeIf { it > 0 }
