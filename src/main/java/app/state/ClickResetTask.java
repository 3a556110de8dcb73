package app.state;

import app.survey.flow.ThrottledClickListener;

/** Posted after a throttled click: lets the next click through. */
public final class ClickResetTask implements Runnable {
    public final int kind;

    public ClickResetTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ThrottledClickListener.enabled = true;
    }
}
