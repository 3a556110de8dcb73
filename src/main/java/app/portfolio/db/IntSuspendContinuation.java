/*
 * Keeps the suspended state of PortfoliosDao.renamePortfolio; on resume it records the result and
 * calls renamePortfolio again, passing itself as the continuation.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class IntSuspendContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final PortfoliosDao dao;

        public IntSuspendContinuation(PortfoliosDao portfolioDao, Continuation continuation) {
            super(continuation);
            this.dao = portfolioDao;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // OR-ing in Integer.MIN_VALUE sets bit 31, so label turns negative while its lower
            // bits keep their value.
            this.label |= Integer.MIN_VALUE;
            return PortfoliosDao.renamePortfolio(this.dao, 0, null, this);
        }
    }
