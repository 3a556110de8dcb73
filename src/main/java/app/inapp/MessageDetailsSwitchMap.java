/*
 * Builds a lookup table from each in-app message content case's ordinal to a small number: banner
 * 1, image-only 2, modal 3 and card 4. Any case missing from this table keeps 0. Code can then
 * switch on these stable numbers instead of on the enum's ordinals.
 */
package app.inapp;

import com.google.firebase.inappmessaging.MessagesProto;

public abstract class MessageDetailsSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$MessagesProto$Content$MessageDetailsCase = new int[MessagesProto.Content.MessageDetailsCase.values().length];

    static {
        // Each entry is in its own try block. If a constant is missing from the enum at run time,
        // it throws NoSuchFieldError; the catch skips only that entry, so loading this class does
        // not fail.
        try {
            $SwitchMap$com$google$firebase$inappmessaging$MessagesProto$Content$MessageDetailsCase[MessagesProto.Content.MessageDetailsCase.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$inappmessaging$MessagesProto$Content$MessageDetailsCase[MessagesProto.Content.MessageDetailsCase.IMAGE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$inappmessaging$MessagesProto$Content$MessageDetailsCase[MessagesProto.Content.MessageDetailsCase.MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$inappmessaging$MessagesProto$Content$MessageDetailsCase[MessagesProto.Content.MessageDetailsCase.CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
