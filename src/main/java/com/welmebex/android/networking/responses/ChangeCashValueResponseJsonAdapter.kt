/*
 * Converts ChangeCashValueResponse to and from a JSON object, using delegate adapters fetched from
 * Moshi once in the constructor. fromJson matches each key by index against the options table and
 * passes the value to the delegate for its type. toJson writes all six keys in table order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class ChangeCashValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeCashValueResponse>() {
  /**
   * selectName returns the position in this table, from cashValue at 0 to portfolioStatus at 5, so
   * adding a name in the middle shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cashValue", "createdOn", "id",
      "name", "type", "portfolioStatus")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "cashValue")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "createdOn")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * One String adapter is reused for name, type and portfolioStatus.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 45 is the exact result length: 21 prefix characters, 23 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChangeCashValueResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChangeCashValueResponse {
    // Keys missing from the JSON leave their field null, and a repeated key keeps its last value.
    var cashValue: Double? = null
    var createdOn: LocalDateTime? = null
    var id: Int? = null
    var name: String? = null
    var type: String? = null
    var portfolioStatus: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cashValue = nullableDoubleAdapter.fromJson(reader)
        1 -> createdOn = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> portfolioStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops the whole value, nested objects included,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeCashValueResponse(
        cashValue = cashValue,
        createdOn = createdOn,
        id = id,
        name = name,
        type = type,
        portfolioStatus = portfolioStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeCashValueResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cashValue")
    nullableDoubleAdapter.toJson(writer, value.cashValue)

    writer.name("createdOn")
    nullableLocalDateTimeAdapter.toJson(writer, value.createdOn)

    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("portfolioStatus")
    nullableStringAdapter.toJson(writer, value.portfolioStatus)

    writer.endObject()
  }
}
