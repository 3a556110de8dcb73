// A stand-in for Firebase In-App Messaging's message type (see ../MessagesProto.java).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    CARD
}
