/*
 * Encodes and decodes GlobalMonthlyReturns as a structure of four optional elements: a nullable
 * double at index 0 and three MonthlyReturn lists at indexes 1 to 3. The list serializers are
 * built once in globalMonthlyReturnsSerialsArray and reused by the descriptor, childSerializers,
 * deserialize and serialize, each looking them up by element index. serialize leaves out a null
 * averageSharpe and any empty list unless the format asks for defaults, and deserialize turns each
 * missing element back into null or an empty list, so omitted values round-trip unchanged.
 */
package models.serializable

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GlobalMonthlyReturnsSerializer : GeneratedSerializer<GlobalMonthlyReturns> {

    // Serializers of the list elements by index; index 0 is not a list.
    private val globalMonthlyReturnsSerialsArray: Array<KSerializer<List<MonthlyReturn>>?> = arrayOf(
        null,
        ListSerializer(MonthlyReturnSerializer),
        ListSerializer(MonthlyReturnSerializer),
        ListSerializer(MonthlyReturnSerializer)
    )

    /**
     * This initializer reads globalMonthlyReturnsSerialsArray at once, so that array must stay
     * declared above it; otherwise the array is still null here and the object fails to
     * initialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welmebex.android.models.serializable.GlobalMonthlyReturns") {
            element("averageSharpe", Double.serializer().nullable.descriptor, isOptional = true)
            element("averagePortfolio", globalMonthlyReturnsSerialsArray[1]!!.descriptor, isOptional = true)
            element("bestPortfolio", globalMonthlyReturnsSerialsArray[2]!!.descriptor, isOptional = true)
            element("spy", globalMonthlyReturnsSerialsArray[3]!!.descriptor, isOptional = true)
        }

    /**
     * Index 0 gets its own nullable double serializer because the array holds null there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serialsArray = globalMonthlyReturnsSerialsArray
        return arrayOf(Double.serializer().nullable, serialsArray[1]!!, serialsArray[2]!!, serialsArray[3]!!)
    }

    override fun deserialize(decoder: Decoder): GlobalMonthlyReturns {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serialsArray = globalMonthlyReturnsSerialsArray
        // The result is ignored; elements are always read by index.
        compositeDecoder.decodeSequentially()
        var averageSharpe: Double? = null
        // List locals start null so that an absent element can be told apart and replaced by an
        // empty list at the end.
        var averagePortfolio: List<MonthlyReturn>? = null
        var bestPortfolio: List<MonthlyReturn>? = null
        var spy: List<MonthlyReturn>? = null

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    averageSharpe = compositeDecoder.decodeNullableSerializableElement(descriptor, index,
                        Double.serializer(), averageSharpe)
                }
                1 -> {
                    // Each list is decoded whole by ListSerializer, which runs
                    // MonthlyReturnSerializer per item, so one item missing a required field fails
                    // the entire object.
                    averagePortfolio = compositeDecoder.decodeSerializableElement(descriptor, index,
                        serialsArray[index]!!, averagePortfolio)
                }
                2 -> {
                    bestPortfolio = compositeDecoder.decodeSerializableElement(descriptor, index,
                        serialsArray[index]!!, bestPortfolio)
                }
                3 -> {
                    spy = compositeDecoder.decodeSerializableElement(descriptor, index,
                        serialsArray[index]!!, spy)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Absent lists fall back to empty ones.
        return GlobalMonthlyReturns(
            averageSharpe = averageSharpe,
            averagePortfolio = averagePortfolio ?: emptyList(),
            bestPortfolio = bestPortfolio ?: emptyList(),
            spy = spy ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: GlobalMonthlyReturns) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serialsArray = globalMonthlyReturnsSerialsArray
        // shouldEncodeElementDefault lets a format that wants defaults, such as Json with
        // encodeDefaults, receive a null averageSharpe; otherwise null is dropped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.averageSharpe != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.averageSharpe)
        }
        // The comparison is structural, so any empty list, not only emptyList(), counts as the
        // default and is omitted; decoding then supplies an empty list again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.averagePortfolio != emptyList<MonthlyReturn>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, serialsArray[1]!!, value.averagePortfolio)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.bestPortfolio != emptyList<MonthlyReturn>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, serialsArray[2]!!, value.bestPortfolio)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.spy != emptyList<MonthlyReturn>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, serialsArray[3]!!, value.spy)
        }
        compositeEncoder.endStructure(descriptor)
    }


    /**
     * Empty because GlobalMonthlyReturns is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
