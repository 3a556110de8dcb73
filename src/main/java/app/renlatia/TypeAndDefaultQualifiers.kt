/*
 * Groups a type with its default qualifiers, its argument's type parameter if any, and whether it
 * came from a star projection.
 */
package app.renlatia

import descriptors.TypeParameter
import javaload.DefaultQualifiers
import kotlin.reflect.jvm.internal.impl.types.i0_2

data class TypeAndDefaultQualifiers(
    val type: i0_2,
    val defaultQualifiers: DefaultQualifiers?,
    val typeParameterForArgument: TypeParameter?,
    val isFromStarProjection: Boolean
)
