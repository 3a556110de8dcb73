/*
 * Converts SubscribeExpertRequest to and from JSON with keys isFollowing, uid and
 * expertPortfolioId. fromJson reads into nullable locals so absent required fields can be
 * detected, and clears one mask bit when expertPortfolioId appears. It then invokes a cached
 * reflected constructor that applies the Kotlin default for any parameter whose bit is still set.
 * toJson writes the three fields in the options order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SubscribeExpertRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SubscribeExpertRequest>() {

    /**
     * Positions 0 to 2 here are the branch numbers in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isFollowing", "uid", "expertPortfolioId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "isFollowing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "uid")

    /**
     * The boxed Integer type lets this adapter accept and produce JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "expertPortfolioId")

    @Volatile
    private var constructorRef: Constructor<SubscribeExpertRequest>? = null

    override fun toString(): String {
        // 44 is 21 prefix chars, 22 for the class name and 1 for the parenthesis.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("SubscribeExpertRequest").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SubscribeExpertRequest {
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        // Boxed to null so a missing isFollowing is distinguishable from false.
        var isFollowing: Boolean? = null
        var uid: String? = null
        var expertPortfolioId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isFollowing = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isFollowing", "isFollowing", reader)
                }
                1 -> {
                    uid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uid", "uid", reader)
                }
                2 -> {
                    // An explicit null is accepted here, unlike for the other two fields, and
                    // still counts as present.
                    expertPortfolioId = this.nullableIntAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, the third parameter. For example,
                    // {"isFollowing":true,"uid":"a"} leaves mask0 at -1, so the declared default
                    // null is used; {"expertPortfolioId":null,...} passes null explicitly with bit
                    // 2 cleared.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        val localConstructorRef = this.constructorRef
        val result = if (localConstructorRef == null) {
            // Three property types, then the Int mask and the marker type, select the
            // defaults-applying constructor.
            val constructorRef = SubscribeExpertRequest::class.java.getDeclaredConstructor (
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            constructorRef
        } else localConstructorRef
        // isFollowing is checked first, so JSON missing both required fields reports isFollowing.
        return result.newInstance(
                isFollowing ?: throw Util.missingProperty("isFollowing", "isFollowing", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                expertPortfolioId,
                mask0,
                @Suppress("NULL")
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscribeExpertRequest?) {
        // Null input throws; nullSafe() wrapping is the way to write null.
        if (value == null) {
            @Suppress("NULL_FOR_NONNULL_TYPE")
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFollowing")
        this.booleanAdapter.toJson(writer, value.isFollowing)
        writer.name("uid")
        this.stringAdapter.toJson(writer, value.uid)
        writer.name("expertPortfolioId")
        // A null id is handed to the writer, which decides by its own null settings whether the
        // name appears.
        this.nullableIntAdapter.toJson(writer, value.expertPortfolioId)
        writer.endObject()
    }
}
