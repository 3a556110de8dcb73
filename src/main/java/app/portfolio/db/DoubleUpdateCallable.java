/*
 * Runs one of two prepared three-placeholder updates of a PortfoliosDaoImpl inside a transaction.
 * The portfolio id goes in slot 1, a double value in slot 2 and an integer filter in slot 3.
 * Operation 0 uses the stocks cover-rate statement and every other code uses the other rate
 * statement. call always delegates to runUpdate, which makes the choice itself, and the
 * affected-row count is dropped in favour of Unit.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DoubleUpdateCallable implements Callable<Unit> {
   public final int operation;
   public final PortfoliosDaoImpl this$0;
   /**
    * Bound to placeholder 1 in both branches.
    */
   public final int $portfolioId;
   /**
    * Bound to placeholder 2 as a double, so no null value is possible.
    */
   public final double $value;
   /**
    * Bound to placeholder 3; its meaning is set by the SQL of the shared statement held by the
    * DAO.
    */
   public final int $filterValue;

   public DoubleUpdateCallable(PortfoliosDaoImpl dao, int portfolioId, double value, int filterValue, int operation) {
      this.operation = operation;
      this.this$0 = dao;
      this.$portfolioId = portfolioId;
      this.$value = value;
      this.$filterValue = filterValue;
   }

   public final Unit runUpdate() {
      switch (this.operation) {
         case 0: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfUpdateStocksCoverRate;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            // The bind order must match the placeholder order in the shared statement's SQL;
            // swapping two indexes would silently update with the values in the wrong columns.
            _stmt.bindLong(1, this.$portfolioId);
            _stmt.bindDouble(2, this.$value);
            _stmt.bindLong(3, this.$filterValue);

            Unit _result;
            try {
               _db.beginTransaction();

               try {
                  _stmt.executeUpdateDelete();
                  // Commit is requested only after the statement succeeds; an exception skips this
                  // line, so endTransaction rolls back.
                  _db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  _db.endTransaction();
               }
            } finally {
               // Released in the outer finally so the shared statement returns to the DAO even
               // when beginTransaction or execution fails.
               sharedStatement.release(_stmt);
            }

            return _result;
         }
         default: {
            // Every code other than 0 lands here, so an unexpected code still runs this statement
            // rather than failing.
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfOtherRateUpdate;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            _stmt.bindLong(1, this.$portfolioId);
            _stmt.bindDouble(2, this.$value);
            _stmt.bindLong(3, this.$filterValue);

            Unit _result;
            try {
               _db.beginTransaction();

               try {
                  _stmt.executeUpdateDelete();
                  _db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  _db.endTransaction();
               }
            } finally {
               sharedStatement.release(_stmt);
            }

            return _result;
         }
      }
   }

   @Override
   public final Unit call() {
      switch (this.operation) {
         case 0:
            return runUpdate();
         default:
            return runUpdate();
      }
   }
}
