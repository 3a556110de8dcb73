/*
 * Implements the portfolio DAO on a Room database in three styles. Synchronous reads and one
 * synchronous update run on the caller's thread. Suspend calls hand a callable to
 * CoroutinesRoom.execute, which runs it in a transaction off the caller's thread. Most writes bind
 * values into shared prepared statements through runStatement; the rest delegate to helper tasks
 * chosen by a kind number. Flow queries re-run whenever Room reports a change to the tables they
 * name. Two loaders fill maps keyed by portfolio id or ticker, splitting large key sets into
 * batches. The converters and statements are built once in the constructor and shared by every
 * call, so each statement must be released after use and each cursor closed.
 */
package app.portfolio.db;

import com.welmebex.android.room.DateTimeConverter;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;


import com.welmebex.android.database.room.PortfoliosDatabase;
import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.entities.PortfolioSyncStatus;
import com.welmebex.android.entities.PrivacyLevel;
import com.welmebex.android.entities.PortfolioType;
import com.welmebex.android.entities.RatingType;
import com.welmebex.android.entities.Sector;
import com.welmebex.android.entities.SentimentRating;
import com.welmebex.android.entities.StockTypeId;

import kotlin.Unit;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed PortfolioDao. Adapters, prepared statements and converters are built once per
 * instance and shared by every call, so one DAO should serve one database.
 */
public final class PortfoliosDaoImpl extends PortfolioDao {
  /**
   * Every query, transaction and compiled statement in this class goes through this one database,
   * and each helper built in the constructor receives it as well.
   */
  public final RoomDatabase database;

  /**
   * The four inserters are instances of one class that differ only by the kind number given at
   * construction; each holds this DAO and the database.
   */
  public final PortfolioEntityInserter __insertCompletionAdapterPortfolioEntity;

  public final PortfolioEntityInserter __insertCompletionAdapterStockEntity;

  public final PortfolioEntityInserter __insertCompletionAdapterStockDataEntity;

  public final PortfolioEntityInserter __insertCompletionAdapterAnalystCoveringEntity;

  public final DeleteOrUpdateAdapter __updateAdapterOfPortfolioEntity;

  /**
   * toEnum's result is cast to the column's enum type at each read, here PortfolioType. The kind
   * number given to each converter must therefore agree with those casts, or reading a row fails
   * with ClassCastException.
   */
  public final EnumColumnConverter portfolioTypeConverter = new EnumColumnConverter(2);

  public final DateTimeConverter dateConverter = DateTimeConverter.INSTANCE;

  public final EnumColumnConverter syncStatusConverter = new EnumColumnConverter(1);

  public final EnumColumnConverter privacyLevelConverter = new EnumColumnConverter(3);

  public final EnumColumnConverter stockTypeConverter = new EnumColumnConverter(6);

  /**
   * fromIndex returns CurrencyType directly, so the currency columns are read without the cast the
   * enum converters need.
   */
  public final CurrencyTypeConverter currencyConverter = new CurrencyTypeConverter();

  public final EnumColumnConverter sectorConverter = new EnumColumnConverter(4);

  public final EnumColumnConverter consensusRatingConverter = new EnumColumnConverter(0);

  public final EnumColumnConverter sentimentRatingConverter = new EnumColumnConverter(5);

  /**
   * These fields are passed to runStatement, which takes a SharedSQLiteStatement. Each therefore
   * wraps one compiled statement that is reused across calls, and every acquire must be paired
   * with a release.
   */
  public final PositionStockStatement __preparedStmtOfDeletePortfolio;

  public final PositionStockStatement __preparedStmtOfRenamePortfolio;

  public final PositionStockStatement __preparedStmtOfDeleteAsset;

  /**
   * adjustAssetInfo and updateAssetInfo bind identical positions into these two statements, so
   * only the SQL each one holds separates the two operations.
   */
  public final PositionStockStatement __preparedStmtOfAdjustAssetInfo;

  public final PositionStockStatement __preparedStmtOfUpdateAssetInfo;

  public final PositionStockStatement __preparedStmtOfDeleteAllStockSignalEntities;

  public final PositionStockStatement __preparedStmtOfDeleteStocksOfPortfolio;

  public final PositionStockStatement __preparedStmtOfUpdateStockDividend;

  public final PositionStockStatement __preparedStmtOfUpdatePrivacyLevel;

  public final PositionStockStatement __preparedStmtOfUpdateCashValue;

  public final PositionStockStatement __preparedStmtOfDeleteAllAnalystLatestEntities;

  public final PositionStockStatement __preparedStmtOfDeleteAllPositions;

  public final PositionStockStatement __preparedStmtOfKind13;

  public final PositionStockStatement __preparedStmtOfDeleteAllPortfolios;

  /**
   * Builds every adapter and prepared statement up front. The kind number passed to each helper
   * selects the SQL or insert it performs, so the same class serves many fields.
   */
  public PortfoliosDaoImpl(PortfoliosDatabase database) {
    this.database = database;
    this.__insertCompletionAdapterPortfolioEntity = new PortfolioEntityInserter(this, database, 0);
    this.__insertCompletionAdapterStockEntity = new PortfolioEntityInserter(this, database, 1);
    this.__insertCompletionAdapterStockDataEntity = new PortfolioEntityInserter(this, database, 2);
    this.__insertCompletionAdapterAnalystCoveringEntity = new PortfolioEntityInserter(this, database, 3);
    new DeleteOrUpdateAdapter(this, database, 0);
    this.__updateAdapterOfPortfolioEntity = new DeleteOrUpdateAdapter(this, database, 1);
    this.__preparedStmtOfDeletePortfolio = new PositionStockStatement(this, database, 15);
    this.__preparedStmtOfRenamePortfolio = new PositionStockStatement(this, database, 16);
    this.__preparedStmtOfDeleteAsset = new PositionStockStatement(this, database, 17);
    this.__preparedStmtOfAdjustAssetInfo = new PositionStockStatement(this, database, 0);
    this.__preparedStmtOfUpdateAssetInfo = new PositionStockStatement(this, database, 1);
    this.__preparedStmtOfDeleteAllStockSignalEntities = new PositionStockStatement(this, database, 2);
    this.__preparedStmtOfDeleteStocksOfPortfolio = new PositionStockStatement(this, database, 3);
    new PositionStockStatement(this, database, 4);
    new PositionStockStatement(this, database, 5);
    new PositionStockStatement(this, database, 6);
    new PositionStockStatement(this, database, 7);
    this.__preparedStmtOfUpdateStockDividend = new PositionStockStatement(this, database, 8);
    this.__preparedStmtOfUpdatePrivacyLevel = new PositionStockStatement(this, database, 9);
    this.__preparedStmtOfUpdateCashValue = new PositionStockStatement(this, database, 10);
    this.__preparedStmtOfDeleteAllAnalystLatestEntities = new PositionStockStatement(this, database, 11);
    this.__preparedStmtOfDeleteAllPositions = new PositionStockStatement(this, database, 12);
    this.__preparedStmtOfKind13 = new PositionStockStatement(this, database, 13);
    this.__preparedStmtOfDeleteAllPortfolios = new PositionStockStatement(this, database, 14);
  }

