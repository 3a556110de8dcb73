/*
 * Holds the one required search type passed to the search-stock screen and converts it to and from
 * a Bundle under the key "search_type". toBundle chooses between putParcelable and putSerializable
 * by checking at runtime which interface SearchType implements. fromBundle reads the same key
 * back, so both sides must keep that key string.
 */
package com.welmebex.android.ui.search.searchstocks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SearchStockFragmentArgs(
    val searchType: SearchStockFragment.SearchType
) : NavArgs {
    /**
     * The check is made on the SearchType class, not on the value, so a type implementing neither
     * interface makes every call throw UnsupportedOperationException.
     */
    fun toBundle() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(SearchStockFragment.SearchType::class.java)) {
            putParcelable("search_type", this@SearchStockFragmentArgs.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchStockFragment.SearchType::class.java)) {
            putSerializable("search_type", this@SearchStockFragmentArgs.searchType as Serializable)
        } else {
            throw UnsupportedOperationException(SearchStockFragment.SearchType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchStockFragmentArgs {
            // The class loader is set before reading so a Parcelable SearchType can be rebuilt
            // with this app's classes.
            bundle.classLoader = SearchStockFragmentArgs::class.java.classLoader
            val __searchType : SearchStockFragment.SearchType?
            if (bundle.containsKey("search_type")) {
                if (Parcelable::class.java.isAssignableFrom(SearchStockFragment.SearchType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchStockFragment.SearchType::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so one
                    // cast covers both cases.
                    __searchType = bundle.get("search_type") as SearchStockFragment.SearchType?
                } else {
                    throw UnsupportedOperationException(SearchStockFragment.SearchType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both a present-but-null value and a missing key throw IllegalArgumentException,
                // so the returned args never hold a null searchType.
                if (__searchType == null) {
                    throw IllegalArgumentException("Argument \"search_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search_type\" is missing and does not have an android:defaultValue")
            }
            return SearchStockFragmentArgs(__searchType)
        }
    }
}
