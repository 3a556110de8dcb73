/*
 * Acts as a lazy initializer whose constructor sets a kind tag. Kind 0 builds a divider Paint, and
 * kind 1 returns one value parameter of a descriptor.
 */
package ui.drawing

import android.graphics.Paint
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class DescriptorOrPaintFactory : () -> Any {

    private val kind: Int
    private val index: Int
    private val source: Any

    constructor(color: Int, dividerItemDecoration: DividerItemDecoration2) {
        kind = 0
        index = color
        source = dividerItemDecoration
    }

    constructor(vpd: CallableMemberDescriptor, index: Int) {
        kind = 1
        source = vpd
        this.index = index
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> Paint().apply {
                color = index
                // The divider value is read when invoke runs, not in the constructor, and each
                // call returns a new Paint.
                strokeWidth = (source as DividerItemDecoration2).divider
            }
            else -> (source as CallableMemberDescriptor).valueParameters[index]
        }
    }
}
