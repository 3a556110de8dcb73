package messaging;

public final class ClearTask extends CallbackTask {

    protected ClearTask() {
        super(null);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        this.callback.payload = null;
        // Always returns null, so deliverResult always receives null.
        return null;
    }
}
