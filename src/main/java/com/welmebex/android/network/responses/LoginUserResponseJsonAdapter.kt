/*
 * Reads and writes LoginUserResponse JSON with Moshi. fromJson walks the object once, hands each
 * known key to the delegate adapter built in the constructor, and clears that key's bit in a mask.
 * When all three keys were seen, it calls the primary constructor. Otherwise it reflectively calls
 * the defaults-taking constructor with the mask, so Kotlin fills in the missing values. toJson
 * always writes the three keys in the same fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginUserResponse>() {
  /**
   * selectName returns the index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("extendedProperties", "portfolios", "settings")

  private val extendedPropertiesAdapter: JsonAdapter<LoginUserResponse.ExtendedProperties> =
      moshi.adapter(LoginUserResponse.ExtendedProperties::class.java, emptySet(),
      "extendedProperties")

  private val listOfPortfolioAdapter: JsonAdapter<List<LoginUserResponse.Portfolio>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LoginUserResponse.Portfolio::class.java), emptySet(), "portfolios")

  private val userSettingsSchemaAdapter: JsonAdapter<UserSettingsSchema> =
      moshi.adapter(UserSettingsSchema::class.java, emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<LoginUserResponse>? = null

  override fun fromJson(reader: JsonReader): LoginUserResponse {
    var extendedProperties: LoginUserResponse.ExtendedProperties? = null
    var portfolios: List<LoginUserResponse.Portfolio>? = null
    var settings: UserSettingsSchema? = null
    // All bits start set. Bits 0, 1 and 2 stand for extendedProperties, portfolios and settings,
    // and a bit that is still set means that field keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A result of -1 means the name is not in options and has not been consumed, so both the
          // name and its value must be skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here with an exception, while a missing key is
          // allowed and falls back to the default.
          extendedProperties = extendedPropertiesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extendedProperties", "extendedProperties", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          portfolios = listOfPortfolioAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("portfolios", "portfolios", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          settings = userSettingsSchemaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("settings", "settings", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // Example: if only portfolios is present, the mask is -1 and not 0x2, which is 0xfffffffd.
    // That fails this test, so bits 0 and 2 stay set and the other two fields take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginUserResponse(
          extendedProperties = extendedProperties!!,
          portfolios = portfolios!!,
          settings = settings!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginUserResponse> = this.constructorRef ?:
          LoginUserResponse::class.java.getDeclaredConstructor(LoginUserResponse.ExtendedProperties::class.java, List::class.java, UserSettingsSchema::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          extendedProperties,
          portfolios,
          settings,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extendedProperties")
    extendedPropertiesAdapter.toJson(writer, value_.extendedProperties)
    writer.name("portfolios")
    listOfPortfolioAdapter.toJson(writer, value_.portfolios)
    writer.name("settings")
    userSettingsSchemaAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginUserResponse)"
}
