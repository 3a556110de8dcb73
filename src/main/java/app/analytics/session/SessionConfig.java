/*
 * Session recording settings copied from a UxCamSettings at construction: the app key, recording
 * flags, multi-session status and entries; started begins false and environment stays null.
 */
package app.analytics.session;

import com.uxcam.datamodel.UXConfig;
import com.uxcam.env.Environment;

import java.util.List;

import uxsettings.UxCamSettings;

public final class SessionConfig {
    public String appKey;
    public final Environment environment;
    public UXConfig.MultiSessionRecordStatus multiSessionStatus;
    public boolean started;
    public boolean screenRecordingEnabled = false;
    public boolean enabled = true;
    public boolean recordingEnabled = false;
    public final List entries;

    public SessionConfig(UxCamSettings settings) {
        this.appKey = settings.appKey;
        this.recordingEnabled = settings.recordingEnabled;
        this.multiSessionStatus = settings.multiSessionStatus;
        this.screenRecordingEnabled = settings.screenRecordingEnabled;
        // Keeps the settings' own list object, so changes made to that list also show up here.
        this.entries = settings.entries;
        this.started = false;
        this.environment = null;
    }
}
