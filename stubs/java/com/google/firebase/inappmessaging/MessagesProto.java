// A stand-in for Firebase In-App Messaging, which no registry here serves: the message content
// cases that the app switches over. No campaign is ever fetched here.
package com.google.firebase.inappmessaging;

public final class MessagesProto {
    public static final class Content {
        public enum MessageDetailsCase {
            BANNER, IMAGE_ONLY, MODAL, CARD
        }
    }
}
