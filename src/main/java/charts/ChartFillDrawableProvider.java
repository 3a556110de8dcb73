package charts;

import tasks.ResultConsumer;

/** An R8-merged consumer; kinds 24 and 25 are the survey kit's: a sync step's result that needs nothing more done. */
public final class ChartFillDrawableProvider implements ResultConsumer {
    public final int kind;

    public ChartFillDrawableProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
    }
}
