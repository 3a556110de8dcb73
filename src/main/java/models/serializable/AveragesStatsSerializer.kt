/*
 * Encodes and decodes AveragesStats as a structure with one optional, nullable element, beta, at
 * index 0. The descriptor fixes that index, and deserialize and serialize both address beta by it,
 * so the three must stay in step. A null beta is left out of the output unless the format asks for
 * defaults, and a missing beta reads back as null, so null round-trips either way.
 */
package models.serializable

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AveragesStatsSerializer : GeneratedSerializer<AveragesStats> {

    /**
     * The serial name is also what SerializerFactory's sealed serializer uses to tell this kind
     * apart, so changing it changes what encoded data must carry.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welmebex.android.models.serializable.AveragesStats") {
            element("beta", Double.serializer().nullable.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): AveragesStats {
        val composite = decoder.beginStructure(descriptor)
        // The result is ignored; elements are always read by index.
        composite.decodeSequentially()
        var beta: Double? = null
        loop@ while (true) {
            // Index 0 is the only known element, and any other index raises SerializationException.
            // When "beta" is absent it stays null.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Reads either a double or an explicit null; a null in the input and an absent
                    // key both end as a null beta.
                    beta = composite.decodeNullableSerializableElement(descriptor, index,
                        Double.serializer(), beta)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(descriptor)
        return AveragesStats(beta)
    }

    override fun serialize(encoder: Encoder, value: AveragesStats) {
        val composite = encoder.beginStructure(descriptor)
        // Skips beta only when it is null and the encoder does not ask for defaults (for example
        // Json without encodeDefaults); decoding the skipped element yields null again.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.beta !== null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.beta)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Empty because AveragesStats has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
