/*
 * Suspend function object that ignores its scope and calls fetchProfileByName with the stored key.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class ProfileSaveSuspendLambda(
    @JvmField val repository: SharedLoginImpl,
    @JvmField val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.fetchProfileByName(key)
    }
}
