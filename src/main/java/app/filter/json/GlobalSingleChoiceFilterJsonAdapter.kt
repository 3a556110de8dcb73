/*
 * Converts a GlobalSingleChoiceFilter to and from a single JSON value holding one enum name or
 * null. The filter is rebuilt by reflection around a MutableLiveData that holds that enum.
 */
package app.filter.json

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.welmebex.android.models.GlobalSingleChoiceFilter

internal class GlobalSingleChoiceFilterJsonAdapter(
    private val type : Class<out GlobalSingleChoiceFilter<*>>,
    val enumValues : List<Enum<*>>
) : JsonAdapter<GlobalSingleChoiceFilter<*>>() {

    private val tag = GlobalSingleChoiceFilterJsonAdapter::class.simpleName

    private val nameToEnum = enumValues.associateBy { it.name }

    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter<*>? {

        // A JSON null and an unknown name both give a null enum, so the filter starts with no
        // choice. The null token must be consumed here, or the reader would stay stuck on it.
        val enum = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Enum<*>>() else nameToEnum[reader.nextString()]
        // The type needs a public constructor taking one MutableLiveData.
        return type.getConstructor(MutableLiveData::class.java).newInstance(MutableLiveData(enum))

    }

    override fun toJson(writer: JsonWriter, value: GlobalSingleChoiceFilter<*>?) {

        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null LiveData value is written as JSON null.
        val asEnum = value.liveData.value as Enum<*>?

        writer.value(asEnum?.name)

    }


}
