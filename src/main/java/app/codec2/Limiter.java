package app.codec2;

import com.talsano.surveys.traits.UserTrait;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The survey kit's attribute limiter: what of the user's attributes still has to go to the server. */
public final class Limiter {
    public final int kind;
    public final int flags;

    public Limiter(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** The attributes whose value differs from the one last sent, by key. */
    public static Map<String, String> combine(List<UserTrait> attributes, Map<?, ?> alreadySent) {
        Map<String, String> toSend = new HashMap<>();
        for (UserTrait trait : attributes) {
            if (!alreadySent.containsKey(trait.key) || !Objects.equals(alreadySent.get(trait.key), trait.value)) {
                toSend.put(trait.key, trait.value);
            }
        }
        return toSend;
    }
}
