/*
 * Decodes and encodes one price item as a JSON object with date, price and volume keys. fromJson
 * reads the keys in any order, skips unknown ones, and records in a bit mask which defaulted
 * fields were present. It then builds the item through Kotlin's synthetic defaults constructor,
 * which is found by reflection once and cached. toJson writes all three fields.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class StockPerformancePricesResponse_StockPerformancePricesResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockPerformancePricesResponse.StockPerformancePricesResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "price", "volume")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * Volatile so that a constructor stored by one thread is seen by other threads; it stays null
   * until the first fromJson call.
   */
  @Volatile
  private var constructorRef:
      Constructor<StockPerformancePricesResponse.StockPerformancePricesResponseItem>? = null

  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("StockPerformancePricesResponse.StockPerformancePricesResponseItem").append(')') }

  override fun fromJson(reader: JsonReader):
      StockPerformancePricesResponse.StockPerformancePricesResponseItem {
    var `date`: LocalDateTime? = null
    var price: Double = 0.0
    var volume: Double = 0.0
    // Starts with every bit set, so every defaulted parameter uses its default; reading price
    // clears bit 1 and reading volume clears bit 2. Example: JSON with only a price gives
    // 0xfffffffd, so volume falls back to 0.0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> `date` = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for price throws, while a missing price key keeps the 0.0
          // default.
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          volume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<StockPerformancePricesResponse.StockPerformancePricesResponseItem>?
        = this.constructorRef
    return if (localConstructor == null) {
      // The parameter types mirror the synthetic constructor: the three properties, then the mask,
      // then the marker, which is passed as null below.
      val constructor = StockPerformancePricesResponse.StockPerformancePricesResponseItem::class.java.getDeclaredConstructor(LocalDateTime::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(`date`, price, volume, mask0, null)
    } else {
      localConstructor.newInstance(`date`, price, volume, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StockPerformancePricesResponse.StockPerformancePricesResponseItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value.`date`)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("volume")
    doubleAdapter.toJson(writer, value.volume)
    writer.endObject()
  }
}
