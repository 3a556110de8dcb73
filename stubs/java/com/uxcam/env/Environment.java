// A stand-in for the UXCam SDK's environment type (see ../UXCam.java), which the app's session
// config declares and leaves null.
package com.uxcam.env;

public final class Environment {
}
