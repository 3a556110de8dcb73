/*
 * Runs one of three writes on a PortfoliosDaoImpl, each inside a transaction and each returning
 * Unit. Code 0 sets a portfolio's privacy level and code 1 its cash value. Any other code deletes
 * the portfolio's positions whose ticker is not in a given list. The single argument field carries
 * the value for the chosen code, so callers must pass a PrivacyLevel, a Double or a list of
 * strings to match, or the cast fails. The first two reuse shared prepared statements, while the
 * delete builds fresh SQL because its placeholder count depends on the list size.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmebex.android.entities.PrivacyLevel;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PrivacyLevelUpdateCallable implements Callable<Unit> {
   public final int operation;
   public final PortfoliosDaoImpl this$0;
   // a PrivacyLevel, a Double cash value or a list of tickers, depending on the operation
   public final Object $argument;
   /**
    * Bound as the row key: slot 2 for the two updates and slot 1 for the delete.
    */
   public final int $portfolioId;

   public PrivacyLevelUpdateCallable(PortfoliosDaoImpl dao, Object argument, int portfolioId, int operation) {
      this.operation = operation;
      this.this$0 = dao;
      this.$argument = argument;
      this.$portfolioId = portfolioId;
   }

   public final Unit runUpdate() {
      // Only the delete branch uses this counter; the tickers start at slot 2 because slot 1 holds
      // the owner id.
      int _argIndex = 2;
      switch (this.operation) {
         case 0: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfUpdatePrivacyLevel;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            PrivacyLevel privacyLevel = (PrivacyLevel)this.$argument;
            // The level is stored as an int through EnumColumnConverter, and a null result writes
            // SQL NULL.
            Integer _tmp = EnumColumnConverter.toIntValue(privacyLevel);
            if (_tmp == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindLong(1, _tmp.intValue());
            }
            _stmt.bindLong(2, this.$portfolioId);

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
         case 1: {
            SharedSQLiteStatement sharedStatement = this.this$0.__preparedStmtOfUpdateCashValue;
            RoomDatabase _db = this.this$0.database;
            SupportSQLiteStatement _stmt = sharedStatement.acquire();
            // A null cash value writes NULL into the column rather than zero.
            Double cashValue = (Double)this.$argument;
            if (cashValue == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindDouble(1, cashValue);
            }
            _stmt.bindLong(2, this.$portfolioId);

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
            // delete every position of the owner whose ticker is not in the given list
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("DELETE FROM position_stocks WHERE portfolio_owner_id = ");
            _stringBuilder.append("?");
            _stringBuilder.append(" AND ticker NOT IN (");
            List tickers = (List)this.$argument;
            // Writes one comma-separated "?" per ticker; for example three tickers give "...
            // portfolio_owner_id = ? AND ticker NOT IN (?,?,?)", with the owner id in slot 1 and
            // the tickers in slots 2 to 4.
            StringUtil.appendPlaceholders(_stringBuilder, tickers.size());
            String _sql = _stringBuilder.append(")").toString();
            // Compiled anew on each call instead of taken from a shared statement, because the SQL
            // text changes with the list length.
            SupportSQLiteStatement _stmt = this.this$0.database.compileStatement(_sql);
            _stmt.bindLong(1, this.$portfolioId);
            // The cast is unchecked, so a non-string element fails only when it is read here; null
            // elements bind SQL NULL.
            for (String ticker : (List<String>)tickers) {
               if (ticker == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, ticker);
               }
               _argIndex++;
            }

            RoomDatabase _db = this.this$0.database;
            // Only the execution runs inside the transaction; all binding is already done, so a
            // bind failure never opens one.
            _db.beginTransaction();

            try {
               _stmt.executeUpdateDelete();
               _db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               _db.endTransaction();
            }
         }
      }
   }

   @Override
   public final Unit call() {
      // Every code goes to runUpdate, which chooses the statement from the same field.
      switch (this.operation) {
         case 0:
            return runUpdate();
         case 1:
            return runUpdate();
         default:
            return runUpdate();
      }
   }
}
