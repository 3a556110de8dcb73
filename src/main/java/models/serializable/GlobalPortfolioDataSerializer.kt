/*
 * Encodes and decodes GlobalPortfolioData as a structure with one optional element, holdings, a
 * list whose items go through GlobalHoldingItemSerializer. An absent holdings element decodes to
 * an empty list, and an empty list is left out on encoding unless the format asks for defaults, so
 * emptiness round-trips. The descriptor, childSerializers, deserialize and serialize all share the
 * one list serializer at index 0.
 */
package models.serializable

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GlobalPortfolioDataSerializer : GeneratedSerializer<GlobalPortfolioData> {

    /**
     * Built once and shared by every member below; it must stay declared above descriptor, whose
     * initializer reads it immediately.
     */
    private val globalPortfolioDataSerialsArray: Array<KSerializer<List<GlobalHoldingItem>>> =
        arrayOf(ListSerializer(GlobalHoldingItemSerializer))

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welmebex.android.models.serializable.GlobalPortfolioData") {
            element("holdings", globalPortfolioDataSerialsArray[0].descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(globalPortfolioDataSerialsArray[0])
    }

    override fun deserialize(decoder: Decoder): GlobalPortfolioData {
        val composite = decoder.beginStructure(descriptor)
        val serialsArray = globalPortfolioDataSerialsArray
        // The result is ignored; elements are always read by index.
        composite.decodeSequentially()
        var holdings: List<GlobalHoldingItem>? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Any item lacking one of its eight required fields throws
                    // MissingFieldException from GlobalHoldingItemSerializer, which aborts the
                    // whole list and this object.
                    holdings = composite.decodeSerializableElement(descriptor, index,
                        serialsArray[index], holdings)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(descriptor)
        return GlobalPortfolioData(holdings ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: GlobalPortfolioData) {
        val composite = encoder.beginStructure(descriptor)
        val serialsArray = globalPortfolioDataSerialsArray
        // Structural comparison: any empty holdings list is omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.holdings != emptyList<GlobalHoldingItem>()) {
            composite.encodeSerializableElement(descriptor, 0, serialsArray[0], value.holdings)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Empty because GlobalPortfolioData is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
