package app.portfolio.db;

/**
 * Keeps the state of renamePortfolio across suspension. Resumption passes placeholder arguments
 * and relies on this object.
 */
public final class IntSuspendContinuation extends uk.c {
        public Object result;
        public int label;
        public final PortfoliosDao dao;

        public IntSuspendContinuation(PortfoliosDao portfolioDao, sk.a_2 continuation) {
            super(continuation);
            this.dao = portfolioDao;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit tells renamePortfolio to resume from label rather than start
            // over.
            this.label |= Integer.MIN_VALUE;
            return PortfoliosDao.renamePortfolio(this.dao, 0, null, this);
        }
    }
