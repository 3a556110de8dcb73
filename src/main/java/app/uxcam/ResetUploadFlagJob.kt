package app.uxcam

import com.uxcam.service.HttpPostService
import kotlinx.coroutines.delay

/**
 * Resets UXCam's "HttpPostService.b" upload flag to false after a short delay.
 */
class ResetUploadFlagJob {
    suspend fun run() {
        // The delay suspends the caller and can be cancelled before the flag is cleared.
        delay(700)
        HttpPostService.b = false
    }
}
