/*
 * Serializes TimestampContainer by hand as a two-element structure: data at index 0 through
 * LazySerializableModel's serializer, and timestamp at index 1 as a Long. Encoding writes both
 * fields in that order. Decoding accepts them in any order, tracks which ones arrived, and fails
 * unless both did.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TimestampContainerSerializer2 : GeneratedSerializer<TimestampContainer> {
    /**
     * This serial name, not the class's Kotlin package, is what formats and the missing-field
     * messages use; the element order here fixes the indices 0 and 1 used below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welmebex.android.models.serializable.TimestampContainer") {
            element("data", LazySerializableModel.Companion.serializer().descriptor)
            element("timestamp", Long.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LazySerializableModel.Companion.serializer(),
        Long.serializer(),
    )

    override fun serialize(encoder: Encoder, value: TimestampContainer) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, LazySerializableModel.Companion.serializer(), value.data)
        output.encodeLongElement(descriptor, 1, value.timestamp)
        output.endStructure(descriptor)
    }

    /**
     * decodeStructure ends the structure after the block. decodeElementIndex returns -1 once no
     * elements remain, and a repeated index overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): TimestampContainer = decoder.decodeStructure(descriptor) {
        var `data` : LazySerializableModel? = null
        // 0L is only a placeholder: if timestamp never arrives, the check below throws before the
        // value is used.
        var timestamp : Long = 0L
        // bit 0: data was read, bit 1: timestamp was read
        var seen = 0
        var readAll = false
        while (!readAll) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    `data` = decodeSerializableElement(descriptor, 0, LazySerializableModel.Companion.serializer(), `data`)
                    seen = seen or 1
                }
                1 -> {
                    timestamp = decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                -1 -> readAll = true
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Example: input with only data sets seen to 1, and 1 and 3 is 1 rather than 3, so the
        // missing-field exception reports timestamp.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        TimestampContainer(
            `data` ?: throw MissingFieldException("data", descriptor.serialName),
            timestamp,
        )
    }
}
