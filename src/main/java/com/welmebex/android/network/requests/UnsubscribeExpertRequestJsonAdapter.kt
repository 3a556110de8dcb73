/*
 * Converts UnsubscribeExpertRequest to and from a JSON object with uid, portfolioId and
 * setLastRead. While reading, mask0 records which defaulted fields were present. If both were, the
 * primary constructor is called. Otherwise Kotlin's default-argument constructor is found
 * reflectively, cached in constructorRef, and given the mask so it knows which parameters to
 * default.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnsubscribeExpertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnsubscribeExpertRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "portfolioId",
            "setLastRead")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expertPortfolioId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "setLastRead")

    /**
     * Set on the first read that lacks an optional field. Concurrent first reads may each look up
     * the constructor and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<UnsubscribeExpertRequest>? = null

    override fun fromJson(reader: JsonReader): UnsubscribeExpertRequest {
        // The false here is only a placeholder. When setLastRead is absent, its mask bit stays set
        // and the class default of true is used instead.
        var setLastRead: Boolean? = false
        // All bits start set, which means "use the default". Bit 1 (portfolioId) and bit 2
        // (setLastRead) are cleared when their key appears.
        var mask0 = -1
        var uid: String? = null
        var expertPortfolioId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("uid", "uid", reader)
                1 -> {
                    // An explicit null still clears bit 1, so the value stays null instead of
                    // being defaulted.
                    expertPortfolioId = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    setLastRead = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("setLastRead", "setLastRead", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so only input containing both portfolioId
        // and setLastRead takes this branch.
        return if (mask0 == 0xfffffff9.toInt()) {
            UnsubscribeExpertRequest(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                expertPortfolioId = expertPortfolioId,
                setLastRead = setLastRead!!,
            )
        } else {
            // For example, {"uid":"a"} leaves mask0 at -1, so the constructor defaults
            // expertPortfolioId to null and setLastRead to true. The trailing null fills the
            // marker parameter.
            val localConstructor = this.constructorRef ?:
                    UnsubscribeExpertRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                expertPortfolioId,
                setLastRead,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnsubscribeExpertRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("portfolioId")
        // Whether a null portfolioId is written out depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value_.expertPortfolioId)
        writer.name("setLastRead")
        booleanAdapter.toJson(writer, value_.setLastRead)
        writer.endObject()
    }

    /**
     * 46 is the exact built length: 21 prefix characters, 24 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UnsubscribeExpertRequest").append(')')
        }
}
