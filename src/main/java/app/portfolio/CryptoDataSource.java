/*
 * Data source exposing a suspending load plus separate state and error flows.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CryptoDataSource {
    Object load(Continuation completion);

    Flow stateFlow();

    Flow errorFlow();
}
