/*
 * Keeps the contact form's state as Compose MutableState fields, seeded from navigation arguments
 * in the SavedStateHandle and from stored settings. The email field follows the stored
 * credentials: settings.userCredentials passes through filterNotNull, CredentialsFlow and then
 * EmailFlow, and is collected in viewModelScope. Each field handler writes the new value, and the
 * name and email handlers also clear that field's error. Sending is handed to
 * ContactUsLaunchFunction, and one-off messages go through a buffered channel that the screen
 * reads as uiEvents.
 */
package com.welmebex.android.ui.profile

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.auth.ContactUsLaunchFunction
import app.auth.ContactUsStateCollector
import app.auth.getInquiryTypeResId
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.entities.UserCredentials
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resources.AppSettings
import resources.ResourceAccess

/**
 * The contact form: inquiry type, name, email and message, sent to the server. The navigation
 * arguments (contactType, messageText, inquiryType) arrive through the saved state.
 */
class ContactUsViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceWrapper: ResourceAccess,
    private val settings: AppSettings,
    internal val api: WelmeBexApi
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    internal val tag = ContactUsViewModel::class.simpleName ?: "Unspecified"

    /**
     * If the navigation argument is absent, this defaults to CONTACT_US.
     */
    val contactType: ContactUsFragment.ContactType =
        savedStateHandle["contactType"] ?: ContactUsFragment.ContactType.CONTACT_US

    val inquiryType: MutableState<InquiryTypes> =
        mutableStateOf(savedStateHandle["inquiryType"] ?: InquiryTypes.OTHER)
    /**
     * Has no initializer here; init sets it to the stored profile's userName, or to "" when there
     * is no profile.
     */
    val name: MutableState<String>
    val email: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = mutableStateOf(savedStateHandle["messageText"] ?: "")

    /** String resource ids of the field errors, null while the field is valid. */
    val nameError: MutableState<Int?> = mutableStateOf(null)
    val emailError: MutableState<Int?> = mutableStateOf(null)

    val buttonState: MutableState<ButtonState> = mutableStateOf(ButtonState.READY)

    /** One-off messages (string resource ids) that the screen shows as toasts. */
    internal val snackbar = Channel<Int>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each message to only one collector. Messages sent while nobody collects
     * wait in the buffer.
     */
    val uiEvents: Flow<Int> = snackbar.receiveAsFlow()

    init {
        val profile = settings.userProfileFlow.value
        name = mutableStateOf(profile?.userName ?: "")

        // e-mail of the stored, non-empty credentials
        viewModelScope.launch {
            // Null credentials are dropped by filterNotNull and empty ones by CredentialsFlow.
            // Each remaining value overwrites email, even text the user has typed. Collection
            // lasts until viewModelScope is cancelled.
            EmailFlow(CredentialsFlow(settings.userCredentials.filterNotNull())).collect {
                email.value = it
                Log.d(tag, "selected email: $it")
            }
        }
    }

    // Any change to a field clears its error.
    fun onNameChanged(value: String) {
        name.value = value
        nameError.value = null
    }

    fun onEmailChanged(value: String) {
        email.value = value
        emailError.value = null
    }

    fun onMessageChanged(value: String) {
        message.value = value
    }

    /**
     * Passes this view model and 0 to ContactUsLaunchFunction, then invokes it.
     */
    fun submitForm() = ContactUsLaunchFunction(this, 0).invoke()

    /** Shows the form's one-off messages while the screen is composed. */
    suspend fun launch(context: Context) = ContactUsStateCollector(this, context)

    companion object {
        fun getInquiryTypeResId(type: InquiryTypes): Int = type.getInquiryTypeResId()
    }

    /**
     * Re-emits only the credentials whose isEmpty() returns false, keeping their order.
     */
    private class CredentialsFlow(
        private val source: Flow<UserCredentials>
    ) : Flow<UserCredentials> {

        override suspend fun collect(collector: FlowCollector<UserCredentials>) {
            source.collect { credentials ->
                if (!credentials.isEmpty())
                    collector.emit(credentials)
            }
        }
    }

    private class EmailFlow(
        private val source: Flow<UserCredentials>
    ) : Flow<String> {

        /**
         * Maps each credentials value to its email field, one emission per value.
         */
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { credentials ->
                collector.emit(credentials.email)
            }
        }
    }

    /**
     * buttonState starts at READY.
     */
    enum class ButtonState { READY, SENDING, SENT }


}
