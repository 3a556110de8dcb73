/*
 * Converts a WelmebexCookie to and from a JSON object whose nine keys match its property names.
 * Reading walks the object once, matches each key to an index in a fixed options table, and keeps
 * each value in a nullable local. The cookie is built only after the closing brace is read.
 * Writing emits all nine keys in the same fixed order. String, long and boolean values go through
 * adapters taken from the supplied Moshi at construction.
 */
package com.welmebex.android.network.cookies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WelmebexCookieJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelmebexCookie>() {
  /**
   * The position of each name here is the index that the when branches in fromJson match on, so
   * reordering names without renumbering those branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "expiresAt",
      "domain", "path", "secure", "httpOnly", "persistent", "hostOnly")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "secure")

  /**
   * Every local starts null, so a null after the loop means the key never appeared. A key present
   * with a JSON null fails at once through unexpectedNull, while an absent key fails later through
   * missingProperty. If a key repeats, each branch simply reassigns, so the last value wins.
   */
  public override fun fromJson(reader: JsonReader): WelmebexCookie {
    var name: String? = null
    var value_: String? = null
    var expiresAt: Long? = null
    var domain: String? = null
    var path: String? = null
    var secure: Boolean? = null
    var httpOnly: Boolean? = null
    var persistent: Boolean? = null
    var hostOnly: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key that is not in the table.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Errors for this key report the property as value__ and the JSON name as value.
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)
        3 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
            reader)
        4 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        5 -> secure = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secure",
            "secure", reader)
        6 -> httpOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpOnly",
            "httpOnly", reader)
        7 -> persistent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("persistent",
            "persistent", reader)
        8 -> hostOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostOnly",
            "hostOnly", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, leaving the reader just past this object for any enclosing
    // structure.
    reader.endObject()
    // The checks run in argument order. For example, {"name":"a","value":"b"} has both of those
    // keys set, so it throws missingProperty for expiresAt, the first absent one.
    return WelmebexCookie(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        secure = secure ?: throw Util.missingProperty("secure", "secure", reader),
        httpOnly = httpOnly ?: throw Util.missingProperty("httpOnly", "httpOnly", reader),
        persistent = persistent ?: throw Util.missingProperty("persistent", "persistent", reader),
        hostOnly = hostOnly ?: throw Util.missingProperty("hostOnly", "hostOnly", reader)
    )
  }

  /**
   * A null cookie is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: WelmebexCookie?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same names that options reads, so the output parses back through
    // fromJson.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value_.expiresAt)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("secure")
    booleanAdapter.toJson(writer, value_.secure)
    writer.name("httpOnly")
    booleanAdapter.toJson(writer, value_.httpOnly)
    writer.name("persistent")
    booleanAdapter.toJson(writer, value_.persistent)
    writer.name("hostOnly")
    booleanAdapter.toJson(writer, value_.hostOnly)
    writer.endObject()
  }

  /**
   * The capacity is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
   * "WelmebexCookie" is 14 and ")" is 1, for 36 in all.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WelmebexCookie").append(')')
  }
}
