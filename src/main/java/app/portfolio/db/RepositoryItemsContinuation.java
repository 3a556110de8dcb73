/*
 * Holds the suspension state of PortfolioDao.savePortfolio between suspension points: the dao, an
 * item list, the last result and the resume label. On resume, invokeSuspend stores the result,
 * sets the label's sign bit and reenters savePortfolio with this object and null arguments.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class RepositoryItemsContinuation extends ContinuationImpl {
   public PortfolioDao savedDao;
   public List items;
   public Object result;
   public int label;
   public final PortfolioDao outer$0;

   public RepositoryItemsContinuation(PortfolioDao dao, Continuation completion) {
      super(completion);
      this.outer$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return PortfolioDao.savePortfolio(this.outer$0, null, null, this);
   }
}
