/*
 * Callable that reads from Storage by type: 0 returns the answers waiting to be sent, and any
 * other value returns the stored workspace.
 */
package app.survey;

import java.util.concurrent.Callable;

import lb.Storage;

public final class StoreValueCallable implements Callable {
    public final Storage storage;
    public final int type;

    public StoreValueCallable(Storage storage, int type) {
        this.type = type;
        this.storage = storage;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return this.storage.getAnswersToSend();
            default:
                return this.storage.getWorkspace();
        }
    }
}
