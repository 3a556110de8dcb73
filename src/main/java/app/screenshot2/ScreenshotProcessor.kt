/*
 * Post-processes each captured bitmap before delivery, acting as a ScreenshotCallback. A null
 * bitmap is dropped. Otherwise it paints masks and highlights for every root window, gives a
 * WebView capture task up to 10 ms on the main thread, and covers the keyboard area. It then uses
 * the occlusion repository and the stateHolder's wasShown and lastConfig to choose between
 * immediate delivery, a red fill, and a scaling task. State kept in stateHolder between calls
 * shapes the next screenshot's path.
 */
package app.screenshot2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import app.compose.snapshot.ViewRootData
import app.log.config.BuiltLogConfig
import app.log.config.ImmutableLogConfig
import app.log.config.LogConfigBuilder
import core.ActivityUtils
import imaging.ScaledBitmapTask
import lambdas.TakeScreenshotInWebView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ScreenshotProcessor(
    private val session: ScreenshotCapturer,
    private val activity: Activity,
    private val callback: ScreenshotCallback?,
    private val includeStatusBar: Boolean,
    private val rootDataList: List<ViewRootData>,
    private val screenName: String,
    private val scalingFactor: ScaleInfo,
) : ScreenshotCallback {

    override fun onScreenshot(bitmap: Bitmap?) {
        val scaling = scalingFactor

        // A null bitmap ends the call, so nothing reaches the delivery or the callback.
        if (bitmap == null) {
            return
        }

        val occlusionRepository = session.occlusionRepository
        val stateHolder = session.stateHolder

        if (stateHolder.debugEnabled) {

            // The FLAG_SECURE bit of the window flags decides whether the debug record goes in as
            // secure or regular.
            val isSecure = (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0

            if ((isSecure)) {
                occlusionRepository.recordSecure(LogConfigBuilder(1).build())
            } else {
                occlusionRepository.recordRegular(
                    LogConfigBuilder(1).build()
                )
            }
        }

        for (viewRootData in rootDataList) {
            val winFrame = viewRootData.winFrame
            val left = winFrame.left
            val top = winFrame.top

            // Each root gets a fresh canvas over the same bitmap. The translate-then-scale maps
            // window coordinates to bitmap pixels: at scale 0.5 with frame left 100, window x 20
            // lands at 50 + 10 = 60.
            val canvas1 = Canvas(bitmap)
            canvas1.translate(scaling.scale * left, scaling.scale * top)
            canvas1.scale(scaling.scale, scaling.scale)

            // The canvas is scaled, so dividing by scale gives the full bitmap size in window
            // units: a 540 px wide bitmap at 0.5 gives 1080.
            val scaledWidth = bitmap.width / scaling.scale
            val scaledHeight = bitmap.height / scaling.scale

            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = Color.BLACK
            paint.style = Paint.Style.FILL

            val screenRect = Rect(0, scaling.topInset, scaledWidth.toInt(), scaledHeight.toInt())
            canvas1.drawRect(screenRect, paint)

            stateHolder.scrollY = 0
            // viewHeight is converted back to bitmap pixels: a scaled height of 1920 with topInset
            // 60 gives 1860, times 0.5 is 930.
            stateHolder.viewHeight = (screenRect.height() * scaling.scale).toInt()

            // Outline each highlighted rectangle in red, then clear the list
            val highlightRects = stateHolder.highlightRects
            if (highlightRects.isNotEmpty()) {
                for (rect in highlightRects) {
                    val redPaint = Paint()
                    redPaint.color = Color.RED
                    redPaint.strokeWidth = 3f
                    redPaint.style = Paint.Style.STROKE
                    canvas1.drawRect(rect, redPaint)
                }
            }
            // The clear runs inside the loop, so the stored rectangles are outlined on the first
            // root's canvas only; later roots find the list empty.
            highlightRects.clear()
        }

        try {
            val webViewRef = stateHolder.webViewRef
            val webView = webViewRef?.get()
            if (webView != null) {
                val latch = CountDownLatch(1)
                // The task runs on the main looper. The finally block counts the latch down even
                // if run throws. await gives up after 10 ms and processing continues whether or
                // not the task has finished.
                val webViewTask = TakeScreenshotInWebView(29, session, screenName)
                Handler(Looper.getMainLooper()).post {
                    try {
                        webViewTask.run()
                    } finally {
                        latch.countDown()
                    }
                }
                latch.await(10, TimeUnit.MILLISECONDS)
            }
        } catch (ex: Exception) {
            // Failures here are only printed, so a failed WebView capture never stops delivery.
            ex.printStackTrace()
        }

        val occlusionPaint = Paint().apply {
            color = Color.LTGRAY
            strokeWidth = 3f
        }
        val textPaint = Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            textSize = 16f
        }

        // Cover the keyboard area with a gray block labelled "Keyboard"
        val keyboardHeight = stateHolder.keyboardHeight
        val density = session.screenShotBitmapUtil.density

        val c2 = Canvas(bitmap)
        if (keyboardHeight > 0) {
            // The stored keyboard height is scaled by density and used as the block's top edge;
            // the block reaches the canvas bottom. At height 400 and density 2.625 the top edge is
            // 1050.
            val keyboardHeightReal = (keyboardHeight * density).toInt()
            try {

                c2.drawRect(0f, keyboardHeightReal.toFloat(), c2.getWidth()
                    .toFloat(), c2.getHeight()
                    .toFloat(), occlusionPaint)
                val text = "Keyboard"
                // The label is centred with integer maths: width 1080 and text width 60 give x =
                // 540 - 30 = 510. On a 2340 px canvas, y = 1050 + 645 = 1695.
                val x =
                    (c2.getWidth() / 2) - textPaint.measureText(text)
                        .toInt() / 2
                val y = keyboardHeightReal + ((c2.getHeight() - keyboardHeightReal) / 2)
                c2.drawText(text, x.toFloat(), y.toFloat(), textPaint)
            } catch (ex: Exception) {
                // Any drawing failure turns the whole bitmap magenta.
                c2.drawColor(Color.MAGENTA)

                ex.printStackTrace()
            }
        }

        val known = occlusionRepository.isKnown(screenName) || stateHolder.forceRefresh
        val wasShown = stateHolder.wasShown
        // wasShown keeps this call's result for the next one. Because updated ORs it with the
        // previous value, the first screenshot after a screen stops being known still takes the
        // config path. The one after that is delivered directly.
        stateHolder.wasShown = known


        val updated = wasShown || known
        val delivery = ScreenshotDelivery(session, bitmap, activity, callback, includeStatusBar)
        if (updated) {
            val c3 = Canvas(bitmap)
            var pendingScreenUnlock = occlusionRepository.getConfig(screenName)
            // With no config in the repository, the remembered lastConfig is used once and then
            // cleared. A found config replaces it.
            if (pendingScreenUnlock == null) {
                pendingScreenUnlock = stateHolder.lastConfig
                stateHolder.lastConfig = null
            } else {
                stateHolder.lastConfig = pendingScreenUnlock
            }

            val context = ActivityUtils.appContext()

            if (pendingScreenUnlock != null) {
                // The exact class is compared, so subclasses match neither branch. A config of any
                // other class leads to no delivery in this call.
                if (pendingScreenUnlock.javaClass == BuiltLogConfig::class.java) {
                    c3.drawColor(Color.RED)
                    delivery.deliver()
                } else if (pendingScreenUnlock.javaClass == ImmutableLogConfig::class.java) {
                    // The scale is level times densityDpi / 160: level 2 at 480 dpi gives 6.
                    val scale =
                        (pendingScreenUnlock as ImmutableLogConfig).level * (context.getResources().displayMetrics.densityDpi / 160f)
                    ScaledBitmapTask(
                        scale,
                        bitmap, delivery

                    ).run {
                        // The task gets its own single-thread executor. shutdown still lets the
                        // submitted task run, and the delivery is handed to the task instead of
                        // being called here.
                        val executor = Executors.newSingleThreadExecutor()
                        executor.submit(this)
                        executor.shutdown()
                    }
                }
            } else {
                // With no config found anywhere, the bitmap is delivered without further painting.
                delivery.deliver()
            }

        } else {
            delivery.deliver()
        }
    }
}
