/*
 * Converts ExpertLastReadRequest to and from JSON objects keyed uid, expertPortfolioId and
 * alertId. It uses separate adapters for a string, a nullable boxed Int and a primitive int.
 * Reading records in bit 1 of a mask whether expertPortfolioId appeared; uid and alertId are
 * required and throw missingProperty when absent. A present portfolio key leads to the plain
 * constructor, and an absent one to a cached defaults constructor found by reflection.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpertLastReadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpertLastReadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid",
      "expertPortfolioId", "alertId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Boxed Int type, so a JSON null can be carried for the optional portfolio id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expertPortfolioId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "alertId")

  @Volatile
  private var constructorRef: Constructor<ExpertLastReadRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpertLastReadRequest)"

  override fun fromJson(reader: JsonReader): ExpertLastReadRequest {
    var uid: String? = null
    var expertPortfolioId: Int? = null
    var alertId: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          // Unlike the other fields, a null here is accepted and still clears bit 1, so
          // {"expertPortfolioId":null} yields null rather than the default.
          expertPortfolioId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          alertId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId", "alertId",
              reader)
        }
      }
    }
    reader.endObject()
    // Example: {"uid":"a","alertId":3} leaves mask0 at -1 and takes the reflective path; adding
    // the portfolio key makes it -3, which equals 0xfffffffd.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpertLastReadRequest(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        expertPortfolioId = expertPortfolioId,
        alertId = alertId ?: throw Util.missingProperty("alertId", "alertId", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ExpertLastReadRequest> = this.constructorRef ?:
          ExpertLastReadRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the three fields, the mask, then a null marker; the two primitive int types
      // in the lookup stand for alertId and the mask.
      return localConstructor.newInstance(
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          expertPortfolioId,
          alertId ?: throw Util.missingProperty("alertId", "alertId", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpertLastReadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("expertPortfolioId")
    nullableIntAdapter.toJson(writer, value_.expertPortfolioId)
    writer.name("alertId")
    intAdapter.toJson(writer, value_.alertId)
    writer.endObject()
  }
}
