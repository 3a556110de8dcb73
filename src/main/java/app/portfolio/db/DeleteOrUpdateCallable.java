/*
 * Runs one prepared single-id statement of a PortfoliosDaoImpl inside a transaction, with the
 * statement chosen by operation code. call sends codes 1 and 2 to runCountedUpdate, which returns
 * the affected-row count. All other codes go to runUpdate, which returns Unit. Each path acquires
 * the DAO's shared statement, binds the id to placeholder 1, executes between begin and end of a
 * transaction, and releases the statement in an outer finally.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteOrUpdateCallable implements Callable<Object> {
   public final int operation;
   /**
    * Source of the database and of the shared prepared statements that every branch uses.
    */
   public final PortfoliosDaoImpl this$0;
   /**
    * The only bound value; it always goes to placeholder 1.
    */
   public final int $id;

   public DeleteOrUpdateCallable(PortfoliosDaoImpl dao, int id, int operation) {
      this.operation = operation;
      this.this$0 = dao;
      this.$id = id;
   }

   // runs a single-id statement and returns the number of affected rows
   public final Integer runCountedUpdate() {
      switch (this.operation) {
         case 1: {
            // Code 1 runs this counted statement; code 2 reaches the default branch below and the
            // other counted statement.
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfCountedIdUpdate;
            RoomDatabase _db = this.this$0.database;
            // acquire borrows the DAO's shared compiled statement, and the outer finally releases
            // it even if the transaction throws, so later callers can reuse it.
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            _stmt.bindLong(1, this.$id);

            Integer _result;
            try {
               _db.beginTransaction();

               try {
                  // executeUpdateDelete returns the number of rows changed, boxed here; for
                  // example 0 when no row has this id.
                  _result = _stmt.executeUpdateDelete();
                  // The transaction is marked successful only after the statement runs, so if
                  // execution throws, endTransaction rolls the change back.
                  _db.setTransactionSuccessful();
               } finally {
                  _db.endTransaction();
               }
            } finally {
               sharedStatement.release(_stmt);
            }

            return _result;
         }
         default: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfOtherCountedIdUpdate;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            _stmt.bindLong(1, this.$id);

            Integer _result;
            try {
               _db.beginTransaction();

               try {
                  _result = _stmt.executeUpdateDelete();
                  _db.setTransactionSuccessful();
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

   // runs a single-id statement without returning a row count
   public final Unit runUpdate() {
      switch (this.operation) {
         case 0: {
            // Code 0 runs the sync-failure statement, and its row count is discarded.
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfSyncFailure;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            _stmt.bindLong(1, this.$id);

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
         default: {
            // Reached for code 3 and for any other code outside 0, 1 and 2, including negative
            // ones.
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfIdUpdate;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            _stmt.bindLong(1, this.$id);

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
   public final Object call() {
      switch (this.operation) {
         case 0:
            return runUpdate();
         case 1:
            return runCountedUpdate();
         case 2:
            return runCountedUpdate();
         default:
            return runUpdate();
      }
   }
}
