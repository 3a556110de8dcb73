/*
 * Enumerates three credential kinds: email with password, Google and Facebook.
 */
package com.welmebex.android.models

enum class CredentialsType {
    EMAIL_PASSWORD,
    GOOGLE,
    FACEBOOK
}
