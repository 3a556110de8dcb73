/*
 * Converts an expert rating between JSON and StockDataResponse.Expert.Rating, covering nineteen
 * keys with eight child adapters fetched from Moshi in the constructor. Fields of the same type
 * share one adapter: the String adapter serves five fields, the Int adapter four, the
 * LocalDateTime adapter three, and the Double and CurrencyType adapters two each. fromJson
 * collects values in locals by key index and builds the Rating after the closing brace. toJson
 * writes all nineteen keys in option order. The nested quote object goes through the adapter Moshi
 * resolves for Rating.Quote.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.RatingType
import java.time.LocalDateTime

class StockDataResponse_Expert_RatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Expert.Rating>() {
    /**
     * Nineteen names, indexed 0 to 18, that must line up with the when branches in fromJson. For
     * example, "quote" is 11 and "url" is 18, so inserting a name mid-list shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId",
            "convertedPriceTarget", "convertedPriceTargetCurrency", "convertedPriceTargetCurrencyCode",
            "d", "date", "id", "pos", "priceTarget", "priceTargetCurrency", "priceTargetCurrencyCode",
            "quote", "rD", "ratingId", "site", "siteName", "time", "timestamp", "url")

    /**
     * The JSON form of an ExpertOperationAction is decided by the adapter Moshi resolves for that
     * type, not by this class.
     */
    private val nullableExpertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> =
            moshi.adapter(ExpertOperationAction::class.java, emptySet(), "actionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "convertedPriceTarget")

    /**
     * Labelled convertedPriceTargetCurrency, but it also reads id, pos and priceTargetCurrency.
     * The label only appears in lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "convertedPriceTargetCurrency")

    /**
     * convertedPriceTargetCurrencyCode and priceTargetCurrencyCode use this CurrencyType adapter,
     * while convertedPriceTargetCurrency and priceTargetCurrency are plain Int values. Each of the
     * four keys is read on its own.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "convertedPriceTargetCurrencyCode")

    /**
     * Serves d, site, siteName, time and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "d")

    /**
     * Shared by date, rD and timestamp, so all three must be in the format the registered
     * LocalDateTime adapter accepts. d and time, by contrast, are kept as raw strings.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Under "quote" a Rating holds a JSON object, read by the adapter Moshi resolves for
     * Rating.Quote. Inside that object, a key also named quote holds a string.
     */
    private val nullableQuoteAdapter: JsonAdapter<StockDataResponse.Expert.Rating.Quote?> =
            moshi.adapter(StockDataResponse.Expert.Rating.Quote::class.java, emptySet(), "quote")

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
            moshi.adapter(RatingType::class.java, emptySet(), "ratingId")


    override fun fromJson(jsonReader: JsonReader): StockDataResponse.Expert.Rating {
		// All nineteen locals start as null, so each key missing from the input leaves its
		// property null.
		var actionId: ExpertOperationAction? = null
		var convertedPriceTarget: Double? = null
		var convertedPriceTargetCurrency: Int? = null
		var convertedPriceTargetCurrencyCode: CurrencyType? = null
		var d: String? = null
		var date: LocalDateTime? = null
		var id: Int? = null
		var pos: Int? = null
		var priceTarget: Double? = null
		var priceTargetCurrency: Int? = null
		var priceTargetCurrencyCode: CurrencyType? = null
		var quote: StockDataResponse.Expert.Rating.Quote? = null
		var rD: LocalDateTime? = null
		var ratingId: RatingType? = null
		var site: String? = null
		var siteName: String? = null
		var time: String? = null
		var timestamp: LocalDateTime? = null
		var url: String? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // For an unknown key, selectName returns -1 without consuming the name. That is why
            // the -1 branch skips the name first and then the value.
            when (jsonReader.selectName(this.options)) {
                0 -> actionId = this.nullableExpertOperationActionAdapter.fromJson(jsonReader)
                1 -> convertedPriceTarget = this.nullableDoubleAdapter.fromJson(jsonReader)
                2 -> convertedPriceTargetCurrency = this.nullableIntAdapter.fromJson(jsonReader)
                3 -> convertedPriceTargetCurrencyCode = this.nullableCurrencyTypeAdapter.fromJson(jsonReader)
                4 -> d = this.nullableStringAdapter.fromJson(jsonReader)
                5 -> date = this.nullableLocalDateTimeAdapter.fromJson(jsonReader)
                6 -> id = this.nullableIntAdapter.fromJson(jsonReader)
				7 -> pos = this.nullableIntAdapter.fromJson(jsonReader)
				8 -> priceTarget = this.nullableDoubleAdapter.fromJson(jsonReader)
				9 -> priceTargetCurrency = this.nullableIntAdapter.fromJson(jsonReader)
				10 -> priceTargetCurrencyCode = this.nullableCurrencyTypeAdapter.fromJson(jsonReader)
				11 -> quote = this.nullableQuoteAdapter.fromJson(jsonReader)
				12 -> rD = this.nullableLocalDateTimeAdapter.fromJson(jsonReader)
				13 -> ratingId = this.nullableRatingTypeAdapter.fromJson(jsonReader)
                14 -> site = this.nullableStringAdapter.fromJson(jsonReader)
                15 -> siteName = this.nullableStringAdapter.fromJson(jsonReader)
				16 -> time = this.nullableStringAdapter.fromJson(jsonReader)
				17 -> timestamp = this.nullableLocalDateTimeAdapter.fromJson(jsonReader)
				18 -> url = this.nullableStringAdapter.fromJson(jsonReader)
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // Named arguments tie each local to its property, so reordering the constructor's
        // parameters does not change this mapping.
        return StockDataResponse.Expert.Rating(
                actionId=actionId,
				convertedPriceTarget=convertedPriceTarget,
				convertedPriceTargetCurrency=convertedPriceTargetCurrency,
				convertedPriceTargetCurrencyCode=convertedPriceTargetCurrencyCode,
				d=d,
				date=date,
                id = id,
				pos=pos,
				priceTarget=priceTarget,
				priceTargetCurrency=priceTargetCurrency,
				priceTargetCurrencyCode=priceTargetCurrencyCode,
                quote=quote,
				rD=rD,
				ratingId=ratingId,
                site = site,
				siteName=siteName,
				time=time,
				timestamp=timestamp,
                url = url
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value_: StockDataResponse.Expert.Rating?) {
        if (value_ == null) {
            // This throws before anything is written, so a null Rating leaves the writer
            // untouched. A nullSafe() wrapper writes a JSON null instead of calling here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is passed to its child adapter as null. Where that adapter writes
        // nullValue(), JsonWriter omits the key unless serializeNulls is set.
        jsonWriter.beginObject()
        jsonWriter.name("actionId")
        this.nullableExpertOperationActionAdapter.toJson(jsonWriter, value_.actionId)
        jsonWriter.name("convertedPriceTarget")
		this.nullableDoubleAdapter.toJson(jsonWriter, value_.convertedPriceTarget)
		jsonWriter.name("convertedPriceTargetCurrency")
		this.nullableIntAdapter.toJson(jsonWriter, value_.convertedPriceTargetCurrency)
		jsonWriter.name("convertedPriceTargetCurrencyCode")
		this.nullableCurrencyTypeAdapter.toJson(jsonWriter, value_.convertedPriceTargetCurrencyCode)
		jsonWriter.name("d")
        this.nullableStringAdapter.toJson(jsonWriter, value_.d)
		jsonWriter.name("date")
		this.nullableLocalDateTimeAdapter.toJson(jsonWriter, value_.date)
        jsonWriter.name("id")
        this.nullableIntAdapter.toJson(jsonWriter, value_.id)
		jsonWriter.name("pos")
		this.nullableIntAdapter.toJson(jsonWriter, value_.pos)
		jsonWriter.name("priceTarget")
		this.nullableDoubleAdapter.toJson(jsonWriter, value_.priceTarget)
		jsonWriter.name("priceTargetCurrency")
		this.nullableIntAdapter.toJson(jsonWriter, value_.priceTargetCurrency)
		jsonWriter.name("priceTargetCurrencyCode")
		this.nullableCurrencyTypeAdapter.toJson(jsonWriter, value_.priceTargetCurrencyCode)
        jsonWriter.name("quote")
        this.nullableQuoteAdapter.toJson(jsonWriter, value_.quote)
		jsonWriter.name("rD")
		this.nullableLocalDateTimeAdapter.toJson(jsonWriter, value_.rD)
		jsonWriter.name("ratingId")
		this.nullableRatingTypeAdapter.toJson(jsonWriter, value_.ratingId)
        jsonWriter.name("site")
        this.nullableStringAdapter.toJson(jsonWriter, value_.site)
		jsonWriter.name("siteName")
		this.nullableStringAdapter.toJson(jsonWriter, value_.siteName)
		jsonWriter.name("time")
		this.nullableStringAdapter.toJson(jsonWriter, value_.time)
		jsonWriter.name("timestamp")
		this.nullableLocalDateTimeAdapter.toJson(jsonWriter, value_.timestamp)
        jsonWriter.name("url")
        this.nullableStringAdapter.toJson(jsonWriter, value_.url)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        // 21 + 31 + 1 = 53 characters, exactly the initial capacity, so the builder never grows.
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("StockDataResponse.Expert.Rating").append(')')
        return sb.toString()
    }
}
