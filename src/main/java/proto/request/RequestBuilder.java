/*
 * Mutable builder for RequestProto that starts from the default instance and sets four text
 * fields.
 */
package proto.request;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilder extends GeneratedMessageLite.Builder<RequestProto, RequestBuilder> implements MessageLiteOrBuilder {
    public RequestBuilder() {
        super(RequestProto.getDefaultInstance());
    }

    public final void setFirstText(String str) {
        // copyOnWrite turns the held instance into a private copy before it changes, so messages
        // built earlier stay unchanged.
        copyOnWrite();
        RequestProto.setFirstText((RequestProto) this.instance, str);
    }

    public final void setSecondText(String str) {
        copyOnWrite();
        RequestProto.setSecondText((RequestProto) this.instance, str);
    }

    public final void setThirdText(String str) {
        copyOnWrite();
        RequestProto.setThirdText((RequestProto) this.instance, str);
    }

    public final void setFourthText(String str) {
        copyOnWrite();
        RequestProto.setFourthText((RequestProto) this.instance, str);
    }
}
