// A stand-in for the UXCam SDK's configuration types (see ../UXCam.java): the multi-session
// recording status that the app's session config carries.
package com.uxcam.datamodel;

public final class UXConfig {
    public enum MultiSessionRecordStatus {
    }
}
