/*
 * Callable that performs one Storage read chosen by type: 0 returns the attributes already sent, 1
 * the user attributes, 2 the visitor id, and any other value the stored visitor uuid.
 */
package app.survey;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import lb.Storage;

public final class StoreGetterCallable implements Callable {
    public final Storage storage;

    public final int type;

    public StoreGetterCallable(Storage storage, int type) {
        this.type = type;
        this.storage = storage;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return this.storage.getAlreadySentAttributes();
            case 1:
                return this.storage.getUserAttributes();
            case 2:
                return this.storage.getVisitorId();
            default:
                {
                    SharedPreferences preferences = this.storage.preferences;
                    // Returns null when the preference key is absent, matching the read in
                    // SaveAnswerJob.
                    return preferences.contains("visitorUuid") ? preferences.getString("visitorUuid", null) : null;
                }
        }
    }
}
