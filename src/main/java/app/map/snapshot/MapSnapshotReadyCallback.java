/*
 * Implements the Google Maps snapshot callback with a body that leaves the delivered bitmap
 * unused.
 */
package app.map.snapshot;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;

public final class MapSnapshotReadyCallback implements GoogleMap.SnapshotReadyCallback {
    @Override
    public void onSnapshotReady(Bitmap snapshot) {
    }
}
