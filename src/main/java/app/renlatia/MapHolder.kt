/*
 * Exposes the given LinkedHashMap as a read-only Map without copying it, so insertion order is
 * kept.
 */
package app.renlatia

class MapHolder(map: LinkedHashMap<*, *>) {
    val map: Map<*, *> = map
}
