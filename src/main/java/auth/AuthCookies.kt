package auth

import okhttp3.Cookie

/** The session cookies that the login, sign-up and guest calls set: a user's `token`, a guest's `TemporaryUserKey`. */
val Cookie.isAuthCookie: Boolean
    get() = name == "token" || name == "TemporaryUserKey"
