/*
 * Holds the suspension state of PortfolioDao.replaceStocksByPortfolio: the dao, an item list, an
 * iterator over it, the last result and the label. On resume, invokeSuspend records the result,
 * sets the label's sign bit and calls replaceStocksByPortfolio again with this object.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.List;

public final class RepositoryIteratorContinuation extends ContinuationImpl {
   public PortfolioDao savedDao;
   public List items;
   public Iterator iterator;
   public Object result;
   public int label;
   public final PortfolioDao outer$0;

   public RepositoryIteratorContinuation(PortfolioDao dao, Continuation completion) {
      super(completion);
      this.outer$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return PortfolioDao.replaceStocksByPortfolio(this.outer$0, null, this);
   }
}
