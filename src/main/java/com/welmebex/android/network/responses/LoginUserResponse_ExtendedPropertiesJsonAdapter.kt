/*
 * Reads and writes LoginUserResponse.ExtendedProperties JSON, using the same presence-mask scheme
 * as the parent adapter but with only the single age field.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginUserResponse_ExtendedPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginUserResponse.ExtendedProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("age")

  /**
   * The boxed Int type lets this adapter accept a JSON null for age.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  @Volatile
  private var constructorRef: Constructor<LoginUserResponse.ExtendedProperties>? = null

  override fun fromJson(reader: JsonReader): LoginUserResponse.ExtendedProperties {
    var age: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is kept as null and still clears bit 0, so an explicit null and a missing
          // key both end with age set to null.
          age = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // A cleared bit 0 means age was present. Any other value, such as -1 when age is absent, goes
    // through the defaults constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginUserResponse.ExtendedProperties(
          age = age
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginUserResponse.ExtendedProperties> =
          this.constructorRef ?:
          LoginUserResponse.ExtendedProperties::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are age, the mask that tells which parameters to default, and null for the
      // marker parameter that the defaults constructor requires.
      return localConstructor.newInstance(
          age,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginUserResponse.ExtendedProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    // The age name is always written; whether a null age then appears in the output depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.age)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginUserResponse.ExtendedProperties)"
}
