/*
 * Carries the web view screen's url and title through a Bundle. toBundle writes both under the
 * keys "url" and "title", and fromBundle reads them back, requiring each key to exist and url to
 * be non-null.
 */
package com.welmebex.android.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val title: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // A null title is still written as an entry, so the "title" key exists and fromBundle
        // accepts it.
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // The key can be present with a null value, which fails here even though
                // containsKey passed.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // Unlike url, a null title is allowed, but the key must exist; for example, a
                // bundle holding only "url" throws below.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__url, __title)
        }
    }
}
