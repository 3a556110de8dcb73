package start;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * What Robolectric can't host: an animation that never ends. The index carousel scrolls by itself, a
 * smooth scroll every 120 ms, each longer than that; Robolectric moves its clock a frame on at each
 * frame that an animation asks for, so an idle of the main looper (an activity's setup or recreate)
 * would never end while the carousel shows. Here a smooth scroll moves at once, as it ends on a device.
 */
@Implements(value = RecyclerView.class, isInAndroidSdk = false)
public class ShadowRecyclerViewScroll extends ShadowViewGroup {

    @RealObject private RecyclerView view;

    @Implementation
    protected void smoothScrollBy(int dx, int dy) {
        view.scrollBy(dx, dy);
    }
}
