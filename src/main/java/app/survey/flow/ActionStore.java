package app.survey.flow;

/**
 * An R8-merged holder; kind decides what it holds. Kind 0 is the survey kit's hold on the
 * application: reference is the WeakReference to it that the kit's ComponentFactory keeps. Kind 3
 * is the application component's supplier that HiltInjectedApplication builds (ActionStore(app, 3)).
 */
public final class ActionStore {
    public final int kind;
    public final Object reference;

    public ActionStore(Object reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }
}
