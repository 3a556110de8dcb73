/*
 * AtomicLong-based abstract f implementation whose final offer always throws
 * UnsupportedOperationException.
 */
package subscriptions;

import ck.f;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractFusedQueueLong extends AtomicLong implements f {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
