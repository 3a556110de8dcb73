/*
 * Adds the data that AnalyticsTask sends: a set of target ids, a JSON payload and a timestamp.
 */
package messaging;

import java.util.HashSet;

import org.json.JSONObject;

import app.multi.TaggedHolder;

public abstract class PayloadTask extends CallbackTask {

    public final HashSet sourceIds;
    public final JSONObject payload;
    public final long timestamp;

    public PayloadTask(TaggedHolder taggedHolder, HashSet sourceIds, JSONObject payload, long timestamp) {
        super(taggedHolder);
        // Copied so later changes to the caller's set do not change the targets; a null set throws
        // NullPointerException.
        this.sourceIds = new HashSet(sourceIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
