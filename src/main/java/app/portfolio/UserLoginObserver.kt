/*
 * Triggers a repository refresh each time onLogin is called with a user's credentials.
 */
package app.portfolio

import com.welmebex.android.entities.UserCredentials

class UserLoginObserver(private val repository: ObviTiaRepository) {

    suspend fun onLogin(credentials: UserCredentials) {

        repository.triggerRefresh()

    }


}
