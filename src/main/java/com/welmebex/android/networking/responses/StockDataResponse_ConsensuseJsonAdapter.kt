/*
 * Reads and writes a StockDataResponse.Consensuse, mapping short JSON keys such as "d", "nB", "nH"
 * and "nS" onto the properties date, numBuys, numHold and numSell. Two fields are decoded through
 * qualifier-annotated adapters, so their JSON form is whatever the SimpleDate and IntBoolean
 * adapters registered with Moshi accept and produce. fromJson collects nine nullable values, then
 * builds the object through Kotlin's synthetic default-argument constructor, found by reflection
 * on first use and cached in constructorRef. toJson writes the same nine keys in the options
 * order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.network.adapters.IntBoolean
import com.welmebex.android.network.adapters.SimpleDate
import java.lang.reflect.Constructor
import java.time.LocalDate

class StockDataResponse_ConsensuseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.Consensuse>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads both
   * find it null, each does the lookup, and either result works because both refer to the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<StockDataResponse.Consensuse>? = null

  /**
   * The when in fromJson relies on these positions: "d" is 1 and fills date, "nB" is 4 and fills
   * nB.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bench", "d", "isLatest",
      "mStars", "nB", "nH", "nS", "period", "rating")

  private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
      moshi.adapter(BenchmarkType::class.java, emptySet(), "bench")

  /**
   * getFieldJsonQualifierAnnotations reads the qualifier from this very field by name, so the
   * string passed must match the field name and the annotation must stay on the field, or the
   * lookup no longer finds the SimpleDate qualifier.
   */
  @SimpleDate
  private val nullableLocalDateAtSimpleDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
          "nullableLocalDateAtSimpleDateAdapter"), "date")

  /**
   * Uses the same lookup for IntBoolean, so the Boolean for isLatest comes from the adapter
   * registered for that qualifier rather than Moshi's standard Boolean adapter.
   */
  @IntBoolean
  private val nullableBooleanAtIntBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(javaClass,
          "nullableBooleanAtIntBooleanAdapter"), "isLatest")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mStars")

  private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> = moshi.adapter(PeriodType::class.java,
      emptySet(), "period")

  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "rating")

  /**
   * The capacity of 50 is 21 for the prefix, 28 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.Consensuse").append(')') }

  override fun fromJson(reader: JsonReader): StockDataResponse.Consensuse {
    var bench: BenchmarkType? = null
    var date: LocalDate? = null
    var isLatest: Boolean? = null
    var mStars: Int? = null
    var nB: Int? = null
    var nH: Int? = null
    var nS: Int? = null
    var period: PeriodType? = null
    var rating: ConsensusRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bench = nullableBenchmarkTypeAdapter.fromJson(reader)
        1 -> date = nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
        2 -> isLatest = nullableBooleanAtIntBooleanAdapter.fromJson(reader)
        3 -> mStars = nullableIntAdapter.fromJson(reader)
        4 -> nB = nullableIntAdapter.fromJson(reader)
        5 -> nH = nullableIntAdapter.fromJson(reader)
        6 -> nS = nullableIntAdapter.fromJson(reader)
        7 -> period = nullablePeriodTypeAdapter.fromJson(reader)
        8 -> rating = nullableConsensusRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Build through the synthetic defaults constructor so the non-JSON parameter gets its default.
    val localConstructor: Constructor<StockDataResponse.Consensuse> = this.constructorRef ?:
        StockDataResponse.Consensuse::class.java.getDeclaredConstructor(BenchmarkType::class.java,
        LocalDate::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        PeriodType::class.java, ConsensusRating::class.java, Any::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the same order as the types above. The tenth is passed null; the mask -1
    // sets every bit, and Kotlin substitutes a default only for parameters that declare one, so
    // the tenth gets its default while the nine parsed values pass through as long as their
    // parameters have no defaults. The final null fills the marker slot.
    return localConstructor.newInstance(
        bench,
        date,
        isLatest,
        mStars,
        nB,
        nH,
        nS,
        period,
        rating,
        null,
        -1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StockDataResponse.Consensuse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bench")
    nullableBenchmarkTypeAdapter.toJson(writer, value.bench)
    // The key "d" is written from date, and the counts come from numBuys, numHold and numSell, so
    // renaming a JSON key means changing both this method and options.
    writer.name("d")
    nullableLocalDateAtSimpleDateAdapter.toJson(writer, value.date)
    writer.name("isLatest")
    nullableBooleanAtIntBooleanAdapter.toJson(writer, value.isLatest)
    writer.name("mStars")
    nullableIntAdapter.toJson(writer, value.mStars)
    writer.name("nB")
    nullableIntAdapter.toJson(writer, value.numBuys)
    writer.name("nH")
    nullableIntAdapter.toJson(writer, value.numHold)
    writer.name("nS")
    nullableIntAdapter.toJson(writer, value.numSell)
    writer.name("period")
    nullablePeriodTypeAdapter.toJson(writer, value.period)
    writer.name("rating")
    nullableConsensusRatingAdapter.toJson(writer, value.rating)
    writer.endObject()
  }
}
