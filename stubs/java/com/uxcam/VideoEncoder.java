// A stand-in for UXCam's video encoder (the session-recording SDK, which no registry here serves).
// Nothing is encoded: the encoder counts the frames it is asked for and tells its listeners how the
// run ended.
package com.uxcam;

import java.util.ArrayList;
import java.util.List;

public final class VideoEncoder {
    /** Time between frames, in milliseconds. */
    public static long frameInterval = 1000L;
    public static int speedMultiplier = 1;

    public int width;
    public int height;
    public int bitRate;
    public int frames;
    public boolean finished;
    public boolean released;
    public final Thread renderer = new Thread();
    public final List<Object> listeners = new ArrayList<>();

    /** An even size, as video encoders need. */
    public static int roundDimension(int size) {
        return size - size % 2;
    }

    public static float toFrameRate(long frameIntervalMillis) {
        return frameIntervalMillis <= 0 ? 0f : 1000f / frameIntervalMillis;
    }

    public void prepare() {
        frames = 0;
    }

    public void encodeFrame(long frameIntervalMillis) {
        frames++;
    }

    public void finish(boolean complete) {
        finished = complete;
    }

    public void release() {
        released = true;
    }
}
