/*
 * Bundles the inputs of one screenshot capture: the target bitmap, optional activity and map
 * references, capability flags and scaling. Every field is fixed except the occlusion and
 * surface-view lists, which can be reassigned after construction.
 */
package app.screenshot

import android.app.Activity
import android.graphics.Bitmap
import app.multi.TaggedHolder
import app.screenshot2.ScaleInfo
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import java.lang.ref.WeakReference
import java.util.ArrayList

data class ScreenshotTakerConfig internal constructor(
    val activity: Activity?,
    val bitmap: Bitmap,
    val googleMapView: WeakReference<MapView>?,
    val googleMap: GoogleMap?,
    val flutterConfig: TaggedHolder?,
    val isImprovedScreenCaptureInUse: Boolean,
    val isPixelCopySupported: Boolean,
    val isPausedForAnotherApp: Boolean,
    val scalingFactor: ScaleInfo,
    val viewRootDataList: ArrayList<*>,
    var occlusionList: List<*>,
    var surfaceViewWeakReferenceList: List<*>,
)
