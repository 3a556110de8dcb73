/*
 * Passes each result it receives straight into the holder through setValue. kind is stored, but
 * accept never reads it.
 */
package app.callbacks;

import observable.StateHolder;
import tasks.ResultConsumer;

/** Publishes a task's result through a StateHolder. */
public final class ObservableCallback implements ResultConsumer {
    public final StateHolder holder;
    public final int kind;

    public ObservableCallback(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        holder.setValue(result);
    }
}
