/*
 * Observes a login text field and checks each new value with the shared view model's validator.
 * When the value is valid it clears the matching error LiveData by posting null. Invalid input
 * never sets an error here and leaves any existing one in place.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import logging.AppLogger

class AuthFieldObserver(
    private val vm: SharedLoginImpl,
    private val observerType: Int
) : (String?) -> Unit {

    // Type 0 watches the password field, any other type the email field.
    override fun invoke(p1: String?) {
        when (observerType) {
            0 -> {
                AppLogger.log("password: <hidden>")
                if (vm.isPasswordValid(p1)) {
                    (vm.accountInfoLiveData as MutableLiveData<String?>).postValue(null)
                }
            }
            else -> {
                AppLogger.log("email: $p1")
                if (vm.isValidEmail(p1)) {
                    (vm.userLiveData as MutableLiveData<String?>).postValue(null)
                }
            }
        }
    }
}