  // Maps a RatingType to the text stored in its column, by ordinal.
  public static String ratingTypeToString(PortfoliosDaoImpl dao, RatingType type) {
    // The stored text follows declaration order: ordinal 3 gives "BUY", so reordering RatingType's
    // constants would change what gets written. A null type throws NullPointerException at
    // ordinal().
    switch (type.ordinal()) {
      case 0:
        return "NONE";
      case 1:
        return "SELL";
      case 2:
        return "HOLD";
      case 3:
        return "BUY";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
    }
  }

  /**
   * Reverses ratingTypeToString for the rating columns. Matching is exact and case-sensitive, so
   * "buy" or any other text throws IllegalArgumentException. A null value throws
   * NullPointerException from the string switch, which is why the cursor readers test for null
   * before calling it.
   */
  public static RatingType ratingTypeFromString(String value) {
    switch (value) {
      case "BUY":
        return RatingType.BUY;
      case "HOLD":
        return RatingType.HOLD;
      case "NONE":
        return RatingType.NONE;
      case "SELL":
        return RatingType.SELL;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
  }

  /**
   * Runs on the caller's thread; the assertion rejects a call made while a suspending Room
   * transaction is open. EXISTS yields a single row holding 0 or 1, so the result is true only for
   * a non-zero value, and a cursor with no row counts as false.
   */
  @Override
  public boolean hasPortfolio(final int id) {
    // The id is bound as an integer and contains no wildcard characters, so LIKE matches its text
    // exactly and behaves as an equality test on portfolio_id.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM portfolios_table WHERE portfolio_id LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query return them to Room. Both happen in finally, so
      // they run even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps at most one row: only the first row is read, and the method returns null when no
   * portfolio matches. Columns are resolved by name with getColumnIndexOrThrow, so a missing
   * column throws IllegalArgumentException instead of reading the wrong data.
   */
  @Override
  public PortfolioEntity getPortfolio(final int id) {
    final String _sql = "SELECT * FROM portfolios_table WHERE portfolio_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_type");
      final int _cursorIndexOfSyncedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_on");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfSyncSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_site_name");
      final int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
      final PortfolioEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each nullable column is tested with isNull before it is read, because getInt, getLong
        // and getDouble return 0 for NULL. The converters and the entity therefore receive null,
        // not 0, for an empty column.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Portfolio type
        final PortfolioType _tmpType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfType);
        }
        _tmpType = (PortfolioType) portfolioTypeConverter.toEnum(_tmp);
        final LocalDateTime _tmpSyncedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSyncedOn);
        }
        // synced_on holds a Long that the static DateTimeConverter turns into a LocalDateTime; a
        // NULL column passes null straight through.
        _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
        // Portfolio sync status
        final PortfolioSyncStatus _tmpSyncStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _tmpSyncStatus = (PortfolioSyncStatus) syncStatusConverter.toEnum(_tmp_2);
        final String _tmpSyncSiteName;
        if (_cursor.isNull(_cursorIndexOfSyncSiteName)) {
          _tmpSyncSiteName = null;
        } else {
          _tmpSyncSiteName = _cursor.getString(_cursorIndexOfSyncSiteName);
        }
        // Portfolio privacy
        final PrivacyLevel _tmpPrivacyLevel;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPrivacyLevel);
        }
        _tmpPrivacyLevel = (PrivacyLevel) privacyLevelConverter.toEnum(_tmp_3);
        final Double _tmpCashValue;
        if (_cursor.isNull(_cursorIndexOfCashValue)) {
          _tmpCashValue = null;
        } else {
          _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        }
        // The arguments follow the PortfolioEntity constructor order, id through cash value.
        // _tmpName and _tmpSyncSiteName are both Strings, so swapping them would still compile and
        // silently store the wrong field.
        _result = new PortfolioEntity(_tmpId,_tmpName,_tmpType,_tmpSyncedOn,_tmpSyncStatus,_tmpSyncSiteName,_tmpPrivacyLevel,_tmpCashValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * execute with inTransaction set to true runs the callable inside a Room transaction and
   * suspends the caller until it finishes. The returned Object is either the result or the
   * coroutine suspension marker. Kind 0 here and kind 1 in updatePortfolio select the operation
   * WriteTransactionCallable performs.
   */
  @Override
  public Object upsertPortfolio(final PortfolioEntity portfolio,
      final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new WriteTransactionCallable(this,portfolio,0),$completion);
  }

  /**
   * Uses the same PortfolioWriteTask kind as insertSync, so both methods perform the same write on
   * the list they are given.
   */
  @Override
  public Object insertStocks(final List stocks,
      final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PortfolioWriteTask(this,stocks,1),$completion);
  }

  /**
   * Passes the list and the id to PrivacyLevelUpdateCallable with kind 2.
   * updatePortfolioPrivacyLevel and updateCash use kinds 0 and 1 of the same class with their own
   * values.
   */
  @Override
  public Object deleteForeignStocks(final int portfolioId, final ArrayList stocks,
      final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PrivacyLevelUpdateCallable(this,stocks,portfolioId,2),$completion);
  }

  /** Runs a shared statement, bound by bind, in a transaction, and releases it. */
  private Unit runStatement(final SharedSQLiteStatement statement, final java.util.function.Consumer<SupportSQLiteStatement> bind) {
    // acquire hands out the shared compiled statement, or a new one if it is already in use. The
    // release in the outer finally returns it even when binding or execution throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    try {
      // Binding happens before the transaction begins, so an exception from the binder leaves no
      // transaction open.
      bind.accept(_stmt);
      // When called from an execute callable, a transaction is already open and this one nests
      // inside it; the outer transaction decides whether anything is committed.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // The transaction is marked successful only if executeUpdateDelete returns; otherwise
        // endTransaction in the finally ends it unsuccessfully and the change is rolled back.
        database.setTransactionSuccessful();
        // Returns Unit.INSTANCE so that a lambda can return runStatement's result directly as the
        // value of its Callable.
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      statement.release(_stmt);
    }
  }

  /** Deletes the positions whose portfolio is in portfolioIds. */
  private Object deletePositionsOf(final List<Integer> portfolioIds, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> {
      // The SQL is built on every call because the placeholder count must equal the list size:
      // three ids give IN (?,?,?). For the same reason the statement is compiled fresh here rather
      // than taken from a shared one.
      final StringBuilder _sql = StringUtil.newStringBuilder();
      _sql.append("DELETE FROM position_stocks WHERE portfolio_owner_id IN (");
      // An empty list yields IN (), which SQLite accepts and which matches no row, so nothing is
      // deleted.
      StringUtil.appendPlaceholders(_sql, portfolioIds.size());
      _sql.append(")");
      final SupportSQLiteStatement _stmt = database.compileStatement(_sql.toString());
      // SQLite bind positions start at 1, so the first id goes to position 1 and the last to
      // position size.
      int _argIndex = 1;
      for (Integer id : portfolioIds) {
        // A null id is bound as NULL. No portfolio_owner_id satisfies a comparison against NULL,
        // so that entry deletes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _argIndex++;
      }
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, $completion);
  }

  /**
   * deleteAllOwnedStocks and the no-argument deleteAllSyncStocks run the same statement with no
   * parameters, so calling either one has the same effect.
   */
  @Override
  public Object deleteAllOwnedStocks(final Continuation $completion) {
    // The empty binder is passed because this statement takes no parameters.
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteAllPositions, _stmt -> { }), $completion);
  }

  @Override
  public Object deleteAllSyncStocks(final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteAllPositions, _stmt -> { }), $completion);
  }

  /**
   * Both list-taking variants delegate to deletePositionsOf and behave the same way for the same
   * ids.
   */
  @Override
  public Object deleteAllUserStocks(final List portfolioIds, final Continuation $completion) {
    return deletePositionsOf(portfolioIds, $completion);
  }

  @Override
  public Object deleteAllSyncStocks(final List portfolioIds, final Continuation $completion) {
    return deletePositionsOf(portfolioIds, $completion);
  }

  /**
   * clearCache, clearStocks and deleteAllStocks each bind portfolioId at position 1 of the same
   * shared statement, so the three are interchangeable.
   */
  @Override
  public Object clearCache(final int portfolioId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteStocksOfPortfolio, _stmt -> _stmt.bindLong(1, portfolioId)), $completion);
  }

  @Override
  public Object clearStocks(final int portfolioId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteStocksOfPortfolio, _stmt -> _stmt.bindLong(1, portfolioId)), $completion);
  }

  @Override
  public Object deleteAllStocks(final int portfolioId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteStocksOfPortfolio, _stmt -> _stmt.bindLong(1, portfolioId)), $completion);
  }

  /**
   * Every iteration runs inside the single transaction opened by execute, with each runStatement
   * nesting within it. If any element throws, the loop stops and the outer transaction is not
   * marked successful, so the deletes already made in this call are not committed. Each element
   * must be a PortfolioEntity or the cast throws ClassCastException, and an empty list runs no
   * statement.
   */
  @Override
  public Object deletePortfolios(final List portfolios, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> {
      for (Object portfolio : portfolios) {
        runStatement(__preparedStmtOfDeletePortfolio, _stmt -> _stmt.bindLong(1, ((PortfolioEntity) portfolio).portfolioId));
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Hands the list to PortfolioWriteTask kind 2 inside a write transaction. insertSync, just
   * below, uses kind 1, the same kind as insertStocks.
   */
  @Override
  public Object insertStocksData(final List list, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PortfolioWriteTask(this, list, 2), $completion);
  }

  @Override
  public Object insertSync(final List formList, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PortfolioWriteTask(this, formList, 1), $completion);
  }

  @Override
  public Object updatePortfolioPrivacyLevel(final PrivacyLevel privacyLevel, final int portfolioId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PrivacyLevelUpdateCallable(this, privacyLevel, portfolioId, 0), $completion);
  }

  /**
   * Binds transactionsDelta at position 1, shares at 2 and assetId at 3. updateAssetInfo binds the
   * same positions in the same order but into a different shared statement.
   */
  @Override
  public Object adjustAssetInfo(final int assetId, final int transactionsDelta, final double shares, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfAdjustAssetInfo, _stmt -> {
      _stmt.bindLong(1, transactionsDelta);
      _stmt.bindDouble(2, shares);
      _stmt.bindLong(3, assetId);
    }), $completion);
  }

  @Override
  public Object updateAssetInfo(final int assetId, final int transactionsCount, final double shares, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfUpdateAssetInfo, _stmt -> {
      _stmt.bindLong(1, transactionsCount);
      _stmt.bindDouble(2, shares);
      _stmt.bindLong(3, assetId);
    }), $completion);
  }

  /**
   * cash is a boxed Double, so a null value reaches PrivacyLevelUpdateCallable unchanged.
   */
  @Override
  public Object updateCash(final Double cash, final int portfolioId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PrivacyLevelUpdateCallable(this, cash, portfolioId, 1), $completion);
  }

  @Override
  public Object updatePortfolio(final PortfolioEntity portfolio, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new WriteTransactionCallable(this, portfolio, 1), $completion);
  }

  /**
   * Unlike the other writes, this call does not suspend. It runs on the caller's thread, the
   * assertion rejects use inside a suspending Room transaction, and runStatement opens its own
   * transaction around the single update.
   */
  @Override
  public void updateStockDividend(final Double numOfShares, final Double percentOfPortfolio, final Double holdingValue,
      final Double avgPurchasePrice, final LocalDateTime addedOn, final Integer stockTypeId, final int portfolioId, final String ticker) {
    database.assertNotSuspendingTransaction();
    // addedOn is converted to the Long form that the date columns store before binding; a null
    // date stays null.
    final Long _addedOn = DateTimeConverter.fromDateTime(addedOn);
    // The array order fixes bind positions 1 to 6: shares, percent, holding value, average price,
    // added-on and stock type id. portfolioId and ticker follow at positions 7 and 8.
    final Object[] _args = {numOfShares, percentOfPortfolio, holdingValue, avgPurchasePrice, _addedOn, stockTypeId};
    runStatement(__preparedStmtOfUpdateStockDividend, _stmt -> {
      // Each value is bound according to its runtime type: null as NULL, Double as a real, and any
      // other Number as a long. That covers the Long from the date and the Integer type id; for
      // example, a stockTypeId of 4 binds the integer 4 at position 6.
      for (int i = 0; i < _args.length; i++) {
        if (_args[i] == null) {
          _stmt.bindNull(i + 1);
        } else if (_args[i] instanceof Double) {
          _stmt.bindDouble(i + 1, (Double) _args[i]);
        } else {
          _stmt.bindLong(i + 1, ((Number) _args[i]).longValue());
        }
      }
      _stmt.bindLong(7, portfolioId);
      _stmt.bindString(8, ticker);
    });
  }

  /**
   * Fills the values of a map keyed by portfolio id, the shape Room uses when loading relations.
   * Each key that has a row in portfolios_table receives its PortfolioEntity, and keys without a
   * row keep whatever value they already had.
   */
  public void loadPortfoliosById(final LongSparseArray<PortfolioEntity> _map) {
    // An empty map returns before any SQL is built, so no IN () query is ever run from here.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, RelationUtil splits the map into chunks no larger than
    // the limit, calls this method on each chunk and copies the results back. With the limit at
    // 999, for example, 2500 keys become three queries of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, ___localMap -> {
        loadPortfoliosById(___localMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `portfolio_id`,`portfolio_name`,`portfolio_type`,`synced_on`,`sync_status`,`sync_site_name`,`privacy_level`,`cash_value` FROM `portfolios_table` WHERE `portfolio_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the key list, so the argument count is simply the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order through keyAt; since they feed an IN list, their
    // order does not change the result.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is absent, nothing is
      // filled and the method returns early, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "portfolio_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are valid because the SELECT lists its columns in exactly this order. Adding
      // or moving a column means updating both the column list and these constants.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSyncedOn = 3;
      final int _cursorIndexOfSyncStatus = 4;
      final int _cursorIndexOfSyncSiteName = 5;
      final int _cursorIndexOfPrivacyLevel = 6;
      final int _cursorIndexOfCashValue = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id was not requested are skipped. A matching row replaces the key's value
        // with a newly built entity.
        if (_map.containsKey(_tmpKey)) {
          final PortfolioEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // Portfolio type
          final PortfolioType _tmpType;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfType);
          }
          _tmpType = (PortfolioType) portfolioTypeConverter.toEnum(_tmp);
          final LocalDateTime _tmpSyncedOn;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSyncedOn)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfSyncedOn);
          }
          _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
          // Portfolio sync status
          final PortfolioSyncStatus _tmpSyncStatus;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus);
          }
          _tmpSyncStatus = (PortfolioSyncStatus) syncStatusConverter.toEnum(_tmp_2);
          final String _tmpSyncSiteName;
          if (_cursor.isNull(_cursorIndexOfSyncSiteName)) {
            _tmpSyncSiteName = null;
          } else {
            _tmpSyncSiteName = _cursor.getString(_cursorIndexOfSyncSiteName);
          }
          // Portfolio privacy
          final PrivacyLevel _tmpPrivacyLevel;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfPrivacyLevel);
          }
          _tmpPrivacyLevel = (PrivacyLevel) privacyLevelConverter.toEnum(_tmp_3);
          final Double _tmpCashValue;
          if (_cursor.isNull(_cursorIndexOfCashValue)) {
            _tmpCashValue = null;
          } else {
            _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
          }
          _item_1 = new PortfolioEntity(_tmpId,_tmpName,_tmpType,_tmpSyncedOn,_tmpSyncStatus,_tmpSyncSiteName,_tmpPrivacyLevel,_tmpCashValue);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Performs the same batched map fill as loadPortfoliosById, but keyed by ticker text in an
   * ArrayMap. Each value is a StockDataEntity built from the 51 columns of stock_data_table.
   */
  public void loadStockDataByTicker(final ArrayMap<String, StockDataEntity> _map) {
    // The converter field is read once into a local, which every currency column in the loop then
    // uses.
    CurrencyTypeConverter currencyTypeConverter = currencyConverter;
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Large key sets are split with recursiveFetchArrayMap, the ArrayMap counterpart of the
    // long-keyed helper, using the same chunk limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, ___localMap -> {
        loadStockDataByTicker(___localMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ticker_name`,`company_name`,`currency_type`,`sector`,`price`,`change_percent`,`change_in_price`,`analyst_consensus_buy`,`analyst_consensus_hold`,`analyst_consensus_sell`,`consensus_rating`,`analyst_target_price`,`analyst_target_price_change`,`total_blogger_opinions`,`blogger_sentiment`,`daily_high`,`daily_low`,`year_high`,`year_low`,`market_cap`,`volume`,`avg_volume`,`stock_type`,`exchange_rate`,`smart_score`,`hf_signal`,`insider_signal`,`best_target_price`,`best_target_price_change`,`ex_dividend_date`,`next_earnings_date`,`reported_eps`,`eps_currency`,`return_one_month`,`return_one_year`,`return_ytd`,`pe_ratio`,`covering_success_rate_uuid`,`covering_success_rate_analyst_name`,`covering_success_rate_image_url`,`covering_success_rate_price_target`,`covering_success_rate_price_target_currency`,`covering_success_rate_rating`,`covering_success_rate_stars`,`covering_average_return_uuid`,`covering_average_return_analyst_name`,`covering_average_return_image_url`,`covering_average_return_price_target`,`covering_average_return_price_target_currency`,`covering_average_return_rating`,`covering_average_return_stars` FROM `stock_data_table` WHERE `ticker_name` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. A null key is bound as NULL, which no row's
    // ticker_name can match in the IN list.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticker_name");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Cursor positions follow the SELECT order, not the variable names. For example, index 6
      // reads change_in_price into ChangeInDollars, and index 13 reads total_blogger_opinions into
      // BloggerSentimentCount.
      final int _cursorIndexOfTickerName = 0;
      final int _cursorIndexOfCompanyName = 1;
      final int _cursorIndexOfCurrencyType = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfPrice = 4;
      final int _cursorIndexOfChangePercent = 5;
      final int _cursorIndexOfChangeInDollars = 6;
      final int _cursorIndexOfAnalystConsensusBuy = 7;
      final int _cursorIndexOfAnalystConsensusHold = 8;
      final int _cursorIndexOfAnalystConsensusSell = 9;
      final int _cursorIndexOfConsensusRating = 10;
      final int _cursorIndexOfAnalystTargetPrice = 11;
      final int _cursorIndexOfAnalystTargetPriceChange = 12;
      final int _cursorIndexOfBloggerSentimentCount = 13;
      final int _cursorIndexOfBloggerSentimentRating = 14;
      final int _cursorIndexOfDailyHigh = 15;
      final int _cursorIndexOfDailyLow = 16;
      final int _cursorIndexOfYearHigh = 17;
      final int _cursorIndexOfYearLow = 18;
      final int _cursorIndexOfMarketCap = 19;
      final int _cursorIndexOfVolume = 20;
      final int _cursorIndexOfAvgVolume = 21;
      final int _cursorIndexOfStockType = 22;
      final int _cursorIndexOfExchangeRate = 23;
      final int _cursorIndexOfSmartScore = 24;
      final int _cursorIndexOfHfSignal = 25;
      final int _cursorIndexOfIsSignal = 26;
      final int _cursorIndexOfBestTargetPrice = 27;
      final int _cursorIndexOfBestTargetPriceChangePercent = 28;
      final int _cursorIndexOfExDividendDate = 29;
      final int _cursorIndexOfNextEarningsDate = 30;
      final int _cursorIndexOfReportedEps = 31;
      final int _cursorIndexOfEpsCurrency = 32;
      final int _cursorIndexOfOneMonthReturn = 33;
      final int _cursorIndexOfOneYearReturn = 34;
      final int _cursorIndexOfYtdReturn = 35;
      final int _cursorIndexOfPeRatio = 36;
      final int _cursorIndexOfCoveringSuccessRateUuid = 37;
      final int _cursorIndexOfCoveringSuccessRateAnalystName = 38;
      final int _cursorIndexOfCoveringSuccessRateImageUrl = 39;
      final int _cursorIndexOfCoveringSuccessRatePriceTarget = 40;
      final int _cursorIndexOfCoveringSuccessRatePriceTargetCurrency = 41;
      final int _cursorIndexOfCoveringSuccessRateRating = 42;
      final int _cursorIndexOfCoveringSuccessRateStars = 43;
      final int _cursorIndexOfCoveringAverageRateUuid = 44;
      final int _cursorIndexOfCoveringAverageRateAnalystName = 45;
      final int _cursorIndexOfCoveringAverageRateImageUrl = 46;
      final int _cursorIndexOfCoveringAverageRatePriceTarget = 47;
      final int _cursorIndexOfCoveringAverageRatePriceTargetCurrency = 48;
      final int _cursorIndexOfCoveringAverageRateRating = 49;
      final int _cursorIndexOfCoveringAverageRateStars = 50;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A row whose ticker is NULL is skipped, as is one whose ticker was not requested, so a
        // null key keeps its existing value.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final StockDataEntity _item_1;
          final String _tmpTickerName;
          if (_cursor.isNull(_cursorIndexOfTickerName)) {
            _tmpTickerName = null;
          } else {
            _tmpTickerName = _cursor.getString(_cursorIndexOfTickerName);
          }
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          final CurrencyType _tmpCurrencyType;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfCurrencyType);
          }
          // Currency columns pass their Integer, or null, to fromIndex. The sector, rating and
          // stock type columns below use toEnum with a cast instead.
          _tmpCurrencyType = currencyTypeConverter.fromIndex(_tmp);
          // Sector
          final Sector _tmpSector;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSector)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSector);
          }
          _tmpSector = (Sector) sectorConverter.toEnum(_tmp_1);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Double _tmpChangePercent;
          if (_cursor.isNull(_cursorIndexOfChangePercent)) {
            _tmpChangePercent = null;
          } else {
            _tmpChangePercent = _cursor.getDouble(_cursorIndexOfChangePercent);
          }
          final Double _tmpChangeInDollars;
          if (_cursor.isNull(_cursorIndexOfChangeInDollars)) {
            _tmpChangeInDollars = null;
          } else {
            _tmpChangeInDollars = _cursor.getDouble(_cursorIndexOfChangeInDollars);
          }
          final Integer _tmpAnalystConsensusBuy;
          if (_cursor.isNull(_cursorIndexOfAnalystConsensusBuy)) {
            _tmpAnalystConsensusBuy = null;
          } else {
            _tmpAnalystConsensusBuy = _cursor.getInt(_cursorIndexOfAnalystConsensusBuy);
          }
          final Integer _tmpAnalystConsensusHold;
          if (_cursor.isNull(_cursorIndexOfAnalystConsensusHold)) {
            _tmpAnalystConsensusHold = null;
          } else {
            _tmpAnalystConsensusHold = _cursor.getInt(_cursorIndexOfAnalystConsensusHold);
          }
          final Integer _tmpAnalystConsensusSell;
          if (_cursor.isNull(_cursorIndexOfAnalystConsensusSell)) {
            _tmpAnalystConsensusSell = null;
          } else {
            _tmpAnalystConsensusSell = _cursor.getInt(_cursorIndexOfAnalystConsensusSell);
          }
          // Consensus rating
          final ConsensusRating _tmpConsensusRating;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfConsensusRating)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfConsensusRating);
          }
          _tmpConsensusRating = (ConsensusRating) consensusRatingConverter.toEnum(_tmp_2);
          final Double _tmpAnalystTargetPrice;
          if (_cursor.isNull(_cursorIndexOfAnalystTargetPrice)) {
            _tmpAnalystTargetPrice = null;
          } else {
            _tmpAnalystTargetPrice = _cursor.getDouble(_cursorIndexOfAnalystTargetPrice);
          }
          final Double _tmpAnalystTargetPriceChange;
          if (_cursor.isNull(_cursorIndexOfAnalystTargetPriceChange)) {
            _tmpAnalystTargetPriceChange = null;
          } else {
            _tmpAnalystTargetPriceChange = _cursor.getDouble(_cursorIndexOfAnalystTargetPriceChange);
          }
          final Integer _tmpBloggerSentimentCount;
          if (_cursor.isNull(_cursorIndexOfBloggerSentimentCount)) {
            _tmpBloggerSentimentCount = null;
          } else {
            _tmpBloggerSentimentCount = _cursor.getInt(_cursorIndexOfBloggerSentimentCount);
          }
          // Blogger sentiment
          final SentimentRating _tmpBloggerSentimentRating;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBloggerSentimentRating)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfBloggerSentimentRating);
          }
          _tmpBloggerSentimentRating = (SentimentRating) sentimentRatingConverter.toEnum(_tmp_3);
          final Double _tmpDailyHigh;
          if (_cursor.isNull(_cursorIndexOfDailyHigh)) {
            _tmpDailyHigh = null;
          } else {
            _tmpDailyHigh = _cursor.getDouble(_cursorIndexOfDailyHigh);
          }
          final Double _tmpDailyLow;
          if (_cursor.isNull(_cursorIndexOfDailyLow)) {
            _tmpDailyLow = null;
          } else {
            _tmpDailyLow = _cursor.getDouble(_cursorIndexOfDailyLow);
          }
          final Double _tmpYearHigh;
          if (_cursor.isNull(_cursorIndexOfYearHigh)) {
            _tmpYearHigh = null;
          } else {
            _tmpYearHigh = _cursor.getDouble(_cursorIndexOfYearHigh);
          }
          final Double _tmpYearLow;
          if (_cursor.isNull(_cursorIndexOfYearLow)) {
            _tmpYearLow = null;
          } else {
            _tmpYearLow = _cursor.getDouble(_cursorIndexOfYearLow);
          }
          final Double _tmpMarketCap;
          if (_cursor.isNull(_cursorIndexOfMarketCap)) {
            _tmpMarketCap = null;
          } else {
            _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
          }
          final Double _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpAvgVolume;
          if (_cursor.isNull(_cursorIndexOfAvgVolume)) {
            _tmpAvgVolume = null;
          } else {
            _tmpAvgVolume = _cursor.getDouble(_cursorIndexOfAvgVolume);
          }
          // Stock type
          final StockTypeId _tmpStockType;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfStockType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfStockType);
          }
          _tmpStockType = (StockTypeId) stockTypeConverter.toEnum(_tmp_4);
          final Double _tmpExchangeRate;
          if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
            _tmpExchangeRate = null;
          } else {
            _tmpExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
          }
          final Integer _tmpSmartScore;
          if (_cursor.isNull(_cursorIndexOfSmartScore)) {
            _tmpSmartScore = null;
          } else {
            _tmpSmartScore = _cursor.getInt(_cursorIndexOfSmartScore);
          }
          final Double _tmpHfSignal;
          if (_cursor.isNull(_cursorIndexOfHfSignal)) {
            _tmpHfSignal = null;
          } else {
            _tmpHfSignal = _cursor.getDouble(_cursorIndexOfHfSignal);
          }
          final Double _tmpIsSignal;
          if (_cursor.isNull(_cursorIndexOfIsSignal)) {
            _tmpIsSignal = null;
          } else {
            _tmpIsSignal = _cursor.getDouble(_cursorIndexOfIsSignal);
          }
          final Double _tmpBestTargetPrice;
          if (_cursor.isNull(_cursorIndexOfBestTargetPrice)) {
            _tmpBestTargetPrice = null;
          } else {
            _tmpBestTargetPrice = _cursor.getDouble(_cursorIndexOfBestTargetPrice);
          }
          final Double _tmpBestTargetPriceChangePercent;
          if (_cursor.isNull(_cursorIndexOfBestTargetPriceChangePercent)) {
            _tmpBestTargetPriceChangePercent = null;
          } else {
            _tmpBestTargetPriceChangePercent = _cursor.getDouble(_cursorIndexOfBestTargetPriceChangePercent);
          }
          final LocalDateTime _tmpExDividendDateLocalDateTime;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfExDividendDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfExDividendDate);
          }
          // Both date columns store Longs and go through DateTimeConverter.toDateTime, the same
          // conversion used for synced_on.
          _tmpExDividendDateLocalDateTime = DateTimeConverter.toDateTime(_tmp_5);
          final LocalDateTime _tmpNextEarningsDateLocalDateTime;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfNextEarningsDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfNextEarningsDate);
          }
          _tmpNextEarningsDateLocalDateTime = DateTimeConverter.toDateTime(_tmp_6);
          final Double _tmpReportedEps;
          if (_cursor.isNull(_cursorIndexOfReportedEps)) {
            _tmpReportedEps = null;
          } else {
            _tmpReportedEps = _cursor.getDouble(_cursorIndexOfReportedEps);
          }
          final CurrencyType _tmpEpsCurrency;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfEpsCurrency)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfEpsCurrency);
          }
          _tmpEpsCurrency = currencyTypeConverter.fromIndex(_tmp_7);
          final Double _tmpOneMonthReturn;
          if (_cursor.isNull(_cursorIndexOfOneMonthReturn)) {
            _tmpOneMonthReturn = null;
          } else {
            _tmpOneMonthReturn = _cursor.getDouble(_cursorIndexOfOneMonthReturn);
          }
          final Double _tmpOneYearReturn;
          if (_cursor.isNull(_cursorIndexOfOneYearReturn)) {
            _tmpOneYearReturn = null;
          } else {
            _tmpOneYearReturn = _cursor.getDouble(_cursorIndexOfOneYearReturn);
          }
          final Double _tmpYtdReturn;
          if (_cursor.isNull(_cursorIndexOfYtdReturn)) {
            _tmpYtdReturn = null;
          } else {
            _tmpYtdReturn = _cursor.getDouble(_cursorIndexOfYtdReturn);
          }
          final Double _tmpPeRatio;
          if (_cursor.isNull(_cursorIndexOfPeRatio)) {
            _tmpPeRatio = null;
          } else {
            _tmpPeRatio = _cursor.getDouble(_cursorIndexOfPeRatio);
          }
          // The seven covering_success_rate columns form one embedded object, which is null only
          // when all seven are NULL. If any one of them has a value, for instance only the stars,
          // an AnalystCoveringEntity is built with the other six fields set to null.
          final AnalystCoveringEntity _tmpCoveringSuccessRate;
          if (_cursor.isNull(_cursorIndexOfCoveringSuccessRateUuid)
              && _cursor.isNull(_cursorIndexOfCoveringSuccessRateAnalystName)
              && _cursor.isNull(_cursorIndexOfCoveringSuccessRateImageUrl)
              && _cursor.isNull(_cursorIndexOfCoveringSuccessRatePriceTarget)
              && _cursor.isNull(_cursorIndexOfCoveringSuccessRatePriceTargetCurrency)
              && _cursor.isNull(_cursorIndexOfCoveringSuccessRateRating)
              && _cursor.isNull(_cursorIndexOfCoveringSuccessRateStars)) {
            _tmpCoveringSuccessRate = null;
          } else {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRateUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfCoveringSuccessRateUuid);
            }
            final String _tmpAnalystName;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRateAnalystName)) {
              _tmpAnalystName = null;
            } else {
              _tmpAnalystName = _cursor.getString(_cursorIndexOfCoveringSuccessRateAnalystName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRateImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfCoveringSuccessRateImageUrl);
            }
            final Double _tmpPriceTarget;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRatePriceTarget)) {
              _tmpPriceTarget = null;
            } else {
              _tmpPriceTarget = _cursor.getDouble(_cursorIndexOfCoveringSuccessRatePriceTarget);
            }
            final CurrencyType _tmpCurrency;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRatePriceTargetCurrency)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCoveringSuccessRatePriceTargetCurrency);
            }
            _tmpCurrency = currencyTypeConverter.fromIndex(_tmp_8);
            final RatingType _tmpRating;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRateRating)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCoveringSuccessRateRating);
            }
            // The rating column holds the text written by ratingTypeToString and is parsed only
            // when it is not null. Unrecognised text throws, which ends the whole load; the
            // finally block still closes the cursor.
            _tmpRating = _tmp_9 == null ? null : ratingTypeFromString(_tmp_9);
            final Double _tmpStars;
            if (_cursor.isNull(_cursorIndexOfCoveringSuccessRateStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getDouble(_cursorIndexOfCoveringSuccessRateStars);
            }
            // Constructor order is uuid, name, image, price target, currency, rating, stars. This
            // differs from the column order, so arguments must not be swapped.
            _tmpCoveringSuccessRate = new AnalystCoveringEntity(_tmpUuid,_tmpAnalystName,_tmpImageUrl,_tmpPriceTarget,_tmpCurrency,_tmpRating,_tmpStars);
          }
          final AnalystCoveringEntity _tmpCoveringAverageReturn;
          // The covering_average_return columns follow the same all-NULL rule and the same
          // constructor order as the success-rate group above.
          if (_cursor.isNull(_cursorIndexOfCoveringAverageRateUuid)
              && _cursor.isNull(_cursorIndexOfCoveringAverageRateAnalystName)
              && _cursor.isNull(_cursorIndexOfCoveringAverageRateImageUrl)
              && _cursor.isNull(_cursorIndexOfCoveringAverageRatePriceTarget)
              && _cursor.isNull(_cursorIndexOfCoveringAverageRatePriceTargetCurrency)
              && _cursor.isNull(_cursorIndexOfCoveringAverageRateRating)
              && _cursor.isNull(_cursorIndexOfCoveringAverageRateStars)) {
            _tmpCoveringAverageReturn = null;
          } else {
            final String _tmpUuid_1;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRateUuid)) {
              _tmpUuid_1 = null;
            } else {
              _tmpUuid_1 = _cursor.getString(_cursorIndexOfCoveringAverageRateUuid);
            }
            final String _tmpAnalystName_1;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRateAnalystName)) {
              _tmpAnalystName_1 = null;
            } else {
              _tmpAnalystName_1 = _cursor.getString(_cursorIndexOfCoveringAverageRateAnalystName);
            }
            final String _tmpImageUrl_1;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRateImageUrl)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfCoveringAverageRateImageUrl);
            }
            final Double _tmpPriceTarget_1;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRatePriceTarget)) {
              _tmpPriceTarget_1 = null;
            } else {
              _tmpPriceTarget_1 = _cursor.getDouble(_cursorIndexOfCoveringAverageRatePriceTarget);
            }
            final CurrencyType _tmpCurrency_1;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRatePriceTargetCurrency)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfCoveringAverageRatePriceTargetCurrency);
            }
            _tmpCurrency_1 = currencyTypeConverter.fromIndex(_tmp_10);
            final RatingType _tmpRating_1;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRateRating)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCoveringAverageRateRating);
            }
            _tmpRating_1 = _tmp_11 == null ? null : ratingTypeFromString(_tmp_11);
            final Double _tmpStars_1;
            if (_cursor.isNull(_cursorIndexOfCoveringAverageRateStars)) {
              _tmpStars_1 = null;
            } else {
              _tmpStars_1 = _cursor.getDouble(_cursorIndexOfCoveringAverageRateStars);
            }
            _tmpCoveringAverageReturn = new AnalystCoveringEntity(_tmpUuid_1,_tmpAnalystName_1,_tmpImageUrl_1,_tmpPriceTarget_1,_tmpCurrency_1,_tmpRating_1,_tmpStars_1);
          }
          // The 39 arguments follow the StockDataEntity constructor, with the two covering objects
          // last. Many neighbouring arguments are Doubles, so a swap would compile and silently
          // misplace values.
          _item_1 = new StockDataEntity(_tmpTickerName,_tmpCompanyName,_tmpCurrencyType,_tmpSector,_tmpPrice,_tmpChangePercent,_tmpChangeInDollars,_tmpAnalystConsensusBuy,_tmpAnalystConsensusHold,_tmpAnalystConsensusSell,_tmpConsensusRating,_tmpAnalystTargetPrice,_tmpAnalystTargetPriceChange,_tmpBloggerSentimentCount,_tmpBloggerSentimentRating,_tmpDailyHigh,_tmpDailyLow,_tmpYearHigh,_tmpYearLow,_tmpMarketCap,_tmpVolume,_tmpAvgVolume,_tmpStockType,_tmpExchangeRate,_tmpSmartScore,_tmpHfSignal,_tmpIsSignal,_tmpBestTargetPrice,_tmpBestTargetPriceChangePercent,_tmpExDividendDateLocalDateTime,_tmpNextEarningsDateLocalDateTime,_tmpReportedEps,_tmpEpsCurrency,_tmpOneMonthReturn,_tmpOneYearReturn,_tmpYtdReturn,_tmpPeRatio,_tmpCoveringSuccessRate,_tmpCoveringAverageReturn);
          // The new entity replaces the value stored under the requested ticker; tickers with no
          // row keep their previous value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * createFlow with inTransaction set to false runs the query when the flow is collected, then
   * again each time Room reports a change to portfolios_table, emitting a fresh list each time.
   * The single acquired query is reused by PortfolioQueryTask kind 1 on every run.
   */
  @Override
  public Flow<List<PortfolioEntity>> observePortfolios() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM portfolios_table", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"portfolios_table"}, new PortfolioQueryTask(this, _statement, 1));
  }

  /**
   * Matches with = instead of the LIKE used by getPortfolio. PortfolioQueryTask kind 0 maps the
   * result, and the flow re-runs on any change to portfolios_table, not only on changes to this
   * row.
   */
  @Override
  public Flow<PortfolioEntity> observePortfolio(final int portfolioId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM portfolios_table WHERE portfolio_id = ?", 1);
    _statement.bindLong(1, portfolioId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"portfolios_table"}, new PortfolioQueryTask(this, _statement, 0));
  }

  @Override
  public Object insertPortfolios(final List portfolios, final Continuation $completion) {
    // Hands the list to PortfolioWriteTask kind 0 inside a write transaction.
    return CoroutinesRoom.execute(database, true, new PortfolioWriteTask(this, portfolios, 0), $completion);
  }

  /**
   * deleteOtherPortfolios and deleteOtherPortfoliosStocks pass the id list to PortfolioWriteTask
   * kinds 4 and 5, whose work runs inside the transaction opened here.
   */
  @Override
  public Object deleteOtherPortfolios(final List portfolioIds, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PortfolioWriteTask(this, portfolioIds, 4), $completion);
  }

  @Override
  public Object deleteOtherPortfoliosStocks(final List portfolioIds, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new PortfolioWriteTask(this, portfolioIds, 5), $completion);
  }

  @Override
  public Object deleteAllPortfolios(final Continuation $completion) {
    // Uses the parameterless shared statement with an empty binder, inside a write transaction.
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteAllPortfolios, _stmt -> { }), $completion);
  }

  /**
   * Binds one id into the same shared statement that deletePortfolios runs once per entity.
   */
  @Override
  public Object deletePortfolio(final int portfolioId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeletePortfolio, _stmt -> _stmt.bindLong(1, portfolioId)), $completion);
  }

  /**
   * Binds portfolioId at position 1 and ticker at position 2 of the statement held in
   * __preparedStmtOfRenamePortfolio. The SQL that statement holds, not the field's name, decides
   * what changes.
   */
  @Override
  public Object removeWatchlistStock(final int portfolioId, final String ticker, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfRenamePortfolio, _stmt -> {
      _stmt.bindLong(1, portfolioId);
      _stmt.bindString(2, ticker);
    }), $completion);
  }

  @Override
  public Object deleteAsset(final int assetId, final Continuation $completion) {
    // Binds assetId at position 1 of its shared statement and runs it in a write transaction.
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteAsset, _stmt -> _stmt.bindLong(1, assetId)), $completion);
  }

  /**
   * This read runs with inTransaction set to false and a cancellation signal, so cancelling the
   * calling coroutine can stop the query. PortfolioQueryTask kind 8 maps the rows for assetId.
   */
  @Override
  public Object getPortfolioTeldeMex(final int assetId, final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE assetId = ?", 1);
    _statement.bindLong(1, assetId);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PortfolioQueryTask(this, _statement, 8), $completion);
  }

  // Statement kind 2 is "UPDATE position_stocks SET note = ? WHERE assetId = ?".
  @Override
  public Object updateNote(final String note, final int assetId, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> runStatement(__preparedStmtOfDeleteAllStockSignalEntities, _stmt -> {
      // A null note is bound as NULL instead of being passed to bindString.
      if (note == null) _stmt.bindNull(1); else _stmt.bindString(1, note);
      _stmt.bindLong(2, assetId);
    }), $completion);
  }

  /**
   * Performs a one-shot read with the same cancellation-signal pattern; PortfolioQueryTask kind 5
   * maps the positions of the portfolio.
   */
  @Override
  public Object queryPositions(final int portfolioId, final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE portfolio_owner_id = ?", 1);
    _statement.bindLong(1, portfolioId);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PortfolioQueryTask(this, _statement, 5), $completion);
  }

  /**
   * Re-queries and emits a new ticker list each time position_stocks changes; PortfolioQueryTask
   * kind 3 reads the single ticker column.
   */
  @Override
  public Flow<List<String>> queryTickers(final int portfolioId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ticker FROM position_stocks WHERE portfolio_owner_id = ?", 1);
    _statement.bindLong(1, portfolioId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"position_stocks"}, new PortfolioQueryTask(this, _statement, 3));
  }

  /**
   * Emits the 0-or-1 EXISTS result as a Boolean, then emits again after every change to
   * position_stocks. Changes to unrelated rows also trigger a re-run, so collectors can see the
   * same value repeated.
   */
  @Override
  public Flow<Boolean> isAssetInPortfolio(final int portfolioId, final String ticker) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM position_stocks WHERE portfolio_owner_id = ? AND ticker = ?)", 2);
    _statement.bindLong(1, portfolioId);
    _statement.bindString(2, ticker);
    return CoroutinesRoom.createFlow(database, false, new String[] {"position_stocks"}, new PortfolioQueryTask(this, _statement, 4));
  }
}
