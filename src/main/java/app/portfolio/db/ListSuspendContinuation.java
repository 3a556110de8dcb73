/*
 * Keeps the suspended state of PortfoliosDao.updatePortfolioPositions; resuming records the result
 * and calls updatePortfolioPositions again with this object as the continuation.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class ListSuspendContinuation extends ContinuationImpl {
        /**
         * savedDao and savedList carry values across a suspension; nothing in this class assigns
         * them.
         */
        public PortfoliosDao savedDao;
        public List savedList;
        public Object result;
        public int label;
        public final PortfoliosDao dao;

        public ListSuspendContinuation(PortfoliosDao portfolioDao, Continuation continuation) {
            super(continuation);
            this.dao = portfolioDao;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Bit 31 is set and label's lower bits are kept, the same step as in the int variant.
            this.label |= Integer.MIN_VALUE;
            return PortfoliosDao.updatePortfolioPositions(this.dao, null, null, this);
        }
    }
