/*
 * Converts between JSON objects and ScreenerResponse.Data for Moshi, with one child adapter per
 * distinct property type. Those child adapters are fetched from the supplied Moshi once, at
 * construction, and several properties share one adapter when their types match. fromJson matches
 * each incoming key against the options table and hands the value to the matching adapter; unknown
 * keys are skipped. It then builds the object from whatever was collected. toJson writes all 28
 * keys in the same fixed order. Nested types such as AnalystConsensus and its Distribution are
 * handled by the adapters that Moshi returns for them.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId

class ScreenerResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data>() {
  /**
   * The position of each name in this table is the index that selectName returns, so the when
   * branches in fromJson must follow this exact order; inserting a name in the middle shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analystConsensus",
      "bestAnalystConsensus", "bestPriceTarget", "bloggerSentimentData", "companyName", "dividend",
      "dividendYield", "expenseRatio", "cyraToSentimentData", "high52Weeks",
      "insiderSentimentData", "landmarkPrices", "lastReportedEps", "low52Weeks", "marketCap",
      "marketCountryId", "newsSentiment", "nextDividendDate", "peRatio", "priceTarget",
      "priceTargetCurrencyId", "sectorId", "shouldAddLinkToStockPage", "stockId", "stockType",
      "stockTypeId", "stockUid", "ticker")

  /**
   * One adapter instance serves both analystConsensus and bestAnalystConsensus, since both have
   * the same type.
   */
  private val nullableAnalystConsensusAdapter:
      JsonAdapter<ScreenerResponse.Data.AnalystConsensus?> =
      moshi.adapter(ScreenerResponse.Data.AnalystConsensus::class.java, emptySet(),
      "analystConsensus")

  /**
   * Shared by all seven Double properties (bestPriceTarget, dividend, dividendYield, high52Weeks,
   * low52Weeks, peRatio, priceTarget). The trailing name only labels Moshi's lookup error if no
   * adapter can be found.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "bestPriceTarget")

  private val nullableBloggerSentimentDataAdapter:
      JsonAdapter<ScreenerResponse.Data.BloggerSentimentData?> =
      moshi.adapter(ScreenerResponse.Data.BloggerSentimentData::class.java, emptySet(),
      "bloggerSentimentData")

  /**
   * Reused for every String property: companyName, sectorId, stockType, stockUid and ticker.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * expenseRatio is typed Any?, so Moshi's object adapter accepts any JSON value here; a number
   * comes back as a Double, and an object or array comes back as a map or list.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType, emptySet(),
      "expenseRatio")

  private val nullableCyraToSentimentDataAdapter:
      JsonAdapter<ScreenerResponse.Data.CyraToSentimentData?> =
      moshi.adapter(ScreenerResponse.Data.CyraToSentimentData::class.java, emptySet(),
      "cyraToSentimentData")

  /**
   * The insider sentiment type belongs to StockDataResponse, not to ScreenerResponse, so changing
   * its shape affects both responses.
   */
  private val nullableInsiderSentimentDataAdapter:
      JsonAdapter<StockDataResponse.PortfolioHoldingData.InsiderSentimentData?> =
      moshi.adapter(
          StockDataResponse.PortfolioHoldingData.InsiderSentimentData::class.java, emptySet(),
          "insiderSentimentData")

  private val nullableLandmarkPricesAdapter:
      JsonAdapter<ScreenerResponse.Data.LandmarkPrices?> =
      moshi.adapter(ScreenerResponse.Data.LandmarkPrices::class.java, emptySet(), "landmarkPrices")

  private val nullableReportAdapter: JsonAdapter<ScreenerResponse.Data.Report?> =
      moshi.adapter(ScreenerResponse.Data.Report::class.java, emptySet(), "lastReportedEps")

  /**
   * marketCap is read as a Long, so a fractional JSON number here fails instead of being
   * truncated.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

  private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(),
      "marketCountryId")

  /**
   * newsSentiment is decoded as BloggerConsensus, the same type the app imports for blogger
   * consensus.
   */
  private val nullableBloggerConsensusAdapter: JsonAdapter<BloggerConsensus?> =
      moshi.adapter(BloggerConsensus::class.java, emptySet(), "newsSentiment")

  private val nullableNextDividendDateAdapter:
      JsonAdapter<ScreenerResponse.Data.NextDividendDate?> =
      moshi.adapter(ScreenerResponse.Data.NextDividendDate::class.java, emptySet(),
      "nextDividendDate")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "priceTargetCurrencyId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "shouldAddLinkToStockPage")

  /**
   * Although it is labelled stockId, this adapter also decodes and encodes stockTypeId; both
   * properties are StockTypeId.
   */
  private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
      moshi.adapter(StockTypeId::class.java, emptySet(), "stockId")

  /**
   * The capacity 43 equals the final length: "GeneratedJsonAdapter(" is 21 characters,
   * "ScreenerResponse.Data" is 21, and ")" is 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data").append(')') }

  /**
   * The reader must be positioned at the start of a JSON object; the whole object, including any
   * unknown members, is consumed before the result is built.
   */
  override fun fromJson(reader: JsonReader): ScreenerResponse.Data {
    // Every local starts at null, so a key that is absent from the JSON leaves its property null
    // rather than failing.
    var analystConsensus: ScreenerResponse.Data.AnalystConsensus? = null
    var bestAnalystConsensus: ScreenerResponse.Data.AnalystConsensus? = null
    var bestPriceTarget: Double? = null
    var bloggerSentimentData: ScreenerResponse.Data.BloggerSentimentData? = null
    var companyName: String? = null
    var dividend: Double? = null
    var dividendYield: Double? = null
    var expenseRatio: Any? = null
    var cyraToSentimentData: ScreenerResponse.Data.CyraToSentimentData? = null
    var high52Weeks: Double? = null
    var insiderSentimentData:
        StockDataResponse.PortfolioHoldingData.InsiderSentimentData? = null
    var landmarkPrices: ScreenerResponse.Data.LandmarkPrices? = null
    var lastReportedEps: ScreenerResponse.Data.Report? = null
    var low52Weeks: Double? = null
    var marketCap: Long? = null
    var marketCountryId: Country? = null
    var newsSentiment: BloggerConsensus? = null
    var nextDividendDate: ScreenerResponse.Data.NextDividendDate? = null
    var peRatio: Double? = null
    var priceTarget: Double? = null
    var priceTargetCurrencyId: CurrencyType? = null
    var sectorId: String? = null
    var shouldAddLinkToStockPage: Boolean? = null
    var stockId: StockTypeId? = null
    var stockType: String? = null
    var stockTypeId: StockTypeId? = null
    var stockUid: String? = null
    var ticker: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one, because each branch
    // simply reassigns the local.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        0 -> analystConsensus = nullableAnalystConsensusAdapter.fromJson(reader)
        1 -> bestAnalystConsensus = nullableAnalystConsensusAdapter.fromJson(reader)
        2 -> bestPriceTarget = nullableDoubleAdapter.fromJson(reader)
        3 -> bloggerSentimentData = nullableBloggerSentimentDataAdapter.fromJson(reader)
        4 -> companyName = nullableStringAdapter.fromJson(reader)
        5 -> dividend = nullableDoubleAdapter.fromJson(reader)
        6 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
        7 -> expenseRatio = nullableAnyAdapter.fromJson(reader)
        8 -> cyraToSentimentData = nullableCyraToSentimentDataAdapter.fromJson(reader)
        9 -> high52Weeks = nullableDoubleAdapter.fromJson(reader)
        10 -> insiderSentimentData = nullableInsiderSentimentDataAdapter.fromJson(reader)
        11 -> landmarkPrices = nullableLandmarkPricesAdapter.fromJson(reader)
        12 -> lastReportedEps = nullableReportAdapter.fromJson(reader)
        13 -> low52Weeks = nullableDoubleAdapter.fromJson(reader)
        14 -> marketCap = nullableLongAdapter.fromJson(reader)
        15 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
        16 -> newsSentiment = nullableBloggerConsensusAdapter.fromJson(reader)
        17 -> nextDividendDate = nullableNextDividendDateAdapter.fromJson(reader)
        18 -> peRatio = nullableDoubleAdapter.fromJson(reader)
        19 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
        20 -> priceTargetCurrencyId = nullableCurrencyTypeAdapter.fromJson(reader)
        21 -> sectorId = nullableStringAdapter.fromJson(reader)
        22 -> shouldAddLinkToStockPage = nullableBooleanAdapter.fromJson(reader)
        23 -> stockId = nullableStockTypeIdAdapter.fromJson(reader)
        24 -> stockType = nullableStringAdapter.fromJson(reader)
        25 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
        26 -> stockUid = nullableStringAdapter.fromJson(reader)
        27 -> ticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, otherwise the next loop pass would find a value
          // where a name is expected.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the constructor runs, so a structural error in the JSON surfaces
    // here before any Data is built.
    reader.endObject()
    // The constructor parameter between nextDividendDate and peRatio keeps its default value.
    val result = ScreenerResponse.Data(
        analystConsensus = analystConsensus,
        bestAnalystConsensus = bestAnalystConsensus,
        bestPriceTarget = bestPriceTarget,
        bloggerSentimentData = bloggerSentimentData,
        companyName = companyName,
        dividend = dividend,
        dividendYield = dividendYield,
        expenseRatio = expenseRatio,
        cyraToSentimentData = cyraToSentimentData,
        high52Weeks = high52Weeks,
        insiderSentimentData = insiderSentimentData,
        landmarkPrices = landmarkPrices,
        lastReportedEps = lastReportedEps,
        low52Weeks = low52Weeks,
        marketCap = marketCap,
        marketCountryId = marketCountryId,
        newsSentiment = newsSentiment,
        nextDividendDate = nextDividendDate,
        peRatio = peRatio,
        priceTarget = priceTarget,
        priceTargetCurrencyId = priceTargetCurrencyId,
        sectorId = sectorId,
        shouldAddLinkToStockPage = shouldAddLinkToStockPage,
        stockId = stockId,
        stockType = stockType,
        stockTypeId = stockTypeId,
        stockUid = stockUid,
        ticker = ticker
    )
    return result
  }

  /**
   * value_ must not be null; callers that may hold null need the nullSafe wrapper, as the
   * exception message says.
   */
  override fun toJson(writer: JsonWriter, value_: ScreenerResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written unconditionally; whether a null value actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("analystConsensus")
    nullableAnalystConsensusAdapter.toJson(writer, value_.analystConsensus)
    writer.name("bestAnalystConsensus")
    nullableAnalystConsensusAdapter.toJson(writer, value_.bestAnalystConsensus)
    writer.name("bestPriceTarget")
    nullableDoubleAdapter.toJson(writer, value_.bestPriceTarget)
    writer.name("bloggerSentimentData")
    nullableBloggerSentimentDataAdapter.toJson(writer, value_.bloggerSentimentData)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("dividend")
    nullableDoubleAdapter.toJson(writer, value_.dividend)
    writer.name("dividendYield")
    nullableDoubleAdapter.toJson(writer, value_.dividendYield)
    writer.name("expenseRatio")
    // For Any, Moshi picks the output form from the runtime type of the stored value.
    nullableAnyAdapter.toJson(writer, value_.expenseRatio)
    writer.name("cyraToSentimentData")
    nullableCyraToSentimentDataAdapter.toJson(writer, value_.cyraToSentimentData)
    writer.name("high52Weeks")
    nullableDoubleAdapter.toJson(writer, value_.high52Weeks)
    writer.name("insiderSentimentData")
    nullableInsiderSentimentDataAdapter.toJson(writer, value_.insiderSentimentData)
    writer.name("landmarkPrices")
    nullableLandmarkPricesAdapter.toJson(writer, value_.landmarkPrices)
    writer.name("lastReportedEps")
    nullableReportAdapter.toJson(writer, value_.lastReportedEps)
    writer.name("low52Weeks")
    nullableDoubleAdapter.toJson(writer, value_.low52Weeks)
    writer.name("marketCap")
    nullableLongAdapter.toJson(writer, value_.marketCap)
    writer.name("marketCountryId")
    nullableCountryAdapter.toJson(writer, value_.marketCountryId)
    writer.name("newsSentiment")
    nullableBloggerConsensusAdapter.toJson(writer, value_.newsSentiment)
    writer.name("nextDividendDate")
    nullableNextDividendDateAdapter.toJson(writer, value_.nextDividendDate)
    writer.name("peRatio")
    nullableDoubleAdapter.toJson(writer, value_.peRatio)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value_.priceTarget)
    writer.name("priceTargetCurrencyId")
    nullableCurrencyTypeAdapter.toJson(writer, value_.priceTargetCurrencyId)
    writer.name("sectorId")
    nullableStringAdapter.toJson(writer, value_.sectorId)
    writer.name("shouldAddLinkToStockPage")
    nullableBooleanAdapter.toJson(writer, value_.shouldAddLinkToStockPage)
    writer.name("stockId")
    nullableStockTypeIdAdapter.toJson(writer, value_.stockId)
    writer.name("stockType")
    nullableStringAdapter.toJson(writer, value_.stockType)
    writer.name("stockTypeId")
    // stockTypeId goes through the same adapter as stockId just above.
    nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
    writer.name("stockUid")
    nullableStringAdapter.toJson(writer, value_.stockUid)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    // Closing the object here matches the beginObject above; skipping it would leave the writer in
    // an unfinished state.
    writer.endObject()
  }
}
