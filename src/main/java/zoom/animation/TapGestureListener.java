package zoom.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Gesture listener for the {@link ZoomageView} which tracks whether taps
 * are single vs double-taps
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ZoomageView view;

    public TapGestureListener(ZoomageView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        view.M = false;
        // Returning false leaves the event unconsumed by this listener.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // M is set on every tap-up. It is cleared once the tap is confirmed as single or a
        // double-tap event arrives.
        view.M = true;
        return false;
    }

    /**
     * Returns true so the detector keeps receiving the rest of the gesture
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // L is set only on the ACTION_UP of the second tap.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            view.L = true;
        }
        view.M = false;
        return false;
    }
}
