/*
 * Computes a capped, scaled capture size from the screen size and keeps it in one shared instance.
 * computeSize sets width, height, scale, offset and, on its first call only, mode; getOffset reads
 * the last offset.
 */
package app.viewport;

import android.graphics.Point;
import android.graphics.Rect;

import com.uxcam.ScreenRecorder;
import com.uxcam.VideoEncoder;

public final class ViewportSizer {
    public static ViewportSizer instance;
    public int width = 0;
    public int height = 0;
    /**
     * Changed only when the screen is wider than maxWidth, so a narrower screen reuses the scale
     * from an earlier call, 1.0 at first.
     */
    public float scale = 1.0f;
    public int offset = 0;
    public int mode = -1;
    public boolean initialized = false;

    public ViewportSizer() {
        new Rect();
    }

    public static ViewportSizer getInstance() {
        if (instance == null) {
            instance = new ViewportSizer();
        }
        return instance;
    }

    // Scales the screen size down to maxWidth; in landscape the scaled dimensions are swapped.
    public final void computeSize(int maxWidth, Rect rect) {
        Point screenSize = ScreenRecorder.screenSize();
        int fullHeight = screenSize.y + rect.top;
        int screenWidth = screenSize.x;
        boolean landscape = screenWidth > fullHeight;
        this.width = screenWidth;
        if (screenWidth > maxWidth) {
            this.width = maxWidth;
            this.scale = 1.0f;
            if (landscape) {
                // Landscape scales by the height, so the short side becomes at most maxWidth. For example,
                // 2560x1440 with maxWidth 1080 gives 0.75.
                this.scale = Math.min(1.0f, (float) maxWidth / fullHeight);
            } else {
                this.scale = (float) maxWidth / screenWidth;
            }
        }
        // Portrait example: 1080x2340 with rect.top 0 and maxWidth 720 gives scale 0.6667, width
        // 720 and height 1560.
        int scaledWidth = this.width = (int) (screenWidth * this.scale);
        int scaledHeight = this.height = (int) (fullHeight * this.scale);
        // Landscape swaps the pair, so the 2560x1440 case ends as width 1080 and height 1920.
        if (landscape) {
            this.height = scaledWidth;
            this.width = scaledHeight;
        }
        this.offset = VideoEncoder.roundDimension(this.height) - this.height;
        // Mode is fixed by the first call: 0 when width exceeds height, else 1.
        if (this.mode == -1) {
            this.mode = this.width > this.height ? 0 : 1;
        }
    }

    public final int getOffset() {
        return offset;
    }
}
