/*
 * Abstract Maybe base that keeps one upstream MaybeSource, fixed at construction, for its
 * subclasses.
 */
package app.rx;

import app.reactive.Maybe;
import app.reactive.MaybeSource;

public abstract class SourceWrapper extends Maybe {
    public final MaybeSource source;

    public SourceWrapper(MaybeSource source) {
        this.source = source;
    }
}
