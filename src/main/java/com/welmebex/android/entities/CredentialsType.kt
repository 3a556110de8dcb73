package com.welmebex.android.entities

/**
 * Types of credentials the user can sign up and login with
 */
enum class CredentialsType {

    /**
     * User signing in with an email and password
     */
    EMAIL_PASSWORD,

    /**
     * User signing in with Google
     */
    GOOGLE,

    /**
     * User signing in with Facebook
     */
    FACEBOOK
}
