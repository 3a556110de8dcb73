/*
 * Declares two callbacks, one for links and one for images, each receiving a URL string.
 */
package com.welmebex.android

interface TagClickHandler {
    fun linkClicked(url : String)
    fun imageClicked(url : String)
}
