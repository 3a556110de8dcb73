package app.screenshot2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.InputType
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.codec2.Limiter
import app.codec2.ObjectPool
import app.codec2.ProtoEnumCodec
import app.compose.snapshot.SensitiveViewInfo
import app.compose.snapshot.ViewRootData
import app.flutter.StateStore
import app.login.ActionContentList
import app.multi.TaggedHolder
import app.occlusion.ActionRegistry
import app.screenshot.Scheduler
import app.screenshot.ScreenshotTakerConfig
import app.state.Logger
import app.survey.flow.ActionStore
import app.survey.flow.NavigationStep
import app.viewport.ViewportSizer
import app.webview.Mapper
import io.flutter.embedding.android.FlutterSurfaceView
import io.flutter.view.FlutterView
import io.grpc.b0_2
import java.lang.ref.WeakReference
import lanlaza.SensitiveViewScanner

/**
 * Captures screenshots of the current activity.
 * Keeps the state holder's sensitive views, keyboard height and Flutter visibility up to date,
 * builds the screenshot configuration and hands it to the screenshot taker.
 */
class ScreenshotCapturer(

    val stateHolder: Logger, // Holds visibility, orientation, keyboard and sensitive view state

    val screenshotTaker: Scheduler,

    val lanlaZaFinder: SensitiveViewScanner,

    val keyboardOverlayDrawer: Limiter,

    val flutterViewFinder: StateStore,

    val fullScreenOcclusionDrawer: ProtoEnumCodec,

    val lanlaZaOcclusion: ObjectPool,

    val webViewOcclusion: Mapper,

    val screenShotBitmapUtil: ViewportSizer,

    composeOcclusionRepository: ActionContentList,

    val occlusionRepository: ActionRegistry,

    val bitmapCreator: ActionStore,

    val occlusionEnabled: Boolean,

    val bitmapSource: TaggedHolder,

    ) : ScreenshotCapturing {

    /**
     * Looks up Flutter views and Flutter surface views in the window root.
     * - Uses flutterViewFinder to scan the hierarchy
     * - Tells stateHolder whether any of them is currently shown
     *
     * @param activity Activity for root view access
     * @return The finder's result, or null when occlusion is disabled or the root is not a ViewGroup
     */
    fun collectVisibleViews(
        activity: Activity
    ): TaggedHolder? {
        // When disabled, the hierarchy is not scanned and the Flutter visibility in stateHolder
        // keeps its previous value.
        if (occlusionEnabled) {

            // The content view's rootView is the window's top view, so views outside the content
            // area are scanned too.
            val windowRoot = (activity.findViewById<View>(android.R.id.content)).rootView
            if (windowRoot is ViewGroup) {
                // Scan the entire hierarchy
                val taggedHolder = flutterViewFinder.findTaggedHolder(windowRoot)


                // Flutter views and Flutter surface views found in the hierarchy
                val allFlutterViews = taggedHolder.payload as List<WeakReference<FlutterView>>
                val allFlutterSurfaceViews = taggedHolder.secondary as List<WeakReference<FlutterSurfaceView>>

                // True when any of them is shown
                val isOcclusionShown = allFlutterViews.any { it.get()?.isShown == true} ||allFlutterSurfaceViews.any { it.get()?.isShown == true}

                // Cleared references count as not shown, so a collected view never keeps this flag
                // true.
                stateHolder.setOcclusionVisible(isOcclusionShown)

                // Returned even when nothing is shown. Null means only that scanning was skipped.
                return taggedHolder

            }else {
                return null
            }
        } else {
            return null
        }

    }

    /**
     * Updates the state holder's sensitive views for one root view:
     * 1. Finds sensitive views to add and to remove
     * 2. Applies them to stateHolder.lanlaZa
     * 3. Stores the returned view reference in stateHolder.lastView
     */
    fun refreshLanlaZa(
        currentViewState: ViewRootData,

        contextId: String
    ) {
        // Root view to inspect

        val currentView = currentViewState.view

        // Sensitive views already known to the state holder

        val knownLanlaZa = stateHolder.lanlaZa

        // - viewGroup: handled by the sensitive views finder

        // - single view: checked directly below

        val viewChanges = if (currentView is ViewGroup) {
            // The last argument is the same observer test used for single views below.
            lanlaZaFinder.findLanlaZa(
                currentView,
                contextId,
                knownLanlaZa,
                occlusionRepository.findByContextId(contextId) != null
            )
        } else {
            val isEditObserverAvail = occlusionRepository.findByContextId(contextId) != null
            val toAdd = arrayListOf<SensitiveViewInfo>()

            // A TextView not yet known is sensitive when it is a password field,
            // or an EditText while an observer exists for this context
            if (currentView is TextView) {
                // View equality is identity, so views already tracked are not added twice. Cleared
                // references never match.
                if (!knownLanlaZa.any { it.viewReference.get() == currentView }) {
                    val inputType = currentView.inputType
                    val isObservedEditText = currentView is EditText && isEditObserverAvail

                    // Class and variation are compared with the flags masked out, so a password
                    // type combined with extra flags still matches.
                    val classAndVariation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
                    if (classAndVariation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                        classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                        classAndVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) ||
                        isObservedEditText
                    ) {
                        toAdd.add(SensitiveViewInfo(false).also { info ->

                            info.viewReference = WeakReference(currentView)

                            info.isSensitive = true

                            info.screenName = contextId

                        })
                    }
                }
            }

            // Single views never produce removals, and the null reference clears
            // stateHolder.lastView below.
            NavigationStep(toAdd, emptyList<SensitiveViewInfo>(), null)
        }

        // Apply additions and removals

        viewChanges.toAdd?.let {
            // Additions run before removals, so a view in both lists ends up removed.
            stateHolder.lanlaZa.addAll(it.toList())
        }
        viewChanges.toRemove?.let {
            stateHolder.lanlaZa.removeAll(it.toList())
        }



        // Store the last known view reference

        stateHolder.lastView = viewChanges.weakView
    }

    /**
     * Main screenshot capture method:
     * 1. Bitmap creation
     * 2. Keyboard and Flutter state update
     * 3. Configuration setup
     * 4. Sensitive view and SurfaceView collection
     * 5. Hand-off to the screenshot taker
     *
     * @param callback Success/failure callback handler
     * @param contextId Identifier of the screenshot context
     * @param captureType Optional capture flag, treated as true when null
     * @param rootViews Root views to capture
     * @param activity Source activity for screenshot context
     */
    fun takeScreenshot(

        callback: ScreenshotCallback,

        contextId: String, // Screenshot context identifier

        captureType: Boolean?,

        rootViews: List<ViewRootData>,

        activity: Activity, // Source activity providing context

        ) {

        // Capture current root views

        val rootViewsCopy = arrayListOf<ViewRootData>()

        // The copy is taken first, so later changes to the caller's list do not alter the config.
        rootViewsCopy.addAll(rootViews)

        // Create bitmap with ARGB_8888 config, sized from the viewport and swapped in landscape

        val viewportSizer = bitmapCreator.viewportSizer

        val resources = activity.resources

        val isOrientationPortrait = resources.displayMetrics.widthPixels <= resources.displayMetrics.heightPixels

        var bitmapHeight = 0


        // Viewport sizes are taken as portrait values and swap in landscape, e.g. 1080x2400 gives
        // a 2400x1080 bitmap. Square screens count as portrait.
        val displayMetricWidth = if (isOrientationPortrait) {
            bitmapHeight = viewportSizer.height
            viewportSizer.width
        } else {
            bitmapHeight = viewportSizer.width
            viewportSizer.height
        }

        // Created before the try, so a zero size throws from here to the catch in
        // takeScreenshotSafely. ARGB_8888 takes 4 bytes per pixel, e.g. 1080x2400 needs about 10.4
        // MB.
        val bitmap = Bitmap.createBitmap(displayMetricWidth, bitmapHeight, Bitmap.Config.ARGB_8888)

        try {

            // Landscape check using screen dimensions

            val isLandscape = resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels

            // Keyboard analysis

            updateKeyboardHeight(activity)

            // Flutter detection, null when disabled

            val pccSignals = collectVisibleViews(activity)

            // Screen size of the activity

            val point: Point = b0_2.m(activity)


            val statusBarHeight = point.y

            val rectangleWidth = point.x


            // Ratio of bitmap width to point.x, e.g. 1080 / 540 = 2.0. Float division gives
            // Infinity or NaN rather than throwing.
            val targetPixelRatio = bitmap.width.toFloat() / rectangleWidth.toFloat()

            // Coordinate scaling between display metrics and bitmap

            val scaleInfo = ScaleInfo(
                statusBarHeight,

                targetPixelRatio  // Scaling factor between screen and bitmap width

            )



            // Screenshot configuration

            val isPermissionToReceiveBroadcastGranted =
                stateHolder.isScreenCaptureRequested && (!stateHolder.isAppPaused && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)

            // Same as the flag above, except that isScreenCaptureRequested is not required.
            val isIntentHandlingRequiredForCurrentSession =
                !stateHolder.isAppPaused  // App must not be in paused state, and API 26 or higher
                        && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

            // surfaceViewWeakReferenceList is assigned after the loop below.
            val config = ScreenshotTakerConfig(

                activity,

                bitmap,

                pccSignals,

                isPermissionToReceiveBroadcastGranted,

                isIntentHandlingRequiredForCurrentSession,

                captureType ?: true,

                scaleInfo,

                rootViewsCopy,

                emptyList(),

                emptyList()

            )
            // Weak references do not keep these SurfaceViews reachable while the capture waits in
            // the scheduler.
            val surfaceViewWeakReferences = mutableListOf<WeakReference<SurfaceView>>()
            // Walk each root view for sensitive views and SurfaceViews
            for (rootViewData in rootViews) {
                // Runs before scheduling, so stateHolder holds this frame's sensitive views when
                // the capture is queued.
                refreshLanlaZa(rootViewData, contextId)

                val result = mutableListOf<SurfaceView>()
                (rootViewData.view as? ViewGroup)?.let { Mapper.collectSurfaceViews(it, result) }

                // Add processed items to main list with transformation
                surfaceViewWeakReferences.addAll(result.map { i ->
                    val wr = WeakReference(i)

                    wr
                })

            }

            config.surfaceViewWeakReferenceList = surfaceViewWeakReferences



            // Reached only when every step above succeeded. Any exception skips scheduling.
            screenshotTaker.schedule(

                config,

                ScreenshotProcessor( this,activity,callback,isLandscape,rootViews,contextId,scaleInfo
            )

            )

        } catch (e: Exception) {

            e.printStackTrace()

            callback.onFailure(null)

            Paint().apply { color = Color.BLUE }

        }

    }



    /**
     * Keyboard height calculator.
     *
     * Compares the current visible frame height with the previous one:
     * - shrunk by more than 150px: the keyboard starts at the bottom of the visible frame
     * - grew by more than 150px: the keyboard is hidden (0)
     * - otherwise, or with no previous height: unchanged
     *
     * The stored keyboard height is only updated when the orientation matches.
     */
    fun updateKeyboardHeight(activity: Activity) {

        val activityRoot = (activity.findViewById<View>(android.R.id.content)).rootView

        // 0 means no earlier measurement, so the first call only records a height.
        var result = stateHolder.lastWindowHeight // Previous visible frame height

        activityRoot.let {

            // Get visible frame excluding keyboard area

            val rect = Rect()

            it.getWindowVisibleDisplayFrame(rect)

            val windowVisibleDisplayFrame = rect.height()



            if (result != 0) {

                // Example: previous 2200, now 1400: 2200 > 1550, so result becomes rect.bottom.
                // Previous 1400, now 2200: 1550 < 2200, so result becomes 0.
                when {

                    // Case 1: Keyboard appears (visible frame shrank)

                    result > windowVisibleDisplayFrame + 150 -> {

                        // rect.bottom is a coordinate, not the height difference, and is stored as
                        // keyboardHeight unchanged.
                        result = rect.bottom // Bottom coordinate of visible area

                    }



                    // Case 2: Keyboard disappears (visible frame grew)

                    result + 150 < windowVisibleDisplayFrame -> {

                        result = 0

                    }



                    // No change

                    else -> {

                        // -1 is the no-update marker tested below. Changes of 150px or less in
                        // either direction land here.
                        result = -1

                    }

                }

            } else {

                // No stored window height

                result = -1

            }

            // Update stored window height for future comparisons

            stateHolder.lastWindowHeight = windowVisibleDisplayFrame



            // Only update if keyboard valid and orientation matches

            if (result != -1 && stateHolder.orientation == activity.resources.configuration.orientation) {

                // On an orientation mismatch the value is dropped, but lastWindowHeight has
                // already advanced, so the next call compares against this frame.
                stateHolder.keyboardHeight = result

            }

        }

    }

    /**
     * Safe screenshot initiation handler with:
     * - Activity null check, reporting failure to the callback
     * - Exception wrapping
     * - Copy of root view references
     *
     * @param contextId Identifier of the screenshot context
     * @param captureType Optional capture flag, treated as true when null
     * @param rootViews Root views to capture
     * @param activity Source activity for context
     * @param shotCallback Success/failure completion handler
     */
    override fun takeScreenshotSafely(

        contextId: String,

        captureType: Boolean?,

        rootViews: List<ViewRootData>,

        activity: Activity?,

        shotCallback: ScreenshotCallback,

    ) {

        try {

            // Copy of the root views handed to takeScreenshot

            val capturedRootViews = rootViews.toList()

            // The Elvis branch runs only for a null activity, since takeScreenshot returns Unit.
            activity?.let { nonNullActivity ->

                takeScreenshot(

                    shotCallback,

                    contextId,

                    captureType,

                    capturedRootViews,

                    nonNullActivity,

                )

            } ?: shotCallback.onFailure(null)

        } catch (e: Exception) {

            e.printStackTrace()

            shotCallback.onFailure(null)

        }

    }

}
