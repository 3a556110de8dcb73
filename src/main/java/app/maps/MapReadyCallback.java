/*
 * Receives the Google Maps ready signal and does nothing with the map.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {

  @Override
  public void onMapReady(final GoogleMap googleMap) {

  }
}
