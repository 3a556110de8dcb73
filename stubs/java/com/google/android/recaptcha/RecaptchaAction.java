// A stand-in for reCAPTCHA Enterprise's action type, which no registry here serves. The app only
// passes it through to Firebase Authentication's reCAPTCHA token call.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
