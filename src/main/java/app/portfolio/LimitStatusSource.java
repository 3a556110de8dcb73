/*
 * Exposes status and counter flows and suspend calls that record a view or reset the counter.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface LimitStatusSource {
    Flow statusFlow();

    Flow counterFlow();

    Object addViewed(Continuation continuation);

    Object resetCounter(Continuation continuation);
}
