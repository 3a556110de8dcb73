/*
 * Reads and writes SubscribeExpertRequest as JSON through Moshi, mapping the portfolioId key to
 * expertPortfolioId. fromJson matches keys by index against options, hands values to shared child
 * adapters, and records in a bit mask which defaulted fields appeared. When both defaulted fields
 * appear it calls the constructor directly; otherwise it calls the synthetic default-argument
 * constructor, which is found once by reflection and cached. toJson writes all four keys in a
 * fixed order.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscribeExpertRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeExpertRequest>() {

    /**
     * The indexes 0 to 3 that selectName returns follow this key order, so any reordering must
     * also change the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isFollowing", "uid", "portfolioId", "setLastRead")

    /**
     * Shared by isFollowing and setLastRead, using the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFollowing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Boxed Int, so a JSON null is accepted and written for portfolioId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expertPortfolioId")

    /**
     * The reflective lookup happens once and is reused; racing threads would only repeat it and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SubscribeExpertRequest>? = null

    override fun fromJson(reader: JsonReader): SubscribeExpertRequest {
        var isFollowing: Boolean? = null
        var uid: String? = null
        var expertPortfolioId: Int? = null
        var setLastRead: Boolean = false

        // All bits start set. Reading portfolioId clears bit value 4 and reading setLastRead
        // clears 8, so a bit that stays set means that parameter takes its default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught only after the
                // object ends.
                0 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing", "isFollowing", reader)

                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)

                2 -> {
                    expertPortfolioId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                3 -> {
                    setLastRead = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("setLastRead", "setLastRead", reader)
                    mask1 = mask1 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with 4 and 8 cleared is -13. For example, if only portfolioId was read the mask is
        // -5, so setLastRead takes its default true and the false placeholder is ignored.
        if (mask1 == -13) {
            // Every parameter with a default was read, so the primary constructor can be used directly
            return SubscribeExpertRequest(
                isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing", "isFollowing", reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                expertPortfolioId = expertPortfolioId,
                setLastRead = setLastRead
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: SubscribeExpertRequest::class.java.getDeclaredConstructor(
                
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Integer::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            return localConstructor.newInstance(
                isFollowing ?: throw Util.missingProperty("isFollowing", "isFollowing", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                expertPortfolioId,
                setLastRead,
                mask1,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscribeExpertRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value_.isFollowing)

        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("portfolioId")
        nullableIntAdapter.toJson(writer, value_.expertPortfolioId)

        writer.name("setLastRead")
        booleanAdapter.toJson(writer, value_.setLastRead)

        writer.endObject()
    }

    /**
     * 44 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SubscribeExpertRequest").append(')')
    }
}
