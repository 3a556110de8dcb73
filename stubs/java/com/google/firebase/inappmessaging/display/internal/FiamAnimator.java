// A stand-in for Firebase In-App Messaging's display animator (see ../../MessagesProto.java):
// the side a message slides in from.
package com.google.firebase.inappmessaging.display.internal;

public class FiamAnimator {
    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
