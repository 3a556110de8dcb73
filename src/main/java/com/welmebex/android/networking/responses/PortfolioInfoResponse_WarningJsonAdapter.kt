/*
 * Reads and writes a PortfolioInfoResponse.Warning as a JSON object through Moshi, delegating each
 * of its four fields to an adapter resolved once from the Moshi instance, including a nested
 * adapter for the fieldsDict object. fromJson gathers the fields into locals. It then builds the
 * result through a constructor found by reflection that also takes an Int, a mask and a marker,
 * and caches that constructor in a volatile field for later calls. toJson writes the same four
 * keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.WarningType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

@Suppress("unused")
class PortfolioInfoResponse_WarningJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioInfoResponse.Warning>() {
    /**
     * Index order here is the order of the when branches in fromJson: date is 0 and warningTypeID
     * is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "fieldsDict", "ticker", "warningTypeID")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Hands the nested fieldsDict object to whichever adapter Moshi supplies for FieldsDict.
     */
    private val nullableFieldsDictAdapter: JsonAdapter<PortfolioInfoResponse.Warning.FieldsDict?> =
            moshi.adapter(PortfolioInfoResponse.Warning.FieldsDict::class.java, emptySet(),
                    "fieldsDict")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ticker")

    /**
     * The warningTypeID key yields a WarningType through this delegate.
     */
    private val nullableWarningTypeAdapter: JsonAdapter<WarningType?> =
            moshi.adapter(WarningType::class.java, emptySet(), "warningTypeID")

    /**
     * Holds the constructor found on first use. Volatile makes a stored reference visible to other
     * threads, and if two threads race, both look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<PortfolioInfoResponse.Warning>? = null

    override fun toString(): String {
        return StringBuilder(51).append("GeneratedJsonAdapter(").append("PortfolioInfoResponse.Warning").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortfolioInfoResponse.Warning {
        var date: LocalDateTime? = null
        var fieldsDict: PortfolioInfoResponse.Warning.FieldsDict? = null
        var ticker: String? = null
        var warningTypeID: WarningType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> fieldsDict = nullableFieldsDictAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                3 -> warningTypeID = nullableWarningTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PortfolioInfoResponse.Warning> = run {
            var localConstructor = this.constructorRef
            // The parameter type list must match the Warning constructor exactly, including the
            // trailing Int mask and marker type, or getDeclaredConstructor throws
            // NoSuchMethodException.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST") // Generated code
                localConstructor = PortfolioInfoResponse.Warning::class.java.getDeclaredConstructor(LocalDateTime::class.java, PortfolioInfoResponse.Warning.FieldsDict::class.java, String::class.java, Int::class.javaObjectType, WarningType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor
        }
        // Arguments follow the constructor's order. The fourth, an Int not read from JSON, is
        // passed as null, and -1 sets every mask bit, which tells the constructor to fill that
        // parameter from its declared default.
        return localConstructor.newInstance(
                date,
                fieldsDict,
                ticker,
                null,
                warningTypeID,
                -1,
                null // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.Warning?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fourth constructor parameter has no key here, so it is never written, and a round
        // trip through fromJson fills it from its default again.
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("fieldsDict")
        nullableFieldsDictAdapter.toJson(writer, value.fieldsDict)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("warningTypeID")
        nullableWarningTypeAdapter.toJson(writer, value.warningTypeID)
        writer.endObject()
    }
}
