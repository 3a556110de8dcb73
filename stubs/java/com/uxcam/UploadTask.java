// A stand-in for UXCam's session upload task (the session-recording SDK, which no registry here
// serves). Nothing is uploaded: the uploader thread does no work.
package com.uxcam;

public final class UploadTask {
    /** Uploads running now. */
    public static int runningCount;
    /** The wait before an upload starts, in milliseconds. */
    public static long uploadDelay;

    public final Session session = new Session();
    public final Thread uploader = new Thread();
    public boolean isDelayed = true;
    public boolean skipExtraDelay;
    public boolean canUpload;
    public boolean uploadPending;

    public static final class Session {
        public boolean isOnHold;
    }
}
