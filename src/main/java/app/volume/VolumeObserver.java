/*
 * Content observer that reads the media stream volume as a fraction from 0 to 1 on each change
 * notification. When the value differs from the last one, it stores the value on the device volume
 * state and sends it to every active session in the registry. lastVolume starts at 0, so a change
 * that still reads 0 sends nothing.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.codec2.ProtoEnumCodec;
import app.devicevolume.DeviceVolumeState;
import app.taboola.AdSessionEntry;
import app.visibility.SessionRegistry;

import io.grpc.b0_2;

import java.util.Collection;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final AudioManager audioManager;
    public final ProtoEnumCodec volumeSettings;
    public final DeviceVolumeState deviceSink;
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, ProtoEnumCodec volumeSettings, DeviceVolumeState deviceSink) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeSettings = volumeSettings;
        this.deviceSink = deviceSink;
    }

    /**
     * Example: level 7 of 15 gives about 0.467. A zero maximum or a zero level gives 0, and any
     * result above 1 is capped at 1.
     */
    public final float getNormalizedVolume() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float f = 0.0f;
        if (max > 0 && current > 0) {
            f = ((float) current) / ((float) max);
            if (f > 1.0f) {
                return 1.0f;
            }
        }
        return f;
    }

    public final void pushVolume() {
        float volume = lastVolume;
        deviceSink.volume = volume;
        // Falls back to the shared registry when none was set
        if (deviceSink.sessionRegistry == null) {
            deviceSink.sessionRegistry = SessionRegistry.INSTANCE;
        }
        // Each active session's publisher target receives the same value through b0_2.b under the
        // name setDeviceVolume.
        for (AdSessionEntry entry : (Collection<AdSessionEntry>) ((SessionRegistry) deviceSink.sessionRegistry).getActiveSessions()) {
            b0_2.b(entry.publisher.getTarget(), "setDeviceVolume", volume);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float newVolume = getNormalizedVolume();
        // An exact float comparison, so only a changed fraction triggers a push.
        if (newVolume != lastVolume) {
            lastVolume = newVolume;
            pushVolume();
        }
    }
}
