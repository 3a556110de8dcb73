package com.welmebex.android.ui.profile

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import core.ResourceWrapper
import core.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import app.api.WelmeBexApi
import network.ErrorHandler
import network.ErrorReporter

class ContactUsViewModel(
    private val api: WelmeBexApi,
    private val settings: SettingsStore,
    private val resourceWrapper: ResourceWrapper
) : ViewModel(), ErrorHandler by ErrorReporter() {

    private val tag = ContactUsViewModel::class.simpleName ?: "Unspecified"

    val inquiryType: MutableLiveData<InquiryTypes?> = MutableLiveData(null)
    val name: MutableLiveData<String?>
    val email: MediatorLiveData<String?>
    val message: MutableLiveData<String?> = MutableLiveData(null)

    val inquiryTypeError: MutableLiveData<String?> = MutableLiveData(null)
    val nameError: MutableLiveData<String?> = MutableLiveData(null)
    val emailError: MutableLiveData<String?> = MutableLiveData(null)
    val messageError: MutableLiveData<String?> = MutableLiveData(null)

    val buttonState: MutableLiveData<ButtonState> = MutableLiveData(ButtonState.READY)

    /**
     * The list follows declaration order, so OTHER shows last whatever its id.
     */
    val inquiryTypes = InquiryTypes.values()

    init {
        // Read once at construction, so later profile changes do not refill name. A null profile
        // gives "".
        val profile = settings.userProfileFlow.value
        name = MutableLiveData(profile?.name ?: "")

        // e-mail of the stored, non-empty credentials
        val emailLiveData = EmailFlow(CredentialsFlow(settings.userCredentialsFlow.filterNotNull())).asLiveData()
        email = MediatorLiveData<String?>()
            .apply {
                addSource(emailLiveData) { postValue(it) }
            }

        // Any change to the field, including the current value sent on registration, clears its
        // error.
        inquiryType.observeForever {
            inquiryTypeError.postValue(null)
            Log.d(tag, "selected inquiryType: $it ")
        }

        name.observeForever {
            nameError.postValue(null)
            Log.d(tag, "selected name: $it")
        }

        // This permanent observer keeps the mediator active, so credential updates reach email
        // even with no UI observer.
        email.observeForever {
            emailError.postValue(null)
            Log.d(tag, "selected email: $it")
        }

        message.observeForever {
            messageError.postValue(null)
            Log.d(tag, "selected message: $it ")
        }
    }

    /**
     * Each id is set by hand and differs from the ordinal, so OTHER is 5 but listed last. Send id,
     * not ordinal, and keep ids when reordering.
     */
    enum class InquiryTypes(val textRes: Int, val id: Int) {
        SUBS_N_PLANS(R.string.inquiry_subs_n_plans, 1),
        ANALYST_N_BLOGGER(R.string.inquiry_analyst_blogger, 2),
        PRESS_N_BUSINESS(R.string.inquiry_press_n_business, 3),
        TECH_ISSUES(R.string.inquiry_technical_issues, 4),
        PORTFOLIO(R.string.inquiry_portfolio, 6),
        MISSING_RATING(R.string.inquiry_missing_rating, 8),
        OTHER(R.string.inquiry_other, 5)
    }

    private class CredentialsFlow(
        private val source: Flow<UserCredentials>
    ) : Flow<UserCredentials> {

        /**
         * Empty credentials are dropped so a blank email never overwrites one already shown.
         */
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

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { credentials ->
                collector.emit(credentials.email)
            }
        }
    }

    enum class ButtonState { READY, SENDING, SENT }


}
