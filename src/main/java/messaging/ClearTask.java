/*
 * Clears the shared holder's stored payload in the background, so the next non-zero-mode
 * AnalyticsTask treats its payload as changed.
 */
package messaging;

import app.multi.TaggedHolder;

public final class ClearTask extends CallbackTask {

    public ClearTask(TaggedHolder taggedHolder) {
        super(taggedHolder);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        this.callback.payload = null;
        return null;
    }
}
