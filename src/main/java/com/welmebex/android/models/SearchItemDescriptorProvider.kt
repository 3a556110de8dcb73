// The constructor taking class annotations is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welmebex.android.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Calling it builds a new serializer for the sealed SearchItem type that picks Expert or Stock by
 * subclass.
 */
class SearchItemDescriptorProvider : () -> SealedClassSerializer<SearchItem> by {
    /**
     * Subclass and serializer arrays pair up by index, so both must keep the same order; the empty
     * array passes no class annotations.
     */
    SealedClassSerializer(
        "com.welmebex.android.models.SearchItem",
        SearchItem::class,
        arrayOf(
            SearchItem.Expert::class,
            SearchItem.Stock::class
        ),
        arrayOf(
            SearchItem.Expert.serializer(),
            SearchItem.Stock.serializer()
        ),
        emptyArray()
    )
}
