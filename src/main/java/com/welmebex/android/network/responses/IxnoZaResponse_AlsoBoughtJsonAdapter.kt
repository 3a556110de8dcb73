/*
 * Converts an AlsoBought object to and from a JSON object. The object has five keys, and each key
 * holds a list of Company objects. All five fields share one list adapter, which is taken from
 * Moshi when this adapter is constructed. fromJson accepts the keys in any order and collects them
 * in local variables. It builds the result only after the closing brace has been read. toJson
 * always writes the keys in one fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxnoZaResponse_AlsoBoughtJsonAdapter(moshi: Moshi) : JsonAdapter<IxnoZaResponse.AlsoBought>() {
  /**
   * The position of each name sets the index that selectName returns: "all" is 0 and "young" is 4,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all", "best", "middle", "old",
      "young")

  /**
   * All five fields use this adapter; "all" only labels the field in Moshi's lookup error
   * messages.
   */
  private val nullableListOfNullableCompanyAdapter:
      JsonAdapter<List<IxnoZaResponse.AlsoBought.Company>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IxnoZaResponse.AlsoBought.Company::class.java), emptySet(), "all")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("IxnoZaResponse.AlsoBought").append(')') }

  public override
      fun fromJson(reader: JsonReader): IxnoZaResponse.AlsoBought {
    // Every field starts as null, so a key missing from the JSON leaves its property null instead
    // of causing an error.
    var all: List<IxnoZaResponse.AlsoBought.Company>? = null
    var best: List<IxnoZaResponse.AlsoBought.Company>? = null
    var middle: List<IxnoZaResponse.AlsoBought.Company>? = null
    var old: List<IxnoZaResponse.AlsoBought.Company>? = null
    var young: List<IxnoZaResponse.AlsoBought.Company>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins: {"all":[a],"all":[]} gives an empty list.
      when (reader.selectName(options)) {
        0 -> all = nullableListOfNullableCompanyAdapter.fromJson(reader)
        1 -> best = nullableListOfNullableCompanyAdapter.fromJson(reader)
        2 -> middle = nullableListOfNullableCompanyAdapter.fromJson(reader)
        3 -> old = nullableListOfNullableCompanyAdapter.fromJson(reader)
        4 -> young = nullableListOfNullableCompanyAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxnoZaResponse.AlsoBought(
        all = all,
        best = best,
        middle = middle,
        old = old,
        young = young
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: IxnoZaResponse.AlsoBought?) {
    // A null AlsoBought is rejected here; nullable values need this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all")
    nullableListOfNullableCompanyAdapter.toJson(writer, value_.all)
    writer.name("best")
    nullableListOfNullableCompanyAdapter.toJson(writer, value_.best)
    writer.name("middle")
    nullableListOfNullableCompanyAdapter.toJson(writer, value_.middle)
    writer.name("old")
    nullableListOfNullableCompanyAdapter.toJson(writer, value_.old)
    writer.name("young")
    nullableListOfNullableCompanyAdapter.toJson(writer, value_.young)
    writer.endObject()
  }
}
