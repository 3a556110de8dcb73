/*
 * Hands a finished screenshot bitmap to the session's bitmap source and to an optional callback,
 * giving each a quarter-turn rotated copy where screen orientation or the flipped flag calls for
 * it. ScreenshotProcessor builds one per screenshot and calls deliver once the bitmap has been
 * painted.
 */
package app.screenshot2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import java.util.concurrent.ConcurrentLinkedQueue

class ScreenshotDelivery(
    private val session: ScreenshotCapturer,
    private val bitmap: Bitmap,
    private val activity: Activity,
    private val callback: ScreenshotCallback?,
    private val flipped: Boolean
) {

    fun deliver() {
        val displayMetrics = activity.getResources().displayMetrics
        // A square screen counts as portrait: at 1080x1080 the width is not greater than the
        // height, so the bitmap is recorded as is.
        val isPortrait = !(displayMetrics.widthPixels > displayMetrics.heightPixels)
        val source = session.bitmapSource

        if (isPortrait) {

            source.recordBitmap(bitmap)
        } else {
            val matrix = Matrix()
            matrix.postRotate(90f)

            val bh = bitmap.height;
            val bw = bitmap.width;

            Bitmap.createBitmap(bitmap, 0, 0, bw, bh, matrix, true)

            val matrix90 = Matrix()
            matrix90.postRotate(90f)

            // The 90 degree matrix swaps the dimensions, so a 1920x1080 landscape capture is
            // recorded as a 1080x1920 copy; the source bitmap stays unrotated.
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bw, bh, matrix90, true)

            source.recordBitmap(rotatedBitmap)
        }

        if (!session.screenshotTaker.skipCallback) {
            callback?.onScreenshot(null)
        }

            // Here flipped carries ScreenshotProcessor's includeStatusBar value; when it is set,
            // the callback gets a rotated copy in place of the original.
            if (!flipped) {
                callback?.onScreenshot(bitmap)
            } else if (callback != null) {
                val matrix90 = Matrix()
                matrix90.postRotate(90f)
                val rotated = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix90,
                    true
                )
                callback.onScreenshot(rotated)
            }

        // The cast throws if payload is not a ConcurrentLinkedQueue.
        val queue = source.payload as ConcurrentLinkedQueue<*>

        // remove() throws NoSuchElementException on an empty queue, so the head is dropped only
        // when one exists.
        if (!queue.isEmpty()) {
            queue.remove()
        }
    }
}
