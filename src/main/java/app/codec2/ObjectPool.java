package app.codec2;

/** The survey kit's session store, built once by TalsanoSdk and handed to the survey screens. */
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
