// A stand-in for UXCam's encoding listener (the session-recording SDK, which no registry here
// serves): told whether an encoding run succeeded.
package com.uxcam;

public interface EncodingListener {
    void onSuccess();

    void onFailure();
}
