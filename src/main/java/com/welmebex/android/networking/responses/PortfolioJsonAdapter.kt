/*
 * Converts Portfolio objects to and from JSON objects with Moshi. Each of the eight JSON names
 * gets a delegate adapter from the supplied Moshi, and the type field's adapter carries the
 * PortfolioStringType qualifier. fromJson collects the values into locals and builds the object
 * through a reflectively looked-up constructor, which it caches after first use. toJson writes the
 * same eight names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.network.adapters.PortfolioStringType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class PortfolioJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Portfolio>() {
  /**
   * Each name's position here is the index that selectName returns in fromJson, so reordering this
   * list means renumbering the branches there (for example, "type" is 5).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cashValue", "createdOn", "id",
      "name", "portfolioSyncStatus", "type", "siteName", "syncedOn")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "cashValue")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "createdOn")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullablePortfolioSyncStatusAdapter: JsonAdapter<PortfolioSyncStatus?> =
      moshi.adapter(PortfolioSyncStatus::class.java, emptySet(), "portfolioSyncStatus")

  // The qualifier is read back from this field by name via reflection.
  @field:PortfolioStringType
  private val nullablePortfolioTypeAtPortfolioStringTypeAdapter: JsonAdapter<PortfolioType?> =
      moshi.adapter(PortfolioType::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullablePortfolioTypeAtPortfolioStringTypeAdapter"),
      "type")

  /**
   * Holds the constructor found on the first fromJson call. It is volatile so other threads see
   * the stored reference; if two threads race, both just do the lookup, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<Portfolio>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Portfolio").append(')') }

  override fun fromJson(reader: JsonReader): Portfolio {
    var cashValue: Double? = null
    var createdOn: LocalDateTime? = null
    var id: Int? = null
    var name: String? = null
    var portfolioSyncStatus: PortfolioSyncStatus? = null
    var type: PortfolioType? = null
    var siteName: String? = null
    var syncedOn: LocalDateTime? = null
    // This value is passed as the constructor's Int argument and stays -1, since no branch in the
    // loop changes it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. An absent key leaves its local at null.
      when (reader.selectName(options)) {
        0 -> cashValue = nullableDoubleAdapter.fromJson(reader)
        1 -> createdOn = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> portfolioSyncStatus = nullablePortfolioSyncStatusAdapter.fromJson(reader)
        5 -> type = nullablePortfolioTypeAtPortfolioStringTypeAdapter.fromJson(reader)
        // siteName reuses the String adapter built for name, as both are nullable strings.
        6 -> siteName = nullableStringAdapter.fromJson(reader)
        7 -> syncedOn = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName plus skipValue drops an unknown key together with its whole value, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var constructor = this.constructorRef
    if (constructor == null) {
      // The signature lists the eight field types, then a String, an Any, a primitive int and
      // Moshi's default-constructor marker class. It must match a declared Portfolio constructor
      // exactly, or getDeclaredConstructor throws NoSuchMethodException.
      constructor = Portfolio::class.java.getDeclaredConstructor(
        Double::class.javaObjectType, LocalDateTime::class.java, Int::class.javaObjectType, String::class.java,
        PortfolioSyncStatus::class.java, PortfolioType::class.java, String::class.java,
        LocalDateTime::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // The eight parsed values fill the leading parameters in signature order. The String, the Any
    // and the marker slots get null, and mask0 fills the int slot.
    return constructor.newInstance(
      cashValue,
      createdOn,
      id,
      name,
      portfolioSyncStatus,
      type,
      siteName,
      syncedOn,
      null,
      null,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Portfolio?) {
    // A null Portfolio is rejected rather than written as JSON null. Wrapping the adapter with
    // nullSafe handles null before this method is reached.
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
    writer.name("portfolioSyncStatus")
    nullablePortfolioSyncStatusAdapter.toJson(writer, value.portfolioSyncStatus)
    writer.name("type")
    nullablePortfolioTypeAtPortfolioStringTypeAdapter.toJson(writer, value.type)
    writer.name("siteName")
    nullableStringAdapter.toJson(writer, value.siteName)
    writer.name("syncedOn")
    nullableLocalDateTimeAdapter.toJson(writer, value.syncedOn)
    writer.endObject()
  }
}
