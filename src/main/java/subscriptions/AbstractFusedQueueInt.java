/*
 * AtomicInteger-based abstract f implementation whose final offer always throws
 * UnsupportedOperationException.
 */
package subscriptions;

import ck.f;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractFusedQueueInt extends AtomicInteger implements f {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
