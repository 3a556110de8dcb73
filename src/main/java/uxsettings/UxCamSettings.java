package uxsettings;

import com.uxcam.datamodel.UXConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The session-recording settings that MainActivity builds from the app key and that SessionConfig
 * copies.
 */
public final class UxCamSettings {
    public final String appKey;
    public boolean enabled;
    public boolean recordingEnabled;
    public boolean screenRecordingEnabled;
    public UXConfig.MultiSessionRecordStatus multiSessionStatus;
    public final List entries = new ArrayList();

    public UxCamSettings(String appKey) {
        this.appKey = appKey;
    }
}
