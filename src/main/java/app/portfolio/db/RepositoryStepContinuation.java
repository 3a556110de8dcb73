/*
 * Holds the suspension state of PortfolioDao.clearPortfolio: the dao, one saved int, the last
 * result and the label. On resume, invokeSuspend records the result, sets the label's sign bit and
 * calls clearPortfolio again with a zero argument and this object.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RepositoryStepContinuation extends ContinuationImpl {
   public PortfolioDao savedDao;
   public int savedValue;
   public Object result;
   public int label;
   public final PortfolioDao outer$0;

   public RepositoryStepContinuation(PortfolioDao dao, Continuation completion) {
      super(completion);
      this.outer$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return PortfolioDao.clearPortfolio(this.outer$0, 0, this);
   }
}
