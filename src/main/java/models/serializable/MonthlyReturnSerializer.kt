/*
 * Encodes and decodes MonthlyReturn as three required elements in the order month, value, year,
 * which differs from the constructor's order value, month, year. deserialize tracks each element
 * read as a bit in a mask and, once the structure ends, throws MissingFieldException naming any
 * absent element; serialize writes all three unconditionally. Element indexes in the descriptor,
 * childSerializers, the when branches and the encode calls must agree.
 */
package models.serializable

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MonthlyReturnSerializer : GeneratedSerializer<MonthlyReturn> {

    /**
     * GlobalMonthlyReturnsSerializer wraps this serializer in ListSerializer, so every list item
     * there is read and written through it.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welmebex.android.models.serializable.MonthlyReturn") {
            element("month", Int.serializer().descriptor, isOptional = false)
            element("value", Double.serializer().descriptor, isOptional = false)
            element("year", Int.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), Double.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): MonthlyReturn {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is ignored; elements are always read by index.
        compositeDecoder.decodeSequentially()
        // Bits 0, 1 and 2 stand for month, value and year, so all three present gives 0x7; the
        // zero starting values are only placeholders until the check passes.
        var bitMask0 = 0
        var month = 0
        var value = 0.0
        var year = 0

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    month = compositeDecoder.decodeIntElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                1 -> {
                    value = compositeDecoder.decodeDoubleElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                2 -> {
                    year = compositeDecoder.decodeIntElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required.
        if ((bitMask0 and 0x7) != 0x7) {
            // Worked example: input with month and value but no year leaves the mask at 0x3, so
            // missingFields is just year.
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (bitMask0 and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // Named arguments keep the decoded fields matched to the constructor despite the differing
        // order; the constructor also computes date, which can throw for an invalid month.
        return MonthlyReturn(month = month, value = value, year = year)
    }

    override fun serialize(encoder: Encoder, value: MonthlyReturn) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written in descriptor index order, not constructor order.
        compositeEncoder.encodeIntElement(descriptor, 0, value.month)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.value)
        compositeEncoder.encodeIntElement(descriptor, 2, value.year)
        compositeEncoder.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
