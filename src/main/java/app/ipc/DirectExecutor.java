package app.ipc;

import java.util.concurrent.Executor;

/** Executes runnables on the calling thread. */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Exceptions from the command reach the caller of execute.
        command.run();
    }
}
