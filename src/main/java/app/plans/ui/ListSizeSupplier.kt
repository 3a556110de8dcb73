package app.plans.ui

import kotlin.jvm.internal.Lambda
import listitems.ListItemProvider

// Supplies the list's size, the list itself or the value provided by its first element, by index
class ListSizeSupplier(
    private val data: List<Any>,
    private val index: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Indexes 0 to 2 give the size and 3 to 5 the list. Any other index asks the first element for
     * its value.
     */
    override fun invoke(): Any = when (index) {
        0 -> data.size
        1 -> data.size
        2 -> data.size
        3 -> data
        4 -> data
        5 -> data
        // This throws on an empty list, or if the first element is not a ListItemProvider.
        6 -> (data[0] as ListItemProvider).provide()
        7 -> (data[0] as ListItemProvider).provide()
        else -> (data[0] as ListItemProvider).provide()
    }
}
