/*
 * Converts the AlsoBought response object to and from a JSON object with five keys, each holding a
 * list of companies. fromJson walks the object's keys once and matches each name against options
 * by position. It hands every value to one shared list adapter, then builds AlsoBought from
 * whatever it found. toJson writes the same five keys in a fixed order through that adapter.
 * Company elements inside each list are read and written by whatever adapter the Moshi instance
 * supplies for that type.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxnoZaResponse_AlsoBoughtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxnoZaResponse.AlsoBought>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on it,
     * so reordering or inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "best", "middle", "old",
            "young")

    /**
     * One adapter serves all five keys because they share the type List<Company?>; the "all"
     * argument only labels the lookup in Moshi's error messages.
     */
    private val nullableListOfNullableCompanyAdapter:
        JsonAdapter<List<IxnoZaResponse.AlsoBought.Company?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        IxnoZaResponse.AlsoBought.Company::class.java), emptySet(), "all")

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(IxnoZaResponse.AlsoBought)"; 58 is only the builder's
        // starting capacity and does not limit the length.
        return StringBuilder(58)
                .append("GeneratedJsonAdapter(")
                .append("IxnoZaResponse.AlsoBought")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AlsoBought {
        // Each list starts null, so a key absent from the input leaves its list null, and a key
        // that repeats overwrites the earlier value with the later one.
        var all: List<IxnoZaResponse.AlsoBought.Company?>? = null
        var best: List<IxnoZaResponse.AlsoBought.Company?>? = null
        var middle: List<IxnoZaResponse.AlsoBought.Company?>? = null
        var old: List<IxnoZaResponse.AlsoBought.Company?>? = null
        var young: List<IxnoZaResponse.AlsoBought.Company?>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> all = this.nullableListOfNullableCompanyAdapter.fromJson(reader)
                1 -> best = this.nullableListOfNullableCompanyAdapter.fromJson(reader)
                2 -> middle = this.nullableListOfNullableCompanyAdapter.fromJson(reader)
                3 -> old = this.nullableListOfNullableCompanyAdapter.fromJson(reader)
                4 -> young = this.nullableListOfNullableCompanyAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return IxnoZaResponse.AlsoBought(all, best, middle, old, young)
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.AlsoBought?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // All five keys are always written, including those whose list is null.
        writer.beginObject()
        writer.name("all")
        this.nullableListOfNullableCompanyAdapter.toJson(writer, value.all)
        writer.name("best")
        this.nullableListOfNullableCompanyAdapter.toJson(writer, value.best)
        writer.name("middle")
        this.nullableListOfNullableCompanyAdapter.toJson(writer, value.middle)
        writer.name("old")
        this.nullableListOfNullableCompanyAdapter.toJson(writer, value.old)
        writer.name("young")
        this.nullableListOfNullableCompanyAdapter.toJson(writer, value.young)
        writer.endObject()
    }
}
