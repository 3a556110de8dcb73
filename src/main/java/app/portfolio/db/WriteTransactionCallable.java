/*
 * Writes one PortfolioEntity through a PortfoliosDaoImpl inside a transaction. Code 0 inserts it
 * and returns the new row id as a Long, and any other code updates the existing row and returns
 * Unit.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WriteTransactionCallable implements Callable<Object> {
   public final int operation;
   public final PortfoliosDaoImpl this$0;
   public final PortfolioEntity $portfolio;

   public WriteTransactionCallable(PortfoliosDaoImpl dao, PortfolioEntity portfolio, int operation) {
      this.operation = operation;
      this.this$0 = dao;
      this.$portfolio = portfolio;
   }

   @Override
   public final Object call() {
      switch (this.operation) {
         case 0: {
            // insert the portfolio and return its row id
            Long _result;
            RoomDatabase _db = this.this$0.database;
            _db.beginTransaction();

            try {
               // The transaction commits only if the insert returns without throwing; otherwise
               // endTransaction in the finally block rolls it back.
               _result = this.this$0.__insertCompletionAdapterPortfolioEntity.insertAndReturnId(this.$portfolio);
               _db.setTransactionSuccessful();
            } finally {
               _db.endTransaction();
            }

            return _result;
         }
         default: {
            // update the existing portfolio row
            RoomDatabase _db = this.this$0.database;
            _db.beginTransaction();

            try {
               // The update adapter runs its own statement for this entity; the surrounding
               // transaction makes the write all or nothing.
               this.this$0.__updateAdapterOfPortfolioEntity.handle(this.$portfolio);
               _db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               _db.endTransaction();
            }
         }
      }
   }
}
