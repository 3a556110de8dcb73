package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonQualifier

/**
    different endpoints return author image in different format:
    - default it is a String/URL of an image

    - sometimes it is an object holding the image URL under "src", like so:
    {
    "key": ...,
    "src": ...,
    "id": ...
    }
*/

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
/**
 * Qualifier selecting NewsAuthorImageAdapter, which reads either shape above and returns just the
 * URL string.
 */
annotation class NewsAuthorImage
