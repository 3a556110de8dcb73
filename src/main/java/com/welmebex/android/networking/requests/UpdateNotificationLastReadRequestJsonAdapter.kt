/*
 * Converts UpdateNotificationLastReadRequest to and from JSON with one optional date string.
 * Because date has a default value, fromJson records which parameters it read in a bitmask. It
 * then builds the object through the synthetic default-arguments constructor, found by reflection,
 * so an absent date gets the current-time default.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateNotificationLastReadRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateNotificationLastReadRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "date")
    @Volatile
    private var constructorRef: Constructor<UpdateNotificationLastReadRequest>? = null
    override fun toString(): String =
            "GeneratedJsonAdapter(UpdateNotificationLastReadRequest)"
    override fun fromJson(reader: JsonReader): UpdateNotificationLastReadRequest {
      var date: String? = null
      // A set bit means "use the default". The value -1 starts with every bit set, and clearing
      // bit 0 marks date as given, so a read date turns the mask into -2.
      var _mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                reader)
            // Clear bit 0 so the default value for "date" is not applied.
            _mask0 = _mask0 and 0xfffffffe.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      val localConstructor =
              constructorRef ?: UpdateNotificationLastReadRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter. With the mask still -1, the constructor
      // ignores the null date and formats the current time instead.
      return localConstructor.newInstance(date, _mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: UpdateNotificationLastReadRequest?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("date")
      stringAdapter.toJson(writer, value.date)
      writer.endObject()
    }
}
