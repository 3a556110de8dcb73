package app.portfolio;

import kotlin.coroutines.Continuation;
import mn.Flow3;

/**
 * load suspends through the given continuation. State and errors are exposed as two separate
 * flows.
 */
public interface CryptoDataSource {
    Object load(Continuation completion);

    Flow3 stateFlow();

    Flow3 errorFlow();
}
