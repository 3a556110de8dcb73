/*
 * Moshi adapter that reads and writes enums implementing IValueEnum as their integer value. A
 * lookup table from value to constant is built once per adapter. Reading maps an integer back
 * through this table, and an unknown integer either fails or returns the fallback constant.
 */
package app.mapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.welmebex.android.entities.IValueEnum

class EnumJsonAdapter(private val enumClass: Class<*>, private val fallbackValue: IValueEnum?,
                      private val useFallbackValue: Boolean): JsonAdapter<Any>() {

    companion object {
        /**
         * The fallback is used exactly when a non-null one is given.
         */
        fun create(enumType: Class<*>, fallbackValue: IValueEnum?): EnumJsonAdapter =
            EnumJsonAdapter(enumType, fallbackValue, fallbackValue != null)
    }

    /**
     * enumConstants is null for a class that is not an enum, so the !! throws for such a class.
     */
    private val enumConstants = enumClass.enumConstants!! as Array<IValueEnum>
    private val valueToConstant = HashMap<Int, IValueEnum>()

    init {
        // If two constants share a value, the one declared later replaces the earlier in the
        // table.
        for (v in enumConstants) {
            valueToConstant[v.value] = v
        }
    }

    override fun fromJson(reader: JsonReader): Any? {
        reader.setLenient(true)
        val value = reader.nextInt()
        if (valueToConstant.containsKey(value)) {
            return valueToConstant[value]
        } else {
            val path = reader.path
            val myException = JsonDataException("Unknown value of enum "
                    + enumClass.name + " (" + value + ")" + " at path " + path)

            // For example, reading 7 when no constant has value 7 returns the fallback, or throws
            // a JsonDataException that names the enum, 7 and the JSON path.
            return if (!useFallbackValue) {
                throw myException
            } else {
                fallbackValue
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // Nulls must be handled by a nullSafe wrapper, such as the one MoshiEnumRegistry adds.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.value((value as IValueEnum).value)
    }

    override fun toString(): String {
        return "EnumJsonAdapter(${enumClass.name})"
    }

}
