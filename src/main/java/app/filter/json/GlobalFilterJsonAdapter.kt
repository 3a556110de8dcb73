/*
 * Converts a GlobalFilter to and from a JSON array of enum constant names. The filter is rebuilt
 * by reflection through a constructor that takes a List.
 */
package app.filter.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.welmebex.android.models.GlobalFilter

internal class GlobalFilterJsonAdapter(
    private val type : Class<out GlobalFilter<*>>,
    val enumValues : List<Enum<*>>
) : JsonAdapter<GlobalFilter<*>>() {

    private val tag = GlobalFilterJsonAdapter::class.simpleName

    private val nameToEnum = enumValues.associateBy { it.name }

    override fun fromJson(reader: JsonReader): GlobalFilter<*>? {

        val result = mutableListOf<Enum<*>>()

        reader.beginArray()
        while (reader.hasNext()) {
            // Names not found in enumValues are skipped, so an unknown constant drops out of the
            // list instead of failing the read.
            nameToEnum[reader.nextString()]?.let { result.add(it) }
        }
        reader.endArray()

        // The given type must have a public constructor taking exactly one List, or getConstructor
        // throws NoSuchMethodException.
        return type.getConstructor(List::class.java).newInstance(result)

    }

    override fun toJson(writer: JsonWriter, value: GlobalFilter<*>?) {

        @Suppress("UNCHECKED_CAST")
        val asEnum = value?.selected?.value as List<Enum<*>>?

        writer.beginArray()
        // A null filter or null selection still writes an empty array.
        asEnum?.forEach {
            writer.value(it.name)
        }
        writer.endArray()

    }


}
