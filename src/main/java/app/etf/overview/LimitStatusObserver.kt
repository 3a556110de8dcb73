package app.etf.overview

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.LimitStatus
import timber.log.Timber

// Define a private class named LimitStatusObserver that implements the (LimitStatus?) -> Unit interface.
private class LimitStatusObserver(
    private val sentiment: MediatorLiveData<Boolean>
) : (LimitStatus?) -> Unit {

    // Override the invoke method to perform the desired action when the class instance is invoked.
    override fun invoke(status: LimitStatus?) {
        // Log a message indicating an update to the limit status.
        Timber.d("forecasts limit update")

        // Check if the current value of sentiment is not false.
        if (sentiment.value != false) {
            // Update the value of sentiment based on the LimitStatus enum value.
            sentiment.value = status == LimitStatus.LOCKED
        }
    }
}
