/*
 * Runs one of two parameterless prepared statements of a PortfoliosDaoImpl inside a transaction
 * and returns Unit. Operation 0 runs the subscription portfolios data update and any other code
 * runs the other no-argument update. call hands every code to runStatement, which makes the
 * choice.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatementRunnerCallable implements Callable<Unit> {
   public final int operation;
   public final PortfoliosDaoImpl this$0;

   public StatementRunnerCallable(PortfoliosDaoImpl dao, int operation) {
      this.operation = operation;
      this.this$0 = dao;
   }

   public final Unit runStatement() {
      switch (this.operation) {
         case 0: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfUpdateSubscriptionPortfoliosData;
            RoomDatabase _db = this.this$0.database;
            // There are no bind calls because these statements have no placeholders, so the
            // acquired statement runs as it is.
            SupportSQLiteStatement _stmt = sharedStatement.acquire();

            Unit _result;
            try {
               _db.beginTransaction();

               try {
                  _stmt.executeUpdateDelete();
                  // Commit is marked only after execution succeeds; otherwise endTransaction rolls
                  // the change back.
                  _db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  _db.endTransaction();
               }
            } finally {
               // Released even on failure so that the next acquire can reuse the shared statement.
               sharedStatement.release(_stmt);
            }

            return _result;
         }
         default: {
            // Every code other than 0, including unexpected ones, runs this statement.
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfNoArgUpdate;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();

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
            return runStatement();
         default:
            return runStatement();
      }
   }
}
