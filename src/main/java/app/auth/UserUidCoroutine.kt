/*
 * Fetches a profile by user uid from the repository and ignores the result.
 */
package app.auth

class UserUidCoroutine(private val repository: ProfileRepository, private val userUid: String) {
    suspend fun run() {
        repository.fetchProfileByName(userUid)
    }
}
