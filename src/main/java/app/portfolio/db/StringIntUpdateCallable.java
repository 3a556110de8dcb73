/*
 * Runs one of two prepared updates of a PortfoliosDaoImpl that take an int id and a nullable text
 * value, inside a transaction. The constructor that is used fixes the operation. The (id, name)
 * form sets code 0, which binds the id and then the name, and returns the affected-row count as an
 * Integer. The (name, id) form sets code 1, which binds the name and then the id to the rename
 * statement, and returns Unit.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringIntUpdateCallable implements Callable<Object> {
   public final int operation;
   public final PortfoliosDaoImpl this$0;
   /**
    * Bound to slot 1 for code 0 and to slot 2 for code 1.
    */
   public final int $analystId;
   /**
    * May be null; it then binds SQL NULL in either branch.
    */
   public final String $analystName;

   /**
    * Argument order alone selects the operation, so swapping the arguments at a call site switches
    * to the other statement.
    */
   public StringIntUpdateCallable(PortfoliosDaoImpl dao, int analystId, String analystName) {
      this.operation = 0;
      this.this$0 = dao;
      this.$analystId = analystId;
      this.$analystName = analystName;
   }

   public StringIntUpdateCallable(PortfoliosDaoImpl dao, String analystName, int analystId) {
      this.operation = 1;
      this.this$0 = dao;
      this.$analystName = analystName;
      this.$analystId = analystId;
   }

   @Override
   public final Object call() {
      switch (this.operation) {
         case 0: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfCountedIdTextUpdate;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            _stmt.bindLong(1, this.$analystId);
            if (this.$analystName == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindString(2, this.$analystName);
            }

            Integer _result;
            try {
               _db.beginTransaction();

               try {
                  // The count is the number of rows changed, for example 0 when no row matched the
                  // bound values.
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
         default: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfRenamePortfolio;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            if (this.$analystName == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, this.$analystName);
            }
            // The id goes in slot 2 here, after the name, following the rename statement's
            // placeholder order.
            _stmt.bindLong(2, this.$analystId);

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
}
