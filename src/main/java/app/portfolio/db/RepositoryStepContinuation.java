package app.portfolio.db;

public final class RepositoryStepContinuation extends uk.c {
   public PortfolioDao savedDao;
   public int savedValue;
   public Object result;
   public int label;
   public final PortfolioDao outer$0;

   public RepositoryStepContinuation(PortfolioDao dao, sk.a_2 completion) {
      super(completion);
      this.outer$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this frame as resuming, so clearPortfolio continues from its saved
      // label.
      this.label |= Integer.MIN_VALUE;
      return PortfolioDao.clearPortfolio(this.outer$0, 0, this);
   }
}
