/*
 * Supplies a fixed intraday price series for the stock overview graph without a network call. The
 * JSON text in rawInput is parsed into a list of StockPerformancePricesResponseItem through the
 * shared moshi instance each time mockDailyPrices is read, so the graph code can consume it like
 * parsed response data. No state is kept between reads, because each access builds a new adapter
 * and a new list.
 */
package com.welmebex.android.ui.stockdetails.stockoverview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.welmebex.android.networking.moshi
import com.welmebex.android.network.responses.StockPerformancePricesResponse

/**
 * A singleton with no mutable state, so reading it from any thread sees the same constant text.
 */
object MockGraphData {


    /**
     * A JSON array of 24 objects, each with a volume, a date and a price. The entries run newest
     * first, and each date is five minutes before the one above it. For example, the first entry
     * has price 349.56 and the last has 347.07, so a chart drawn in list order runs backwards in
     * time unless the caller reverses or sorts it. Because this is a const val, it must remain a
     * concatenation of string literals with the inner quotes escaped.
     */
    const val rawInput =
        "[\n" +
                "    {\n" +
                "        \"volume\": 14341801.0,\n" +
                "        \"date\": \"2020-06-19T20:00:00+00:00\",\n" +
                "        \"price\": 349.56\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 1905932.0,\n" +
                "        \"date\": \"2020-06-19T19:55:00+00:00\",\n" +
                "        \"price\": 349.55\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 2365716.0,\n" +
                "        \"date\": \"2020-06-19T19:50:00+00:00\",\n" +
                "        \"price\": 349.66\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 916777.0,\n" +
                "        \"date\": \"2020-06-19T19:45:00+00:00\",\n" +
                "        \"price\": 347.24\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 633871.0,\n" +
                "        \"date\": \"2020-06-19T19:40:00+00:00\",\n" +
                "        \"price\": 348.54\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 494634.0,\n" +
                "        \"date\": \"2020-06-19T19:35:00+00:00\",\n" +
                "        \"price\": 347.63\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 465361.0,\n" +
                "        \"date\": \"2020-06-19T19:30:00+00:00\",\n" +
                "        \"price\": 348.05\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 529945.0,\n" +
                "        \"date\": \"2020-06-19T19:25:00+00:00\",\n" +
                "        \"price\": 347.76\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 560176.0,\n" +
                "        \"date\": \"2020-06-19T19:20:00+00:00\",\n" +
                "        \"price\": 348.655\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 695499.0,\n" +
                "        \"date\": \"2020-06-19T19:15:00+00:00\",\n" +
                "        \"price\": 348.4768\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 559890.0,\n" +
                "        \"date\": \"2020-06-19T19:10:00+00:00\",\n" +
                "        \"price\": 347.475\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 439653.0,\n" +
                "        \"date\": \"2020-06-19T19:05:00+00:00\",\n" +
                "        \"price\": 346.58\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 611808.0,\n" +
                "        \"date\": \"2020-06-19T19:00:00+00:00\",\n" +
                "        \"price\": 347.0\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 744040.0,\n" +
                "        \"date\": \"2020-06-19T18:55:00+00:00\",\n" +
                "        \"price\": 347.35\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 525554.0,\n" +
                "        \"date\": \"2020-06-19T18:50:00+00:00\",\n" +
                "        \"price\": 347.1161\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 460634.0,\n" +
                "        \"date\": \"2020-06-19T18:45:00+00:00\",\n" +
                "        \"price\": 346.46\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 431986.0,\n" +
                "        \"date\": \"2020-06-19T18:40:00+00:00\",\n" +
                "        \"price\": 346.4\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 470999.0,\n" +
                "        \"date\": \"2020-06-19T18:35:00+00:00\",\n" +
                "        \"price\": 346.91\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 661355.0,\n" +
                "        \"date\": \"2020-06-19T18:30:00+00:00\",\n" +
                "        \"price\": 346.63\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 450627.0,\n" +
                "        \"date\": \"2020-06-19T18:25:00+00:00\",\n" +
                "        \"price\": 345.8\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 398552.0,\n" +
                "        \"date\": \"2020-06-19T18:20:00+00:00\",\n" +
                "        \"price\": 346.94\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 732393.0,\n" +
                "        \"date\": \"2020-06-19T18:15:00+00:00\",\n" +
                "        \"price\": 346.16\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 480817.0,\n" +
                "        \"date\": \"2020-06-19T18:10:00+00:00\",\n" +
                "        \"price\": 346.375\n" +
                "    },\n" +
                "    {\n" +
                "        \"volume\": 709253.0,\n" +
                "        \"date\": \"2020-06-19T18:05:00+00:00\",\n" +
                "        \"price\": 347.07\n" +
                "    }\n" +
                "]"

    /**
     * A custom getter with no backing field, so every access parses rawInput again and returns a
     * new list; callers that read it repeatedly should keep the result. The type is nullable
     * because fromJson returns null when the JSON is the literal null. With the text above, a
     * successful parse yields 24 items.
     */
    val mockDailyPrices : List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>?
    get() {
        // The element type must be given explicitly because List::class.java alone is erased at
        // runtime. Without it, Moshi would not know to build StockPerformancePricesResponseItem
        // objects for each array element.
        val newParameterizedType = Types.newParameterizedType(
            List::class.java, StockPerformancePricesResponse.StockPerformancePricesResponseItem::class.java
        )
        // Moshi.adapter throws IllegalArgumentException if the shared moshi instance cannot create
        // an adapter for the item class. The item class must therefore stay convertible by that
        // instance.
        val listAdapter: JsonAdapter<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>> =
            moshi.adapter(newParameterizedType)
        // Malformed text, or a field whose type does not match, makes fromJson throw an
        // IOException or JsonDataException rather than return null. The field names in rawInput
        // must match what the item adapter expects.
        return listAdapter.fromJson(rawInput)
    }

}
