/*
 * Reads and writes one Stock entry of a StockPickerRank as a JSON object through Moshi. It uses
 * Boolean, String, Int and List-of-Transaction adapters that are looked up once when this adapter
 * is built. fromJson matches each incoming key to its index in options, keeps the value in a local
 * and skips unknown keys, then builds Stock after endObject. toJson emits the seven keys in
 * options order. Transactions in the list are read and written by the adapter that Moshi holds for
 * Transaction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IndividualPortfolioResponse_StockPickerRank_StockJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndividualPortfolioResponse.StockPickerRank.Stock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isOpen",
      "lastTransaction",
      "name",
      "stockTypeId",
      "ticker",
      "totalTransactions",
      "transactions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpen")

  /**
   * This one String adapter reads lastTransaction, name and ticker alike; the name passed is only
   * the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastTransaction")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "stockTypeId")

  private val nullableListOfNullableTransactionAdapter:
      JsonAdapter<kotlin.collections.List<IndividualPortfolioResponse.StockPickerRank.Stock.Transaction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IndividualPortfolioResponse.StockPickerRank.Stock.Transaction::class.java), emptySet(),
      "transactions")

  public override
      /**
       * The order in which keys arrive does not matter, because each key is routed by its index. A
       * missing key leaves its property null instead of failing, so an empty object {} still
       * yields a Stock with every property null.
       */
      fun fromJson(reader: JsonReader): IndividualPortfolioResponse.StockPickerRank.Stock {
    var isOpen: Boolean? = null
    var lastTransaction: String? = null
    var name: String? = null
    var stockTypeId: Int? = null
    var ticker: String? = null
    var totalTransactions: Int? = null
    var transactions: kotlin.collections.List<IndividualPortfolioResponse.StockPickerRank.Stock.Transaction>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isOpen = nullableBooleanAdapter.fromJson(reader)
        1 -> lastTransaction = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> stockTypeId = nullableIntAdapter.fromJson(reader)
        4 -> ticker = nullableStringAdapter.fromJson(reader)
        5 -> totalTransactions = nullableIntAdapter.fromJson(reader)
        6 -> transactions = nullableListOfNullableTransactionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped whole, so extra fields in the input never stop parsing.
          reader.skipValue()
        }
      }
    }
    // endObject has to follow the loop so the reader is left past this object for its caller, such
    // as the list adapter moving on to the next Stock.
    reader.endObject()
    return IndividualPortfolioResponse.StockPickerRank.Stock(
        isOpen = isOpen,
        lastTransaction = lastTransaction,
        name = name,
        stockTypeId = stockTypeId,
        ticker = ticker,
        totalTransactions = totalTransactions,
        transactions = transactions
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: IndividualPortfolioResponse.StockPickerRank.Stock?) {
    // This adapter cannot write a null Stock on its own; nullSafe() is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOpen")
    nullableBooleanAdapter.toJson(writer, value_.isOpen)
    writer.name("lastTransaction")
    nullableStringAdapter.toJson(writer, value_.lastTransaction)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("stockTypeId")
    nullableIntAdapter.toJson(writer, value_.stockTypeId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("totalTransactions")
    nullableIntAdapter.toJson(writer, value_.totalTransactions)
    writer.name("transactions")
    nullableListOfNullableTransactionAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }

  /**
   * 71 is the exact length: 21 characters of prefix, 49 of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.StockPickerRank.Stock").append(')')
      }
}
