/*
 * Encodes and decodes GlobalHoldingItem as a structure of eight required elements, addressed by
 * the indexes 0 to 7 that the descriptor assigns. deserialize reads elements in whatever order the
 * decoder reports them, records each one seen as a bit in a mask, and after the structure ends
 * rejects the input with MissingFieldException if any bit is unset. serialize writes all eight in
 * index order, nulls included, so every element appears in its output. The descriptor,
 * childSerializers, the when branches and the encode calls must keep the same index for each
 * field, or values land in the wrong properties.
 */
package models.serializable

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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
object GlobalHoldingItemSerializer : GeneratedSerializer<GlobalHoldingItem> {

    /**
     * Every element is marked required, even the three nullable ones: their key must appear,
     * though its value may be null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welmebex.android.models.serializable.GlobalHoldingItem") {
            element("ticker", String.serializer().descriptor, isOptional = false)
            element("assetId", Int.serializer().descriptor, isOptional = false)
            element("company", String.serializer().descriptor, isOptional = false)
            element("sectorValue", Int.serializer().descriptor, isOptional = false)
            element("numOfShares", Double.serializer().nullable.descriptor, isOptional = false)
            element("percentOfPortfolio", Double.serializer().nullable.descriptor, isOptional = false)
            element("marketCap", Long.serializer().nullable.descriptor, isOptional = false)
            element("stockTypeValue", Int.serializer().descriptor, isOptional = false)
        }

    /**
     * Same order as the descriptor elements, one serializer per index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            Long.serializer().nullable,
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): GlobalHoldingItem {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is ignored; elements are always read by index.
        compositeDecoder.decodeSequentially()
        // Bit i is set once element i has been read; eight elements fill bits 0 to 7, so the
        // complete mask is 0xff.
        var bitMask0 = 0
        // The starting values of these locals are placeholders; the mask check below ensures each
        // one was overwritten before it is used.
        var ticker: String? = null
        var assetId = 0
        var company: String? = null
        var sectorValue = 0
        var numOfShares: Double? = null
        var percentOfPortfolio: Double? = null
        var marketCap: Long? = null
        var stockTypeValue = 0

        loop@ while (true) {
            // Unknown indexes raise SerializationException rather than being skipped.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    ticker = compositeDecoder.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                1 -> {
                    assetId = compositeDecoder.decodeIntElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                2 -> {
                    company = compositeDecoder.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                3 -> {
                    sectorValue = compositeDecoder.decodeIntElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                4 -> {
                    // An explicit null still sets bit 4, so a null number of shares counts as
                    // present; only an absent key counts as missing.
                    numOfShares = compositeDecoder.decodeNullableSerializableElement(descriptor, index,
                        Double.serializer(), numOfShares)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                5 -> {
                    percentOfPortfolio = compositeDecoder.decodeNullableSerializableElement(descriptor, index,
                        Double.serializer(), percentOfPortfolio)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                6 -> {
                    marketCap = compositeDecoder.decodeNullableSerializableElement(descriptor, index,
                        Long.serializer(), marketCap)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                7 -> {
                    stockTypeValue = compositeDecoder.decodeIntElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // The structure is closed before the missing-field check, so MissingFieldException is
        // raised only after the whole object has been consumed.
        compositeDecoder.endStructure(descriptor)
        // Every element is required.
        if ((bitMask0 and 0xff) != 0xff) {
            // Worked example: if company (bit 2) and marketCap (bit 6) are absent, the mask is
            // 0xbb and the exception names company and marketCap, in index order.
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (bitMask0 and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // The mask check has confirmed that ticker and company were assigned, so the non-null
        // assertions hold here.
        return GlobalHoldingItem(
            ticker = ticker!!,
            assetId = assetId,
            company = company!!,
            sectorValue = sectorValue,
            numOfShares = numOfShares,
            percentOfPortfolio = percentOfPortfolio,
            marketCap = marketCap,
            stockTypeValue = stockTypeValue)
    }

    override fun serialize(encoder: Encoder, value: GlobalHoldingItem) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // No element is skipped, not even a null value, because deserialize treats every element
        // as required.
        compositeEncoder.encodeStringElement(descriptor, 0, value.ticker)
        compositeEncoder.encodeIntElement(descriptor, 1, value.assetId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.company)
        compositeEncoder.encodeIntElement(descriptor, 3, value.sectorValue)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.numOfShares)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.percentOfPortfolio)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.marketCap)
        compositeEncoder.encodeIntElement(descriptor, 7, value.stockTypeValue)
        compositeEncoder.endStructure(descriptor)
    }


    /**
     * Empty because GlobalHoldingItem is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
