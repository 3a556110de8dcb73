/*
 * Converts a PortfolioExpertsResponseItem to and from a JSON object with Moshi, handing each field
 * to an adapter for its type that is looked up once when this adapter is built. fromJson accepts
 * keys in any order, ignores unknown ones, and records in a bit mask which of three defaulted
 * constructor parameters appeared. If all three appeared it calls the ordinary constructor.
 * Otherwise it calls, through reflection, a 36-argument constructor that takes the mask, and
 * caches that constructor in a volatile field for later calls. toJson writes all nineteen keys in
 * one fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioExpertsResponseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioExpertsResponseItem>() {

  /**
   * Key names in the order that fromJson's when branches expect. selectName returns the index of
   * the matching name here, so inserting or reordering an entry shifts every branch number after
   * it. A name that matches none returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alerts",
      "averageReturn", "expertId", "expertPortfolioId", "expertTypeIdEnum", "expertUrlSuffix",
      "firm", "followingSince", "cyraToName", "cyraToValue", "cyraToPortfolioGain",
      "insiderCompanyName", "isFollowing", "name", "pictureUrl", "portfolioName", "rank",
      "recommendations", "uid")

  private val nullableAlertsAdapter: JsonAdapter<PortfolioExpertsResponseItem.Alerts?> =
      moshi.adapter(PortfolioExpertsResponseItem.Alerts::class.java, emptySet(), "alerts")

  /**
   * Shared by averageReturn and cyraToPortfolioGain, just as the Int, String and other adapters
   * below are shared by every field of their type.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "averageReturn")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expertId")

  private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
      moshi.adapter(ExpertType::class.java, emptySet(), "expertTypeIdEnum")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expertUrlSuffix")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "followingSince")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "cyraToValue")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

  private val nullableRankAdapter: JsonAdapter<PortfolioExpertsResponseItem.Rank?> =
      moshi.adapter(PortfolioExpertsResponseItem.Rank::class.java, emptySet(), "rank")

  private val nullableRecommendationsAdapter:
      JsonAdapter<PortfolioExpertsResponseItem.Recommendations?> =
      moshi.adapter(PortfolioExpertsResponseItem.Recommendations::class.java, emptySet(),
          "recommendations")

  @Volatile
  private var constructorRef: Constructor<PortfolioExpertsResponseItem>? = null

  /**
   * Capacity 50 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 28
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PortfolioExpertsResponseItem").append(')') }

  /**
   * Expects the reader to be at the start of a JSON object and consumes it through its closing
   * brace. A key that occurs twice keeps the later value, because each branch simply overwrites
   * its local.
   */
  override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem {
    // Every local starts as null, so a key missing from the JSON reaches the constructor as null,
    // except for the three whose absence the mask below records.
    var alerts1: PortfolioExpertsResponseItem.Alerts? = null
    var averageReturn: Double? = null
    var expertId: Int? = null
    var expertPortfolioId: Int? = null
    var expertTypeIdEnum: ExpertType? = null
    var expertUrlSuffix: String? = null
    var firm: String? = null
    var followingSince: LocalDateTime? = null
    var cyraToName: String? = null
    var cyraToValue: Long? = null
    var cyraToPortfolioGain: Double? = null
    var insiderCompanyName: String? = null
    var isFollowing: Boolean? = null
    var name: String? = null
    var pictureUrl: String? = null
    var portfolioName: String? = null
    var rank2: PortfolioExpertsResponseItem.Rank? = null
    var recommendations1: PortfolioExpertsResponseItem.Recommendations? = null
    var uid: String? = null
    // A set bit means the constructor parameter at that position takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against options and consumes it only on a match; the
      // returned index picks the branch.
      when (reader.selectName(options)) {
          0 -> {
              alerts1 = nullableAlertsAdapter.fromJson(reader)
          }
          1 -> {
              averageReturn = nullableDoubleAdapter.fromJson(reader)
          }
          2 -> {
              expertId = nullableIntAdapter.fromJson(reader)
          }
          3 -> {
              expertPortfolioId = nullableIntAdapter.fromJson(reader)
              // Bit 4 is expertPortfolioId's constructor position. The bit is cleared even when
              // the value read is null, so an explicit JSON null overrides the default.
              mask0 = mask0 and (1 shl 4).inv()
          }
          4 -> {
              expertTypeIdEnum = nullableExpertTypeAdapter.fromJson(reader)
          }
          5 -> {
              expertUrlSuffix = nullableStringAdapter.fromJson(reader)
          }
          6 -> {
              firm = nullableStringAdapter.fromJson(reader)
          }
          7 -> {
              followingSince = nullableLocalDateTimeAdapter.fromJson(reader)
          }
          8 -> {
              cyraToName = nullableStringAdapter.fromJson(reader)
          }
          9 -> {
              cyraToValue = nullableLongAdapter.fromJson(reader)
              // Bit 12 is cyraToValue's constructor position.
              mask0 = mask0 and (1 shl 12).inv()
          }
          10 -> {
              cyraToPortfolioGain = nullableDoubleAdapter.fromJson(reader)
              // Bit 13 is cyraToPortfolioGain's constructor position.
              mask0 = mask0 and (1 shl 13).inv()
          }
          11 -> {
              insiderCompanyName = nullableStringAdapter.fromJson(reader)
          }
          12 -> {
              isFollowing = nullableBooleanAdapter.fromJson(reader)
          }
          13 -> {
              name = nullableStringAdapter.fromJson(reader)
          }
          14 -> {
              pictureUrl = nullableStringAdapter.fromJson(reader)
          }
          15 -> {
              portfolioName = nullableStringAdapter.fromJson(reader)
          }
          16 -> {
              rank2 = nullableRankAdapter.fromJson(reader)
          }
          17 -> {
              recommendations1 = nullableRecommendationsAdapter.fromJson(reader)
          }
          18 -> {
              uid = nullableStringAdapter.fromJson(reader)
          }
          -1 -> {
              // selectName left the unknown name unconsumed, so both the name and its value,
              // however deeply nested, must be skipped before the loop reads the next key.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffcfef is -1 with bits 4, 12 and 13 cleared (0xFFFFFFFF - 0x10 - 0x1000 - 0x2000). It
    // matches only when expertPortfolioId, cyraToValue and cyraToPortfolioGain all appeared.
    // Then the plain constructor can be called and its other defaults apply.
    if (mask0 == 0xffffcfef.toInt()) {
      return PortfolioExpertsResponseItem(
          alerts = alerts1,
          averageReturn = averageReturn,
          expertId = expertId,
          expertPortfolioId = expertPortfolioId,
          expertTypeIdEnum = expertTypeIdEnum,
          expertUrlSuffix = expertUrlSuffix,
          firm = firm,
          followingSince = followingSince,
          cyraToName = cyraToName,
          cyraToValue = cyraToValue,
          cyraToPortfolioGain = cyraToPortfolioGain,
          insiderCompanyName = insiderCompanyName,
          isFollowing = isFollowing,
          name = name,
          pictureUrl = pictureUrl,
          portfolioName = portfolioName,
          rank = rank2,
          recommendations = recommendations1,
          uid = uid
      )
    } else {
      // Some defaulted fields are absent, so call the synthetic defaults constructor directly
      val localConstructor: Constructor<PortfolioExpertsResponseItem> = this.constructorRef
          ?: PortfolioExpertsResponseItem::class.java.getDeclaredConstructor(
              PortfolioExpertsResponseItem.Alerts::class.java,
              Double::class.javaObjectType,
              PortfolioExpertsResponseItem.Distribution::class.java,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              ExpertType::class.java,
              String::class.java,
              String::class.java,
              Any::class.java,
              LocalDateTime::class.java,
              String::class.java,
              Long::class.javaObjectType,
              Double::class.javaObjectType,
              Any::class.java,
              String::class.java,
              Any::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Any::class.java,
              String::class.java,
              Any::class.java,
              Any::class.java,
              Any::class.java,
              Any::class.java,
              PortfolioExpertsResponseItem.Rank::class.java,
              Any::class.java,
              PortfolioExpertsResponseItem.Recommendations::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments line up one-to-one with the parameter types above. The nulls fill parameters
      // this adapter never reads, such as the Distribution at position 2; their mask bits stay
      // set, so any of them declared with a default gets that default. mask0 covers positions 0 to
      // 31, the second mask of -1 covers positions 32 onward, and the final null fills the marker
      // slot. Example: with only cyraToValue missing, mask0 is 0xffffdfef, and bit 12 still set
      // yields its default.
      return localConstructor.newInstance(
          alerts1,
          averageReturn,
          null,
          expertId,
          expertPortfolioId,
          null,
          expertTypeIdEnum,
          expertUrlSuffix,
          firm,
          null,
          followingSince,
          cyraToName,
          cyraToValue,
          cyraToPortfolioGain,
          null,
          insiderCompanyName,
          null,
          isFollowing,
          name,
          null,
          pictureUrl,
          null,
          portfolioName,
          null,
          null,
          null,
          null,
          rank2,
          null,
          recommendations1,
          null,
          null,
          uid,
          mask0,
          -1,
          null
      )
    }
  }

  /**
   * Writes every key in the same order as options, and passes null fields to their adapters
   * instead of leaving the key out.
   */
  override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem?) {
    // A null item is rejected here. A caller that may hold null must use this adapter's nullSafe()
    // wrapper, which writes JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alerts")
    nullableAlertsAdapter.toJson(writer, value_.alerts)
    writer.name("averageReturn")
    nullableDoubleAdapter.toJson(writer, value_.averageReturn)
    writer.name("expertId")
    nullableIntAdapter.toJson(writer, value_.expertId)
    writer.name("expertPortfolioId")
    nullableIntAdapter.toJson(writer, value_.expertPortfolioId)
    writer.name("expertTypeIdEnum")
    nullableExpertTypeAdapter.toJson(writer, value_.expertTypeIdEnum)
    writer.name("expertUrlSuffix")
    nullableStringAdapter.toJson(writer, value_.expertUrlSuffix)
    writer.name("firm")
    nullableStringAdapter.toJson(writer, value_.firm)
    writer.name("followingSince")
    nullableLocalDateTimeAdapter.toJson(writer, value_.followingSince)
    writer.name("cyraToName")
    nullableStringAdapter.toJson(writer, value_.cyraToName)
    writer.name("cyraToValue")
    nullableLongAdapter.toJson(writer, value_.cyraToValue)
    writer.name("cyraToPortfolioGain")
    nullableDoubleAdapter.toJson(writer, value_.cyraToPortfolioGain)
    writer.name("insiderCompanyName")
    nullableStringAdapter.toJson(writer, value_.insiderCompanyName)
    writer.name("isFollowing")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("portfolioName")
    nullableStringAdapter.toJson(writer, value_.portfolioName)
    writer.name("rank")
    nullableRankAdapter.toJson(writer, value_.rank)
    writer.name("recommendations")
    nullableRecommendationsAdapter.toJson(writer, value_.recommendations)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
