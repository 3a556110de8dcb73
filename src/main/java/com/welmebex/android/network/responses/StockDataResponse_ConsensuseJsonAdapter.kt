/*
 * Converts a consensus record between a JSON object and StockDataResponse.Consensuse. It reads and
 * writes nine nullable fields, each through a delegate adapter that Moshi looks up once at
 * construction. fromJson matches each key to an index in options, hands the value to that field's
 * delegate, and builds the object once the closing brace is consumed. toJson writes the same nine
 * keys in the same order, so output read back by fromJson fills the same fields.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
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
   * The order here fixes the indices that selectName returns in fromJson: 0 is "bench" and 8 is
   * "rating". Reordering this list without renumbering the when branches would store values in the
   * wrong fields. The short keys "d", "nB", "nH" and "nS" fill date, numBuys, numHold and numSell.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bench", "d", "isLatest",
      "mStars", "nB", "nH", "nS", "period", "rating")

  private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
      moshi.adapter(BenchmarkType::class.java, emptySet(), "bench")

  /**
   * The SimpleDate qualifier makes Moshi choose the adapter bound to that annotation, so the
   * date's JSON text format is whatever that adapter defines, not a plain LocalDate adapter.
   */
  private val nullableLocalDateAtSimpleDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, setOf(SimpleDate()), "date")

  /**
   * javaObjectType asks for boxed Boolean, so null can be held. The IntBoolean qualifier selects
   * the adapter bound to that annotation for converting the JSON value.
   */
  private val nullableBooleanAtIntBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(IntBoolean()), "isLatest")

  /**
   * One Int adapter serves mStars, numBuys, numHold and numSell, both when reading and when
   * writing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mStars")

  private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
      moshi.adapter(PeriodType::class.java, emptySet(), "period")

  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "rating")

  @Volatile
  private var constructorRef: Constructor<StockDataResponse.Consensuse>? = null

  /**
   * Every local starts as null, so a key missing from the JSON leaves its field null. If a key
   * repeats, the later value overwrites the earlier one. No field is required, so an empty object
   * {} yields a Consensuse with all nine fields null.
   */
  override fun fromJson(reader: JsonReader): StockDataResponse.Consensuse {
    var bench: BenchmarkType? = null
    var date: LocalDate? = null
    var isLatest: Boolean? = null
    var mStars: Int? = null
    var numBuys: Int? = null
    var numHold: Int? = null
    var numSell: Int? = null
    var period: PeriodType? = null
    var rating: ConsensusRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name is not listed there.
      when (reader.selectName(options)) {
        0 -> bench = nullableBenchmarkTypeAdapter.fromJson(reader)
        1 -> date = nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
        2 -> isLatest = nullableBooleanAtIntBooleanAdapter.fromJson(reader)
        3 -> mStars = nullableIntAdapter.fromJson(reader)
        4 -> numBuys = nullableIntAdapter.fromJson(reader)
        5 -> numHold = nullableIntAdapter.fromJson(reader)
        6 -> numSell = nullableIntAdapter.fromJson(reader)
        7 -> period = nullablePeriodTypeAdapter.fromJson(reader)
        8 -> rating = nullableConsensusRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name. Otherwise the next selectName would
          // land on that value instead of on a name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, where an enclosing
    // adapter expects it.
    reader.endObject()
    return StockDataResponse.Consensuse(
        bench = bench,
        date = date,
        isLatest = isLatest,
        mStars = mStars,
        numBuys = numBuys,
        numHold = numHold,
        numSell = numSell,
        period = period,
        rating = rating
    )
  }

  /**
   * A null value is refused with an exception instead of being written as JSON null; callers that
   * need null wrap this adapter with nullSafe(). All nine keys are written even when a field is
   * null, and the delegate adapter decides what follows the key.
   */
  override fun toJson(writer: JsonWriter, value_: StockDataResponse.Consensuse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bench")
    nullableBenchmarkTypeAdapter.toJson(writer, value_.bench)
    writer.name("d")
    nullableLocalDateAtSimpleDateAdapter.toJson(writer, value_.date)
    writer.name("isLatest")
    nullableBooleanAtIntBooleanAdapter.toJson(writer, value_.isLatest)
    writer.name("mStars")
    nullableIntAdapter.toJson(writer, value_.mStars)
    writer.name("nB")
    nullableIntAdapter.toJson(writer, value_.numBuys)
    writer.name("nH")
    nullableIntAdapter.toJson(writer, value_.numHold)
    writer.name("nS")
    nullableIntAdapter.toJson(writer, value_.numSell)
    writer.name("period")
    nullablePeriodTypeAdapter.toJson(writer, value_.period)
    writer.name("rating")
    nullableConsensusRatingAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.Consensuse)"
}
