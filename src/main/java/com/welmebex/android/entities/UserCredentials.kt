package com.welmebex.android.entities

import androidx.core.util.PatternsCompat
import com.squareup.moshi.JsonClass
import com.welmebex.android.network.responses.TempUserResponse

@JsonClass(generateAdapter = true)
data class UserCredentials(val email : String, val password : String, val type : CredentialsType = CredentialsType.EMAIL_PASSWORD) {

    /**
     * Temporary credentials always get the default EMAIL_PASSWORD type.
     */
    constructor(tempCredentials : TempUserResponse.Credentials) : this(tempCredentials.email, tempCredentials.password)


    fun isTempUser() : Boolean {


        // Any email that is not a valid address marks the user as temporary.
        return !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }


    fun isSocialUser() : Boolean {
        return type != CredentialsType.EMAIL_PASSWORD
    }

    // No stored account: nothing to prefill or sign in with.
    fun isEmpty() : Boolean = email.isEmpty()

    // Signed in with a real account: stored credentials that are not a temporary user's.
    fun isLoggedIn() : Boolean = !isEmpty() && !isTempUser()

}
