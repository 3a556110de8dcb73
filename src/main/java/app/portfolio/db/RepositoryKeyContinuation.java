/*
 * Holds the suspension state of PortfolioDao.createPortfolio between suspension points: the dao, a
 * string key, the last result and the label. On resume, invokeSuspend stores the result, flags the
 * label's sign bit and reenters createPortfolio with this object.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RepositoryKeyContinuation extends ContinuationImpl {
   public PortfolioDao savedDao;
   public String key;
   public Object result;
   public int label;
   public final PortfolioDao outer$0;

   public RepositoryKeyContinuation(PortfolioDao dao, Continuation completion) {
      super(completion);
      this.outer$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return PortfolioDao.createPortfolio(this.outer$0, null, this);
   }
}
