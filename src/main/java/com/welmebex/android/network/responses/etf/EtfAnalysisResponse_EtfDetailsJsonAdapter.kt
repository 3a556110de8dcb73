/*
 * Reads and writes the EtfDetails object nested inside an ETF analysis response, covering
 * twenty-three properties: text labels, numeric ids, flags and an expense ratio. fromJson collects
 * each recognized key into a local through the delegate for that key's type and skips unknown keys
 * with their values. It then constructs EtfDetails from the locals when the object ends. toJson
 * emits all twenty-three names in table order, delegating each value. geographicExposure is itself
 * an object, handled by the adapter Moshi supplies for that nested type, and backingDesc passes
 * through as an untyped value.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EtfAnalysisResponse_EtfDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfAnalysisResponse.EtfDetails>() {
    /**
     * The names are indexed 0 to 22 in this order, and fromJson's branches use the same numbers.
     * For example, "focusId" is 8; inserting a name at the front without updating the branches
     * would make it 9, sending an int value to the geographicExposure delegate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetClass",
        "backingDesc",
        "brand",
        "category",
        "categoryId",
        "description",
        "expenseRatio",
        "focus",
        "focusId",
        "geographicExposure",
        "geographicExposureId",
        "indexName",
        "isActivelyManaged",
        "isInverse",
        "isLeveraged",
        "launchDate",
        "legalStructure",
        "legalStructureId",
        "niche",
        "nicheId",
        "segmentDesc",
        "strategy",
        "strategyId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "assetClass")

    /**
     * backingDesc is kept untyped: numbers come back as Double, objects as Map, arrays as List,
     * and JSON null as null.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "backingDesc")

    /**
     * Shared by all six id properties; a fractional number such as 4.5 in any of them throws
     * JsonDataException, while 4.0 reads as 4.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "categoryId")

    /**
     * Only expenseRatio uses this boxed-Double delegate, which returns null for a JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "expenseRatio")

    /**
     * geographicExposure is a nested object that this delegate reads and writes whole.
     */
    private val geographicExposureAdapter: JsonAdapter<EtfAnalysisResponse.EtfDetails.GeographicExposure?> =
        moshi.adapter(EtfAnalysisResponse.EtfDetails.GeographicExposure::class.java,
        emptySet(), "geographicExposure")

    /**
     * A boxed Boolean lets isActivelyManaged, isInverse and isLeveraged each be null when missing
     * or null in the JSON, which is distinct from false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isActivelyManaged")

    override fun fromJson(reader: JsonReader): EtfAnalysisResponse.EtfDetails {
        // All locals start null, so any property not present in the JSON ends up null in
        // EtfDetails, and a repeated key keeps the last value read.
        var assetClass: String? = null
        var backingDesc: Any? = null
        var brand: String? = null
        var category: String? = null
        var categoryId: Int? = null
        var description: String? = null
        var expenseRatio: Double? = null
        var focus: String? = null
        var focusId: Int? = null
        var geographicExposure: EtfAnalysisResponse.EtfDetails.GeographicExposure? = null
        var geographicExposureId: Int? = null
        var indexName: String? = null
        var isActivelyManaged: Boolean? = null
        var isInverse: Boolean? = null
        var isLeveraged: Boolean? = null
        // launchDate stays the raw JSON string; no date parsing happens in this adapter.
        var launchDate: String? = null
        var legalStructure: String? = null
        var legalStructureId: Int? = null
        var niche: String? = null
        var nicheId: Int? = null
        var segmentDesc: String? = null
        var strategy: String? = null
        var strategyId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name and consumes it, or returns -1 and
            // leaves the name for skipName.
            when (reader.selectName(this.options)) {
                0 -> assetClass = this.stringAdapter.fromJson(reader)
                1 -> backingDesc = this.anyAdapter.fromJson(reader)
                2 -> brand = this.stringAdapter.fromJson(reader)
                3 -> category = this.stringAdapter.fromJson(reader)
                4 -> categoryId = this.intAdapter.fromJson(reader)
                5 -> description = this.stringAdapter.fromJson(reader)
                6 -> expenseRatio = this.doubleAdapter.fromJson(reader)
                7 -> focus = this.stringAdapter.fromJson(reader)
                8 -> focusId = this.intAdapter.fromJson(reader)
                // The nested delegate reads the entire geographicExposure object before the loop
                // moves on to the next key.
                9 -> geographicExposure = this.geographicExposureAdapter.fromJson(reader)
                10 -> geographicExposureId = this.intAdapter.fromJson(reader)
                11 -> indexName = this.stringAdapter.fromJson(reader)
                12 -> isActivelyManaged = this.booleanAdapter.fromJson(reader)
                13 -> isInverse = this.booleanAdapter.fromJson(reader)
                14 -> isLeveraged = this.booleanAdapter.fromJson(reader)
                15 -> launchDate = this.stringAdapter.fromJson(reader)
                16 -> legalStructure = this.stringAdapter.fromJson(reader)
                17 -> legalStructureId = this.intAdapter.fromJson(reader)
                18 -> niche = this.stringAdapter.fromJson(reader)
                19 -> nicheId = this.intAdapter.fromJson(reader)
                20 -> segmentDesc = this.stringAdapter.fromJson(reader)
                21 -> strategy = this.stringAdapter.fromJson(reader)
                22 -> strategyId = this.intAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped along with its value, however deeply that value
                    // nests.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match EtfDetails' constructor.
        // Swapping two parameters of the same type, such as brand and category, would still
        // compile and silently mix the values.
        return EtfAnalysisResponse.EtfDetails(assetClass, backingDesc, brand,
            category, categoryId, description, expenseRatio, focus, focusId,
            geographicExposure, geographicExposureId, indexName, isActivelyManaged, isInverse,
            isLeveraged, launchDate, legalStructure, legalStructureId, niche,
            nicheId, segmentDesc, strategy, strategyId)
    }

    /**
     * A null value throws; wrapping with nullSafe() makes the wrapper write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: EtfAnalysisResponse.EtfDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All names are written in table order. A null property reaches JsonWriter as a null
        // value, which it omits together with its name unless serializeNulls is on.
        writer.beginObject()
        writer.name("assetClass")
        this.stringAdapter.toJson(writer, value_.assetClass)
        writer.name("backingDesc")
        this.anyAdapter.toJson(writer, value_.backingDesc)
        writer.name("brand")
        this.stringAdapter.toJson(writer, value_.brand)
        writer.name("category")
        this.stringAdapter.toJson(writer, value_.category)
        writer.name("categoryId")
        this.intAdapter.toJson(writer, value_.categoryId)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("expenseRatio")
        this.doubleAdapter.toJson(writer, value_.expenseRatio)
        writer.name("focus")
        this.stringAdapter.toJson(writer, value_.focus)
        writer.name("focusId")
        this.intAdapter.toJson(writer, value_.focusId)
        writer.name("geographicExposure")
        this.geographicExposureAdapter.toJson(writer, value_.geographicExposure)
        writer.name("geographicExposureId")
        this.intAdapter.toJson(writer, value_.geographicExposureId)
        writer.name("indexName")
        this.stringAdapter.toJson(writer, value_.indexName)
        writer.name("isActivelyManaged")
        this.booleanAdapter.toJson(writer, value_.isActivelyManaged)
        writer.name("isInverse")
        this.booleanAdapter.toJson(writer, value_.isInverse)
        writer.name("isLeveraged")
        this.booleanAdapter.toJson(writer, value_.isLeveraged)
        writer.name("launchDate")
        this.stringAdapter.toJson(writer, value_.launchDate)
        writer.name("legalStructure")
        this.stringAdapter.toJson(writer, value_.legalStructure)
        writer.name("legalStructureId")
        this.intAdapter.toJson(writer, value_.legalStructureId)
        writer.name("niche")
        this.stringAdapter.toJson(writer, value_.niche)
        writer.name("nicheId")
        this.intAdapter.toJson(writer, value_.nicheId)
        writer.name("segmentDesc")
        this.stringAdapter.toJson(writer, value_.segmentDesc)
        writer.name("strategy")
        this.stringAdapter.toJson(writer, value_.strategy)
        writer.name("strategyId")
        this.intAdapter.toJson(writer, value_.strategyId)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 = 21 for the prefix + 30 for the qualified type name + 1 for the parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("EtfAnalysisResponse.EtfDetails")
            append(')')
        }
    }
}
