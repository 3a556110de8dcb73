/*
 * Converts between JSON objects and SimpleStockRow using Moshi. On read, fromJson walks the
 * object's names, decodes each known field with a per-type adapter, and notes in a bit mask which
 * defaultable number fields were present. It then builds the row through Kotlin's
 * default-arguments constructor, found once by reflection and kept in a shared field. On write,
 * toJson emits all ten fields in a fixed order.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.StockTypeId
import java.lang.reflect.Constructor

class SimpleStockRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleStockRow>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, and the bit
     * positions cleared in the mask match those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker",
        "companyName", "currency", "currentDollarValue", "changePercent", "diffDollar",
        "isPreMarket", "preDiffPercent", "preDiffDollar", "type")

    /**
     * The same String adapter decodes and encodes both ticker and companyName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    private val currencyTypeAdapter: JsonAdapter<CurrencyType> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currency")

    /**
     * This one Double adapter serves all five number fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "currentDollarValue")

    /**
     * The boxed Boolean type lets this adapter accept and write JSON null, so isPreMarket is the
     * one field read without a null check.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isPreMarket")

    private val stockTypeIdAdapter: JsonAdapter<StockTypeId> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "type")

    /**
     * Holds the reflective constructor once it has been looked up. It is volatile so other threads
     * see the stored value; if two threads race, each just does the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<SimpleStockRow>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SimpleStockRow").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SimpleStockRow {
        var ticker: String? = null
        var companyName: String? = null
        var currency: CurrencyType? = null
        var currentDollarValue: Double = 0.0
        var changePercent: Double = 0.0
        var diffDollar: Double = 0.0
        var isPreMarket: Boolean? = null
        var preDiffPercent: Double = 0.0
        var preDiffDollar: Double = 0.0
        var type: StockTypeId? = null
        // Each bit stands for the constructor parameter at the same position. Under Kotlin's
        // default-arguments constructor, a set bit means that parameter's default is used instead
        // of the passed value.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                1 -> companyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("companyName", "companyName", reader)
                2 -> currency = currencyTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> {
                    currentDollarValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentDollarValue", "currentDollarValue",
                            reader)
                    // For example, if only currentDollarValue arrives among the numbers, the mask
                    // ends as 0xfffffff7. Bit 3 is clear, so the read value is used, while bits 4,
                    // 5, 7 and 8 stay set, so those fields get the class defaults.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    changePercent = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("changePercent", "changePercent", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    diffDollar = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("diffDollar", "diffDollar", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // A JSON null here is stored as null rather than thrown, unlike every other
                    // field.
                    isPreMarket = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    preDiffPercent = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preDiffPercent", "preDiffPercent", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    preDiffDollar = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preDiffDollar", "preDiffDollar", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> type = stockTypeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Names not in options, index -1, are skipped along with their values, so
                    // extra JSON keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before any required-field check, so a missing ticker,
        // companyName, currency or type is reported only after the whole object has been read.
        reader.endObject()
        @Suppress("UNCHECKED_CAST") run {
            // The volatile field is read once into a local so the check and the later use see the
            // same value.
            val localConstructor: Constructor<SimpleStockRow>? = this.constructorRef
            return if (localConstructor == null) {
                // The signature is the ten property types, then the Int mask, then the marker type
                // that Kotlin's default-arguments constructor takes last. A null is passed for the
                // marker.
                val _constructorRef = SimpleStockRow::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, CurrencyType::class.java,
                    Double::class.java, Double::class.java, Double::class.java,
                    Boolean::class.javaObjectType, Double::class.java, Double::class.java,
                    StockTypeId::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = _constructorRef
                _constructorRef
            } else {
                localConstructor
            }.newInstance(
                ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
                companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                currentDollarValue,
                changePercent,
                diffDollar,
                isPreMarket,
                preDiffPercent,
                preDiffDollar,
                type ?: throw Util.missingProperty("type", "type", reader),
                mask,
                null
            ).also {
                return it
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SimpleStockRow?) {
        // A null row is rejected, so callers writing nullable rows must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as options, including isPreMarket when it is
        // null.
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("currency")
        currencyTypeAdapter.toJson(writer, value.currency)
        writer.name("currentDollarValue")
        doubleAdapter.toJson(writer, value.currentDollarValue)
        writer.name("changePercent")
        doubleAdapter.toJson(writer, value.changePercent)
        writer.name("diffDollar")
        doubleAdapter.toJson(writer, value.diffDollar)
        writer.name("isPreMarket")
        nullableBooleanAdapter.toJson(writer, value.isPreMarket)
        writer.name("preDiffPercent")
        doubleAdapter.toJson(writer, value.preDiffPercent)
        writer.name("preDiffDollar")
        doubleAdapter.toJson(writer, value.preDiffDollar)
        writer.name("type")
        stockTypeIdAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
