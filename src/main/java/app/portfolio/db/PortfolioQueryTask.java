/*
 * Runs one of the portfolio database's read queries, chosen by the integer queryId (0 to 11), and
 * maps the Cursor rows into portfolio, position, position-with-stock,
 * position-with-stock-and-portfolio, string or Boolean results. call() is the entry point: ids 0
 * to 4, 8 and 9 are mapped inline, while 5, 6, 7, 10, 11 and any other id go through runQuery,
 * which hands 10 to queryHoldingsWithQuotes and 11 and unmatched ids to
 * queryHoldingsWithQuotesAndPortfolio. The DAO supplies the database, the enum converters and the
 * loaders for related rows. Variants with related rows read the cursor twice inside one
 * transaction: the first pass collects keys, the DAO fills them, and the second pass builds each
 * result. Ids 5, 8 and 9 release the RoomSQLiteQuery when the run ends; finalize releases it for 0
 * to 4, 6, 7, 10 and 11.
 */
package app.portfolio.db;

import com.welmebex.android.room.DateTimeConverter;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welmebex.android.entities.PortfolioSyncStatus;
import com.welmebex.android.entities.PortfolioType;
import com.welmebex.android.entities.PrivacyLevel;
import com.welmebex.android.entities.StockTypeId;


import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns a plain Object. The caller must cast it by the
 * queryId it passed: a PortfolioEntity for 0, a PositionStockEntity for 8, a FullStockEntity for
 * 9, a Boolean for 4, and an ArrayList of entities or strings for the other ids. Any of the
 * single-row results may be null.
 */
public final class PortfolioQueryTask implements Callable {

    /**
     * Gives access to the database handle, the four enum converters (portfolio type, sync status,
     * privacy level, stock type) and the two relation loaders. Every branch reads it, so it must
     * be non-null before call() runs.
     */
    public final PortfoliosDaoImpl dao;
    /**
     * The SQL and its bound arguments for the chosen variant. Every branch executes it as given
     * and never rebinds it. Once release() has run, whether in a branch's finally or in finalize,
     * the object goes back to Room's pool and must not be executed again.
     */
    public final RoomSQLiteQuery sqlQuery;
    // Selects which of the DAO's queries this task runs.
    public final int queryId;


    /**
     * Only stores the three arguments and checks none of them. A mismatch between queryId and the
     * SQL in sqlQuery shows up only when call() runs, as a missing-column exception or as values
     * read from the wrong positions.
     */
    public PortfolioQueryTask(
            PortfoliosDaoImpl dao,
            RoomSQLiteQuery sqlQuery,
            int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }


    /**
     * Dispatches on queryId. Every branch opens its cursor with a null cancellation signal and
     * closes it in a finally block, so a conversion error in a row still closes the cursor. The
     * exception then leaves call() unchanged.
     */
    @Override
    public final Object call() {
        // Copies the three fields into locals of the same names, so the inline cases below read
        // them without the this. prefix that runQuery and the helpers use.
        int queryId = this.queryId;
        RoomSQLiteQuery sqlQuery = this.sqlQuery;
        PortfoliosDaoImpl dao = this.dao;

        switch (queryId) {
            // Id 0 maps at most one portfolio row. It looks columns up by name, so the SELECT may
            // list them in any order, as long as all eight named columns are present.
            case 0: {
                // The false flag asks Room not to copy the result into memory, because this branch
                // reads at most the first row. The null signal means the query cannot be cancelled
                // from outside.
                Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                    // All eight lookups run before any row is read, so a query without, say,
                    // cash_value fails even when it returns no rows.
                    int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
                    int _cursorIndexOfPortfolioName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_name");
                    int _cursorIndexOfPortfolioType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_type");
                    int _cursorIndexOfSyncedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_on");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_site_name");
                    int _cursorIndexOfPrivacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_level");
                    int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_value");
                    final PortfolioEntity _result;
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // result skips the else-free path and makes the whole call return null rather
                    // than throwing.
                    if (_cursor.moveToFirst()) {
                        final int _tmpPortfolioId;
                        // The id is read as a primitive with no null check. It is the only
                        // portfolio column that cannot come back as null in the entity.
                        _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
                        final String _tmpPortfolioName;
                        if (_cursor.isNull(_cursorIndexOfPortfolioName)) {
                            _tmpPortfolioName = null;
                        } else {
                            _tmpPortfolioName = _cursor.getString(_cursorIndexOfPortfolioName);
                        }
                        final PortfolioType _tmpPortfolioType;
                        final Integer _tmp;
                        // Each nullable numeric column is tested with isNull before reading.
                        // getInt on its own would return a number for a NULL cell, and the
                        // converters could no longer tell "no value" from a stored 0.
                        if (_cursor.isNull(_cursorIndexOfPortfolioType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfPortfolioType);
                        }
                        // The converter receives the boxed Integer, null included, and its Object
                        // result is cast to PortfolioType. A converter returning some other enum
                        // type would fail here with ClassCastException.
                        _tmpPortfolioType = (PortfolioType) dao.portfolioTypeConverter.toEnum(_tmp);
                        final LocalDateTime _tmpSyncedOn;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSyncedOn)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfSyncedOn);
                        }
                        // synced_on is stored as an integer and read with getLong, so values
                        // beyond the int range keep their full width. The boxed Long, possibly
                        // null, goes to the shared DateTimeConverter.
                        _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
                        final PortfolioSyncStatus _tmpSyncStatus;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus);
                        }
                        // Sync status goes through the DAO's own converter rather than a static
                        // one. This and the portfolio-type lookup are the casts to change if the
                        // stored enum mapping changes.
                        _tmpSyncStatus = (PortfolioSyncStatus) dao.syncStatusConverter.toEnum(_tmp_2);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final PrivacyLevel _tmpPrivacyLevel;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPrivacyLevel)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPrivacyLevel);
                        }
                        // Privacy level follows the same null-checked Integer path as type and
                        // status. A NULL column reaches the converter as null, not as 0.
                        _tmpPrivacyLevel = (PrivacyLevel) dao.privacyLevelConverter.toEnum(_tmp_3);
                        final Double _tmpCashValue;
                        if (_cursor.isNull(_cursorIndexOfCashValue)) {
                            _tmpCashValue = null;
                        } else {
                            // cash_value is read as a double and boxed, so a missing cash figure
                            // stays null instead of becoming 0.0.
                            _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
                        }
                        // The argument order must match the PortfolioEntity constructor: id, name,
                        // type, synced-on, status, site name, privacy, cash. The same eight-value
                        // order is used by every other portfolio mapping in this class.
                        _result = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, _tmpSyncedOn, _tmpSyncStatus, _tmpSiteName, _tmpPrivacyLevel, _tmpCashValue);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The sqlQuery stays bound, and finalize
                    // releases it for id 0 when the task is collected.
                    _cursor.close();
                }
            }
            // Id 1 maps every row to a PortfolioEntity by fixed column positions, not names. The
            // SELECT must return id, name, type, synced_on, sync_status, site name, privacy level
            // and cash_value as columns 0 through 7, in that order.
            case 1: {
                Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    // getCount() only sizes the list up front. A result of 0 rows yields an empty
                    // list, never null.
                    final ArrayList<PortfolioEntity> _result = new ArrayList<PortfolioEntity>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext() both advances and
                    // stops the loop after the last row. For three rows the body runs three times.
                    while (_cursor.moveToNext()) {
                        final PortfolioEntity _item;
                        final int _tmpPortfolioId;
                        // Position 0 is the portfolio id. If the query's column order changes,
                        // these positions read the wrong data without any exception, unlike the
                        // name lookups in id 0.
                        _tmpPortfolioId = _cursor.getInt(0);
                        final String _tmpPortfolioName;
                        if (_cursor.isNull(1)) {
                            _tmpPortfolioName = null;
                        } else {
                            _tmpPortfolioName = _cursor.getString(1);
                        }
                        final PortfolioType _tmpPortfolioType;
                        final Integer _tmp;
                        if (_cursor.isNull(2)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(2);
                        }
                        // Position 2 goes through the portfolio-type converter exactly as in id 0.
                        // Only the way the column is located differs.
                        _tmpPortfolioType = (PortfolioType) dao.portfolioTypeConverter.toEnum(_tmp);
                        final LocalDateTime _tmpSyncedOn;
                        final Long _tmp_1;
                        if (_cursor.isNull(3)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(3);
                        }
                        _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
                        final PortfolioSyncStatus _tmpSyncStatus;
                        final Integer _tmp_2;
                        if (_cursor.isNull(4)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(4);
                        }
                        _tmpSyncStatus = (PortfolioSyncStatus) dao.syncStatusConverter.toEnum(_tmp_2);
                        final String _tmpSiteName;
                        if (_cursor.isNull(5)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(5);
                        }
                        final PrivacyLevel _tmpPrivacyLevel;
                        final Integer _tmp_3;
                        if (_cursor.isNull(6)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(6);
                        }
                        _tmpPrivacyLevel = (PrivacyLevel) dao.privacyLevelConverter.toEnum(_tmp_3);
                        final Double _tmpCashValue;
                        if (_cursor.isNull(7)) {
                            _tmpCashValue = null;
                        } else {
                            _tmpCashValue = _cursor.getDouble(7);
                        }
                        _item = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, _tmpSyncedOn, _tmpSyncStatus, _tmpSiteName, _tmpPrivacyLevel, _tmpCashValue);
                        // Rows are appended in cursor order, so the list keeps whatever ORDER BY
                        // the SQL used.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // As in id 0, closing the cursor is the only cleanup. Releasing the query is
                    // left to finalize.
                    _cursor.close();
                }
            }
            // Id 2 uses the same positional eight-column mapping as id 1. The two differ only in
            // the SQL the DAO supplies, so both queries must keep the same column order.
            case 2: {
                Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    // An empty result gives an empty list here too. The caller never sees null
                    // from this id.
                    final ArrayList<PortfolioEntity> _result = new ArrayList<PortfolioEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PortfolioEntity _item;
                        final int _tmpPortfolioId;
                        _tmpPortfolioId = _cursor.getInt(0);
                        final String _tmpPortfolioName;
                        if (_cursor.isNull(1)) {
                            _tmpPortfolioName = null;
                        } else {
                            _tmpPortfolioName = _cursor.getString(1);
                        }
                        final PortfolioType _tmpPortfolioType;
                        final Integer _tmp;
                        if (_cursor.isNull(2)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(2);
                        }
                        _tmpPortfolioType = (PortfolioType) dao.portfolioTypeConverter.toEnum(_tmp);
                        final LocalDateTime _tmpSyncedOn;
                        final Long _tmp_1;
                        if (_cursor.isNull(3)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(3);
                        }
                        _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
                        final PortfolioSyncStatus _tmpSyncStatus;
                        final Integer _tmp_2;
                        if (_cursor.isNull(4)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(4);
                        }
                        _tmpSyncStatus = (PortfolioSyncStatus) dao.syncStatusConverter.toEnum(_tmp_2);
                        final String _tmpSiteName;
                        if (_cursor.isNull(5)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(5);
                        }
                        final PrivacyLevel _tmpPrivacyLevel;
                        final Integer _tmp_3;
                        if (_cursor.isNull(6)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(6);
                        }
                        _tmpPrivacyLevel = (PrivacyLevel) dao.privacyLevelConverter.toEnum(_tmp_3);
                        final Double _tmpCashValue;
                        if (_cursor.isNull(7)) {
                            _tmpCashValue = null;
                        } else {
                            _tmpCashValue = _cursor.getDouble(7);
                        }
                        // Each row becomes an independent entity, so editing one list element does
                        // not touch the others or the cursor.
                        _item = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, _tmpSyncedOn, _tmpSyncStatus, _tmpSiteName, _tmpPrivacyLevel, _tmpCashValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Id 3 reads only column 0 of each row as a string. Any further columns in the SELECT
            // are ignored.
            case 3: {
                Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // A NULL cell is added to the list as null rather than skipped, so the
                        // list length always equals the row count. For rows "A", NULL, "B" the
                        // result is [A, null, B].
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Id 4 turns the first column of the first row into a Boolean, the usual shape for an
            // existence or flag query.
            case 4: {
                Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    final Boolean _result;
                    // The result is null both when there is no row and when the first cell is
                    // NULL. A caller cannot tell the two cases apart from the return value.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Any nonzero integer counts as true, so 1, 2 and -1 all give TRUE and
                            // only 0 gives FALSE. A count query such as SELECT COUNT(*) therefore
                            // reads as "at least one".
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Ids 5, 6 and 7 are mapped in runQuery. The delegation keeps their transaction and
            // release handling inside that method.
            case 5: {
                return runQuery();
            }

            case 6: {
                return runQuery();
            }

            case 7: {
                return runQuery();
            }

            // Id 8 maps at most one position row by column name. The SELECT must include all
            // thirteen named columns, even though only the first row is used.
            case 8: {
                Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    // Most column names are snake_case, but assetId and transactionsCount are
                    // camelCase. The lookup is exact, so the SQL must use those same spellings or
                    // aliases.
                    int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                    int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                    int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                    int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                    int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                    int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                    int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                    int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                    final PositionStockEntity _result;
                    // As with id 0, an empty result returns null and extra rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpPortfolioOwnerId;
                        // The owner id is the only position column read without a null check, so
                        // the entity always receives an int here.
                        _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                        final String _tmpTicker;
                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpTicker = null;
                        } else {
                            _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        }
                        final String _tmpCompanyName;
                        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                            _tmpCompanyName = null;
                        } else {
                            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                        }
                        final Double _tmpNumberOfShares;
                        if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                            _tmpNumberOfShares = null;
                        } else {
                            // Share count, price, holding value and percentage are all nullable
                            // doubles. A NULL stays null rather than becoming 0.0, so a sum over
                            // these fields must handle null.
                            _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                        }
                        final Double _tmpPurchasePrice;
                        if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                            _tmpPurchasePrice = null;
                        } else {
                            _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                        }
                        final Double _tmpHoldingValue;
                        if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                            _tmpHoldingValue = null;
                        } else {
                            _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                        }
                        final Double _tmpPercentOfPortfolio;
                        if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                            _tmpPercentOfPortfolio = null;
                        } else {
                            _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                        }
                        final LocalDateTime _tmpPurchaseDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                            _tmp = null;
                        } else {
                            // purchase_date is stored as an integer and read as a long, then
                            // converted by the same DateTimeConverter used for synced_on.
                            _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                        }
                        _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                        final StockTypeId _tmpStockType;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStockType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                        }
                        // Stock type goes through the DAO's stock-type converter, with the same
                        // ClassCastException risk if that converter's result type changes.
                        _tmpStockType = (StockTypeId) dao.stockTypeConverter.toEnum(_tmp_1);
                        final Integer _tmpAssetId;
                        if (_cursor.isNull(_cursorIndexOfAssetId)) {
                            _tmpAssetId = null;
                        } else {
                            // assetId and transactionsCount are nullable integers, boxed so that a
                            // missing value is not confused with 0.
                            _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpTransactionsCount;
                        if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                            _tmpTransactionsCount = null;
                        } else {
                            _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                        }
                        final Double _tmpBeta;
                        if (_cursor.isNull(_cursorIndexOfBeta)) {
                            _tmpBeta = null;
                        } else {
                            _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                        }
                        // The thirteen values must follow the PositionStockEntity constructor
                        // order, ending with note, transaction count and beta. Every position
                        // mapping in this class uses this order.
                        _result = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released. Both run whether the
                    // mapping succeeded or threw, so after this branch the task cannot be called
                    // again with the same query.
                    _cursor.close();
                    sqlQuery.release();
                }
            }
            // Id 9 builds one position joined with its stock data. The position comes from the
            // main query and the stock from the DAO's ticker loader.
            case 9: {
                // The transaction is opened before the query and closed by the outer finally. The
                // main read and the ticker load then happen inside the same transaction.
                dao.database.beginTransaction();
                try {
                    // The true flag lets Room copy the result into memory when needed. This branch
                    // walks the cursor twice: once for tickers, once for the mapped row.
                    final Cursor _cursor = DBUtil.query(dao.database, sqlQuery, true, null);
                    try {
                        int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                        int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                        int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                        int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                        int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                        int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                        int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                        int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                        int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                        int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                        int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                        int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                        int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                        // Collect the tickers first so their stock data can be loaded in one pass.
                        final ArrayMap<String, StockDataEntity> _collectionStocks = new ArrayMap<String, StockDataEntity>();
                        // This pass visits every row, not only the first. For rows with tickers
                        // AAPL, MSFT, AAPL the map ends with two keys, both mapped to null.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfTicker)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfTicker);
                            }
                            // A NULL ticker is never used as a key. The matching row later gets a
                            // null stock instead of a lookup.
                            if (_tmpKey != null) {
                                _collectionStocks.put(_tmpKey, null);
                            }
                        }
                        // Puts the cursor back before the first row after the key pass. The
                        // moveToFirst below would reposition it anyway.
                        _cursor.moveToPosition(-1);
                        // The loader receives the map with null values for every collected ticker.
                        // This code then reads the stock for each ticker back out of the same map,
                        // so a ticker the loader leaves unset ends up as a null stock.
                        dao.loadStockDataByTicker(_collectionStocks);
                        final FullStockEntity _result;
                        // Only the first row becomes the result, even though tickers from every
                        // row were sent to the loader. No row at all returns null, and the
                        // transaction still commits.
                        if (_cursor.moveToFirst()) {
                            final PositionStockEntity _tmpPosition;
                            final int _tmpPortfolioOwnerId;
                            _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                            final String _tmpTicker;
                            if (_cursor.isNull(_cursorIndexOfTicker)) {
                                _tmpTicker = null;
                            } else {
                                _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                            }
                            final String _tmpCompanyName;
                            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                                _tmpCompanyName = null;
                            } else {
                                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                            }
                            final Double _tmpNumberOfShares;
                            if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                                _tmpNumberOfShares = null;
                            } else {
                                _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                            }
                            final Double _tmpPurchasePrice;
                            if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                                _tmpPurchasePrice = null;
                            } else {
                                _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                            }
                            final Double _tmpHoldingValue;
                            if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                                _tmpHoldingValue = null;
                            } else {
                                _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                            }
                            final Double _tmpPercentOfPortfolio;
                            if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                                _tmpPercentOfPortfolio = null;
                            } else {
                                _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                            }
                            final LocalDateTime _tmpPurchaseDate;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                            }
                            _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                            final StockTypeId _tmpStockType;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfStockType)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                            }
                            _tmpStockType = (StockTypeId) dao.stockTypeConverter.toEnum(_tmp_1);
                            final Integer _tmpAssetId;
                            if (_cursor.isNull(_cursorIndexOfAssetId)) {
                                _tmpAssetId = null;
                            } else {
                                _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                            }
                            final String _tmpNote;
                            if (_cursor.isNull(_cursorIndexOfNote)) {
                                _tmpNote = null;
                            } else {
                                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            }
                            final Integer _tmpTransactionsCount;
                            if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                                _tmpTransactionsCount = null;
                            } else {
                                _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                            }
                            final Double _tmpBeta;
                            if (_cursor.isNull(_cursorIndexOfBeta)) {
                                _tmpBeta = null;
                            } else {
                                _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                            }
                            _tmpPosition = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                            final StockDataEntity _tmpStock;
                            // The ticker is read a second time, not reused from _tmpTicker, and
                            // serves as the lookup key into the map filled by the loader.
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfTicker)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfTicker);
                            }
                            if (_tmpKey_1 != null) {
                                // ArrayMap.get returns null for a key with no loaded value. The
                                // position is still returned, paired with a null stock.
                                _tmpStock = _collectionStocks.get(_tmpKey_1);
                            } else {
                                _tmpStock = null;
                            }
                            // Pairs the position with its stock, or with null when the ticker was
                            // NULL or nothing was loaded for it.
                            _result = new FullStockEntity(_tmpPosition, _tmpStock);
                        } else {
                            _result = null;
                        }
                        // Marked successful only after the row and its stock are fully built. An
                        // exception in mapping skips this line, and endTransaction then ends the
                        // transaction without success.
                        dao.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closes the cursor and releases the query before the transaction ends.
                        // The query object is back in Room's pool by the time endTransaction runs.
                        _cursor.close();
                        sqlQuery.release();
                    }
                } finally {
                    // Runs on every exit path, including exceptions from the query, the loader or
                    // the mapping, so the transaction is never left open.
                    dao.database.endTransaction();
                }
            }

            // Id 10 reaches queryHoldingsWithQuotes through runQuery's own case 10.
            case 10: {
                return runQuery();
            }

            // Id 11 goes directly to the helper that loads both stock data and portfolios. It is
            // the same method runQuery uses for unmatched ids.
            case 11: {
                return queryHoldingsWithQuotesAndPortfolio();
            }

            // Ids outside 0 to 11 go to runQuery, whose default case treats them like id 11.
            default:
                return runQuery();
        }
    }



    /**
     * Second dispatcher, reached from call() for ids 5, 6, 7, 10, 11 and unknown ids. It is public
     * and also maps ids 1, 2 and 3 the same way call() does. Ids 0, 4, 8 and 9 have no case here
     * and end up in the default, so calling runQuery directly with those ids returns the
     * position-with-stock-and-portfolio list.
     */
    public final ArrayList runQuery() {

    switch (this.queryId) {
        // Same positional eight-column portfolio mapping as call()'s id 1. The SELECT must keep
        // columns 0 to 7 in the order read below.
        case 1: {
            Cursor _cursor = DBUtil.query(dao.database, sqlQuery, false, null);
            try {
                // Capacity comes from the row count. An empty result returns an empty list.
                final ArrayList<PortfolioEntity> _result = new ArrayList<PortfolioEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PortfolioEntity _item;
                    final int _tmpPortfolioId;
                    _tmpPortfolioId = _cursor.getInt(0);
                    final String _tmpPortfolioName;
                    if (_cursor.isNull(1)) {
                        _tmpPortfolioName = null;
                    } else {
                        _tmpPortfolioName = _cursor.getString(1);
                    }
                    final PortfolioType _tmpPortfolioType;
                    final Integer _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(2);
                    }
                    _tmpPortfolioType = (PortfolioType) dao.portfolioTypeConverter.toEnum(_tmp);
                    final LocalDateTime _tmpSyncedOn;
                    final Long _tmp_1;
                    if (_cursor.isNull(3)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(3);
                    }
                    _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
                    final PortfolioSyncStatus _tmpSyncStatus;
                    final Integer _tmp_2;
                    if (_cursor.isNull(4)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(4);
                    }
                    _tmpSyncStatus = (PortfolioSyncStatus) dao.syncStatusConverter.toEnum(_tmp_2);
                    final String _tmpSiteName;
                    if (_cursor.isNull(5)) {
                        _tmpSiteName = null;
                    } else {
                        _tmpSiteName = _cursor.getString(5);
                    }
                    final PrivacyLevel _tmpPrivacyLevel;
                    final Integer _tmp_3;
                    if (_cursor.isNull(6)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(6);
                    }
                    _tmpPrivacyLevel = (PrivacyLevel) dao.privacyLevelConverter.toEnum(_tmp_3);
                    final Double _tmpCashValue;
                    if (_cursor.isNull(7)) {
                        _tmpCashValue = null;
                    } else {
                        _tmpCashValue = _cursor.getDouble(7);
                    }
                    // The portfolio constructor order matches every other portfolio mapping in
                    // this class.
                    _item = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, _tmpSyncedOn, _tmpSyncStatus, _tmpSiteName, _tmpPrivacyLevel, _tmpCashValue);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Only the cursor is closed. For id 1, the query is released by finalize.
                _cursor.close();
            }
        }

        // Same mapping as id 1, for the DAO's second portfolio-list query. Both depend on the same
        // fixed column positions.
        case 2: {
            Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, false, null);

            try {
                final ArrayList<PortfolioEntity> _result = new ArrayList<PortfolioEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PortfolioEntity _item;
                    final int _tmpPortfolioId;
                    _tmpPortfolioId = _cursor.getInt(0);
                    final String _tmpPortfolioName;
                    if (_cursor.isNull(1)) {
                        _tmpPortfolioName = null;
                    } else {
                        _tmpPortfolioName = _cursor.getString(1);
                    }
                    final PortfolioType _tmpPortfolioType;
                    final Integer _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(2);
                    }
                    _tmpPortfolioType = (PortfolioType) this.dao.portfolioTypeConverter.toEnum(_tmp);
                    final LocalDateTime _tmpSyncedOn;
                    final Long _tmp_1;
                    if (_cursor.isNull(3)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(3);
                    }
                    _tmpSyncedOn = DateTimeConverter.toDateTime(_tmp_1);
                    final PortfolioSyncStatus _tmpSyncStatus;
                    final Integer _tmp_2;
                    if (_cursor.isNull(4)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(4);
                    }
                    _tmpSyncStatus = (PortfolioSyncStatus) this.dao.syncStatusConverter.toEnum(_tmp_2);
                    final String _tmpSiteName;
                    if (_cursor.isNull(5)) {
                        _tmpSiteName = null;
                    } else {
                        _tmpSiteName = _cursor.getString(5);
                    }
                    final PrivacyLevel _tmpPrivacyLevel;
                    final Integer _tmp_3;
                    if (_cursor.isNull(6)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(6);
                    }
                    _tmpPrivacyLevel = (PrivacyLevel) this.dao.privacyLevelConverter.toEnum(_tmp_3);
                    final Double _tmpCashValue;
                    if (_cursor.isNull(7)) {
                        _tmpCashValue = null;
                    } else {
                        _tmpCashValue = _cursor.getDouble(7);
                    }
                    // Rows keep the cursor order, so sorting is up to the SQL.
                    _item = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, _tmpSyncedOn, _tmpSyncStatus, _tmpSiteName, _tmpPrivacyLevel, _tmpCashValue);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        // Single-column string list as in call()'s id 3. NULL cells are kept as null entries, so
        // the list length equals the row count.
        case 3: {
            Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, false, null);
            try {
                final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _item;
                    if (_cursor.isNull(0)) {
                        _item = null;
                    } else {
                        _item = _cursor.getString(0);
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        // Id 5 maps every row to a PositionStockEntity inside a transaction and releases the query
        // when done, unlike id 7, which maps the same columns with neither.
        case 5: {
            this.dao.database.beginTransaction();
            try {
                // The false flag fits this branch, which walks the cursor once and needs no second
                // pass.
                final Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, false, null);
                try {
                    // Name-based lookups mean the SELECT may order the thirteen columns freely,
                    // but each must be present or the call throws before the transaction is marked
                    // successful.
                    int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                    int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                    int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                    int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                    int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                    int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                    int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                    int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                    // An empty result gives an empty list and still commits the transaction.
                    final ArrayList<PositionStockEntity> _result = new ArrayList<PositionStockEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PositionStockEntity _item;
                        final int _tmpPortfolioOwnerId;
                        // Owner id is read as a primitive int. The nullable columns that follow
                        // each use the isNull check, so NULL and 0 stay distinct.
                        _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                        final String _tmpTicker;
                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpTicker = null;
                        } else {
                            _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        }
                        final String _tmpCompanyName;
                        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                            _tmpCompanyName = null;
                        } else {
                            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                        }
                        final Double _tmpNumberOfShares;
                        if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                            _tmpNumberOfShares = null;
                        } else {
                            _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                        }
                        final Double _tmpPurchasePrice;
                        if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                            _tmpPurchasePrice = null;
                        } else {
                            _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                        }
                        final Double _tmpHoldingValue;
                        if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                            _tmpHoldingValue = null;
                        } else {
                            _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                        }
                        final Double _tmpPercentOfPortfolio;
                        if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                            _tmpPercentOfPortfolio = null;
                        } else {
                            _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                        }
                        final LocalDateTime _tmpPurchaseDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                        }
                        // The date goes through DateTimeConverter from the stored long, null
                        // included.
                        _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                        final StockTypeId _tmpStockType;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStockType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                        }
                        // Stock type conversion via the DAO's converter, with the same cast as in
                        // id 8.
                        _tmpStockType = (StockTypeId) this.dao.stockTypeConverter.toEnum(_tmp_1);
                        final Integer _tmpAssetId;
                        if (_cursor.isNull(_cursorIndexOfAssetId)) {
                            _tmpAssetId = null;
                        } else {
                            _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpTransactionsCount;
                        if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                            _tmpTransactionsCount = null;
                        } else {
                            _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                        }
                        final Double _tmpBeta;
                        if (_cursor.isNull(_cursorIndexOfBeta)) {
                            _tmpBeta = null;
                        } else {
                            _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                        }
                        // The constructor order is owner id, ticker, company, shares, price,
                        // holding value, percent, date, type, asset id, note, transaction count,
                        // beta.
                        _item = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                        _result.add(_item);
                    }
                    // Reached only when every row has been mapped. A failure in any row leaves the
                    // transaction unsuccessful.
                    this.dao.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Closes the cursor and returns the query to Room's pool. Id 5 therefore falls
                    // into finalize's default case and is not released there.
                    _cursor.close();
                    sqlQuery.release();
                }
            } finally {
                // Runs after the inner finally, so the cursor is already closed and the query
                // released when the transaction ends.
                this.dao.database.endTransaction();
            }
        }

        // Id 6 is the list form of id 9: every row becomes a position paired with its loaded stock
        // data, all inside one transaction.
        case 6: {
            this.dao.database.beginTransaction();

            try {
                // The true flag lets Room copy the result into memory, since the cursor is read
                // twice.
                Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, true, null);
                try {
                    int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                    int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                    int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                    int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                    int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                    int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                    int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                    int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                    // Keys are ticker strings. Their values stay null until the DAO's loader runs.
                    final ArrayMap<String, StockDataEntity> _collectionStocks = new ArrayMap<>();

                    // First pass: collects each distinct non-null ticker. Repeated tickers
                    // collapse into one key, so the loader handles each ticker once.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfTicker);
                        }

                        // Rows with a NULL ticker add nothing. They still produce a result later,
                        // with a null stock.
                        if (_tmpKey != null) {
                            _collectionStocks.put(_tmpKey, null);
                        }
                    }
                    // Rewinds to before the first row so the second moveToNext loop starts at row
                    // one. Without this the second loop would find no rows and return an empty
                    // list.
                    _cursor.moveToPosition(-1);

                    // The map must be filled before the second pass, because the pass reads stock
                    // data out of it. Moving this call after the loop would pair every position
                    // with null.
                    this.dao.loadStockDataByTicker(_collectionStocks);
                    // Sized by row count. With no rows the first pass is skipped, the loader gets
                    // an empty map, and an empty list is returned.
                    final ArrayList<FullStockEntity> _result = new ArrayList<>(_cursor.getCount());

                    // Second pass: rebuilds each position from the row and attaches its stock data
                    // from the filled map.
                    while (_cursor.moveToNext()) {
                        final PositionStockEntity _tmpPosition;
                        final int _tmpPortfolioOwnerId;
                        _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                        final String _tmpTicker;

                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpTicker = null;
                        } else {
                            _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        }

                        final String _tmpCompanyName;

                        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                            _tmpCompanyName = null;
                        } else {
                            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                        }

                        final Double _tmpNumberOfShares;

                        if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                            _tmpNumberOfShares = null;
                        } else {
                            _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                        }

                        final Double _tmpPurchasePrice;

                        if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                            _tmpPurchasePrice = null;
                        } else {
                            _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                        }

                        final Double _tmpHoldingValue;

                        if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                            _tmpHoldingValue = null;
                        } else {
                            _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                        }

                        final Double _tmpPercentOfPortfolio;

                        if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                            _tmpPercentOfPortfolio = null;
                        } else {
                            _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                        }

                        final LocalDateTime _tmpPurchaseDate;
                        final Long _tmp;

                        if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                        }

                        _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                        final StockTypeId _tmpStockType;
                        final Integer _tmp_1;

                        if (_cursor.isNull(_cursorIndexOfStockType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                        }

                        _tmpStockType = (StockTypeId) this.dao.stockTypeConverter.toEnum(_tmp_1);
                        final Integer _tmpAssetId;

                        if (_cursor.isNull(_cursorIndexOfAssetId)) {
                            _tmpAssetId = null;
                        } else {
                            _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                        }

                        final String _tmpNote;

                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }

                        final Integer _tmpTransactionsCount;

                        if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                            _tmpTransactionsCount = null;
                        } else {
                            _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                        }

                        final Double _tmpBeta;

                        if (_cursor.isNull(_cursorIndexOfBeta)) {
                            _tmpBeta = null;
                        } else {
                            _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                        }

                        // Same thirteen-value order as every other position mapping.
                        _tmpPosition = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                        final StockDataEntity _tmpStock;
                        final String _tmpKey_1;

                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfTicker);
                        }

                        // For rows AAPL, MSFT, AAPL, both AAPL rows get the same StockDataEntity
                        // instance from the map, so a change to one shows in the other.
                        if (_tmpKey_1 != null) {
                            _tmpStock = _collectionStocks.get(_tmpKey_1);
                        } else {
                            _tmpStock = null;
                        }

                        // One result per row, in cursor order, including rows whose ticker is
                        // NULL.
                        final FullStockEntity _item_1 = new FullStockEntity(_tmpPosition, _tmpStock);
                        _result.add(_item_1);
                    }

                    // Marked successful only after both passes and the loader finished without an
                    // exception.
                    this.dao.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // The cursor is closed but the query is not released here. For id 6, finalize
                    // does that.
                    _cursor.close();
                }
            } finally {
                // Runs on every exit path, so a failed loader or mapping still ends the
                // transaction.
                this.dao.database.endTransaction();
            }
        }



        // Id 7 maps the same thirteen columns as id 5 into a list, but without a transaction and
        // without releasing the query. finalize releases it instead.
        case 7: {
            Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, false, null);

            try {
                int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                // An empty result yields an empty list.
                final ArrayList<PositionStockEntity> _result = new ArrayList<PositionStockEntity>(_cursor.getCount());

                while (_cursor.moveToNext()) {
                    final PositionStockEntity _item;
                    final int _tmpPortfolioOwnerId;
                    _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                    final String _tmpTicker;

                    if (_cursor.isNull(_cursorIndexOfTicker)) {
                        _tmpTicker = null;
                    } else {
                        _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                    }

                    final String _tmpCompanyName;

                    if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                        _tmpCompanyName = null;
                    } else {
                        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                    }

                    final Double _tmpNumberOfShares;

                    if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                        _tmpNumberOfShares = null;
                    } else {
                        _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                    }

                    final Double _tmpPurchasePrice;

                    if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                        _tmpPurchasePrice = null;
                    } else {
                        _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                    }

                    final Double _tmpHoldingValue;

                    if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                        _tmpHoldingValue = null;
                    } else {
                        _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                    }

                    final Double _tmpPercentOfPortfolio;

                    if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                        _tmpPercentOfPortfolio = null;
                    } else {
                        _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                    }

                    final LocalDateTime _tmpPurchaseDate;
                    final Long _tmp;

                    if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                    }

                    _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                    final StockTypeId _tmpStockType;
                    final Integer _tmp_1;

                    if (_cursor.isNull(_cursorIndexOfStockType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                    }

                    _tmpStockType = (StockTypeId) this.dao.stockTypeConverter.toEnum(_tmp_1);
                    final Integer _tmpAssetId;

                    if (_cursor.isNull(_cursorIndexOfAssetId)) {
                        _tmpAssetId = null;
                    } else {
                        _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                    }

                    final String _tmpNote;

                    if (_cursor.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }

                    final Integer _tmpTransactionsCount;

                    if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                        _tmpTransactionsCount = null;
                    } else {
                        _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                    }

                    final Double _tmpBeta;

                    if (_cursor.isNull(_cursorIndexOfBeta)) {
                        _tmpBeta = null;
                    } else {
                        _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                    }

                    // Same constructor order as the other position mappings.
                    _item = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                    _result.add(_item);
                }

                // Rows are returned in cursor order.
                return _result;
            } finally {
                _cursor.close();
            }
        }

        // Id 10 uses the transactional single-pass helper below.
        case 10: {
            return queryHoldingsWithQuotes();
        }

        // Ids with no case here, 11 among them, are all mapped as position, stock and portfolio
        // triples.
        default:
            return queryHoldingsWithQuotesAndPortfolio();
        }
    }

    /**
     * Maps every row to a PositionStockEntity inside a transaction, in one pass with no relation
     * loading. It matches id 5 except that the query stays unreleased until finalize.
     */
    private ArrayList queryHoldingsWithQuotes() {
        // Begun before the query. The outer finally always ends it, even if the query itself
        // throws.
        this.dao.database.beginTransaction();
        try {
            // The false flag fits a single forward pass over the cursor.
            Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, false, null);
            try {
                // All thirteen lookups throw if a column is missing, before the transaction can be
                // marked successful.
                int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                // An empty result gives an empty list and a committed transaction.
                final ArrayList<PositionStockEntity> _result = new ArrayList<PositionStockEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PositionStockEntity _item;
                    final int _tmpPortfolioOwnerId;
                    _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                    final String _tmpTicker;
                    if (_cursor.isNull(_cursorIndexOfTicker)) {
                        _tmpTicker = null;
                    } else {
                        _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                    }
                    final String _tmpCompanyName;
                    if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                        _tmpCompanyName = null;
                    } else {
                        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                    }
                    final Double _tmpNumberOfShares;
                    if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                        _tmpNumberOfShares = null;
                    } else {
                        _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                    }
                    final Double _tmpPurchasePrice;
                    if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                        _tmpPurchasePrice = null;
                    } else {
                        _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                    }
                    final Double _tmpHoldingValue;
                    if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                        _tmpHoldingValue = null;
                    } else {
                        _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                    }
                    final Double _tmpPercentOfPortfolio;
                    if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                        _tmpPercentOfPortfolio = null;
                    } else {
                        _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                    }
                    final LocalDateTime _tmpPurchaseDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                    }
                    // The date is converted from the stored long, as in the other position
                    // mappings.
                    _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                    final StockTypeId _tmpStockType;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfStockType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                    }
                    _tmpStockType = (StockTypeId) this.dao.stockTypeConverter.toEnum(_tmp_1);
                    final Integer _tmpAssetId;
                    if (_cursor.isNull(_cursorIndexOfAssetId)) {
                        _tmpAssetId = null;
                    } else {
                        _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                    }
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }
                    final Integer _tmpTransactionsCount;
                    if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                        _tmpTransactionsCount = null;
                    } else {
                        _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                    }
                    final Double _tmpBeta;
                    if (_cursor.isNull(_cursorIndexOfBeta)) {
                        _tmpBeta = null;
                    } else {
                        _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                    }
                    // Same thirteen-value constructor order as the rest of the class.
                    _item = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                    _result.add(_item);
                }
                // Reached only after every row is mapped. An exception leaves the transaction
                // unsuccessful when it ends.
                this.dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // Only the cursor is closed. For ids 10 and 11, the query is released in finalize.
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    /**
     * Builds, for every row, a position together with its loaded stock data and the portfolio row
     * that owns it. It uses two key collections, two loaders and a second pass, all inside one
     * transaction.
     */
    private ArrayList queryHoldingsWithQuotesAndPortfolio() {
        // Keeps the main query and both loader calls inside the same transaction, so they read the
        // database in one unit and none of them can commit on its own.
        this.dao.database.beginTransaction();
        try {
            // The true flag lets Room copy the result into memory, since the cursor is read twice.
            Cursor _cursor = DBUtil.query(this.dao.database, sqlQuery, true, null);
            try {
                int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                int _cursorIndexOfNumberOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
                int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
                int _cursorIndexOfBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "beta");
                // Collect tickers and portfolio ids first so the related rows can be loaded in one pass.
                final ArrayMap<String, StockDataEntity> _collectionStocks = new ArrayMap<String, StockDataEntity>();
                // Portfolios are keyed by a long id. A LongSparseArray avoids boxing each key.
                final LongSparseArray<PortfolioEntity> _collectionPortfolio = new LongSparseArray();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfTicker)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfTicker);
                    }
                    // NULL tickers are skipped as keys. Their rows later get a null stock.
                    if (_tmpKey != null) {
                        _collectionStocks.put(_tmpKey, null);
                    }
                    final long _tmpKey_1;
                    // The owner id is read as a long here but as an int for the entity. For an
                    // owner id of 7 the key is 7L, and the same getLong read is used for the
                    // lookup later.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioOwnerId);
                    // Unlike the ticker, the owner id is never null-checked, so every row
                    // contributes a key. Rows sharing an owner collapse into one entry.
                    _collectionPortfolio.put(_tmpKey_1, null);
                }
                // Rewinds before the first row. Without it the second loop would start past the
                // end and return an empty list.
                _cursor.moveToPosition(-1);
                // Both loaders must finish before the second pass, because that pass only reads
                // from these collections.
                dao.loadStockDataByTicker(_collectionStocks);
                dao.loadPortfoliosById(_collectionPortfolio);
                // Sized from the row count. An empty result skips both passes' bodies and returns
                // an empty list.
                final ArrayList<FullStockAndPortfolioEntity> _result = new ArrayList<FullStockAndPortfolioEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PositionStockEntity _tmpPosition;
                    final int _tmpPortfolioOwnerId;
                    // Second pass: rebuilds each position and then looks up its stock and
                    // portfolio from the filled collections.
                    _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                    final String _tmpTicker;
                    if (_cursor.isNull(_cursorIndexOfTicker)) {
                        _tmpTicker = null;
                    } else {
                        _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                    }
                    final String _tmpCompanyName;
                    if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                        _tmpCompanyName = null;
                    } else {
                        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                    }
                    final Double _tmpNumberOfShares;
                    if (_cursor.isNull(_cursorIndexOfNumberOfShares)) {
                        _tmpNumberOfShares = null;
                    } else {
                        _tmpNumberOfShares = _cursor.getDouble(_cursorIndexOfNumberOfShares);
                    }
                    final Double _tmpPurchasePrice;
                    if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                        _tmpPurchasePrice = null;
                    } else {
                        _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                    }
                    final Double _tmpHoldingValue;
                    if (_cursor.isNull(_cursorIndexOfHoldingValue)) {
                        _tmpHoldingValue = null;
                    } else {
                        _tmpHoldingValue = _cursor.getDouble(_cursorIndexOfHoldingValue);
                    }
                    final Double _tmpPercentOfPortfolio;
                    if (_cursor.isNull(_cursorIndexOfPercentOfPortfolio)) {
                        _tmpPercentOfPortfolio = null;
                    } else {
                        _tmpPercentOfPortfolio = _cursor.getDouble(_cursorIndexOfPercentOfPortfolio);
                    }
                    final LocalDateTime _tmpPurchaseDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfPurchaseDate);
                    }
                    _tmpPurchaseDate = DateTimeConverter.toDateTime(_tmp);
                    final StockTypeId _tmpStockType;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfStockType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfStockType);
                    }
                    _tmpStockType = (StockTypeId) this.dao.stockTypeConverter.toEnum(_tmp_1);
                    final Integer _tmpAssetId;
                    if (_cursor.isNull(_cursorIndexOfAssetId)) {
                        _tmpAssetId = null;
                    } else {
                        _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
                    }
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }
                    final Integer _tmpTransactionsCount;
                    if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
                        _tmpTransactionsCount = null;
                    } else {
                        _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
                    }
                    final Double _tmpBeta;
                    if (_cursor.isNull(_cursorIndexOfBeta)) {
                        _tmpBeta = null;
                    } else {
                        _tmpBeta = _cursor.getDouble(_cursorIndexOfBeta);
                    }
                    // Same thirteen-value order as every other position mapping.
                    _tmpPosition = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpCompanyName, _tmpNumberOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, _tmpStockType, _tmpAssetId, _tmpNote, _tmpTransactionsCount, _tmpBeta);
                    final StockDataEntity _tmpStock;
                    final String _tmpKey_2;
                    if (_cursor.isNull(_cursorIndexOfTicker)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _cursor.getString(_cursorIndexOfTicker);
                    }
                    if (_tmpKey_2 != null) {
                        // Rows sharing a ticker receive the same StockDataEntity instance. A
                        // ticker the loader did not fill gives null.
                        _tmpStock = _collectionStocks.get(_tmpKey_2);
                    } else {
                        _tmpStock = null;
                    }
                    final PortfolioEntity _tmpPortfolio;
                    final long _tmpKey_3;
                    // Read again with getLong so the key matches the one stored in the first pass.
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfPortfolioOwnerId);
                    // LongSparseArray.get returns null when the loader left no portfolio under
                    // this id, so a position whose owner has no portfolio row still appears, with
                    // a null portfolio.
                    _tmpPortfolio = _collectionPortfolio.get(_tmpKey_3);
                    // Combines position, stock and portfolio, where the last two may each be null
                    // independently.
                    final FullStockAndPortfolioEntity _item_1 = new FullStockAndPortfolioEntity(_tmpPosition, _tmpStock, _tmpPortfolio);
                    _result.add(_item_1);
                }
                // Committed only once every row has been combined without an exception.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The query is not released here. For id 11 and any id not listed in finalize,
                // cleanup after this method is the cursor close alone.
                _cursor.close();
            }
        } finally {
            // Always ends the transaction, successful or not, after the cursor is closed.
            dao.database.endTransaction();
        }
    }

    // Releases the query for the variants that don't release it after running.
    @Override
    public final void finalize() throws Throwable {
        // Runs when the garbage collector finalizes the task, not at a fixed time. Until then the
        // query object stays out of Room's pool, and the task may be called again with the same
        // bound query.
        switch (this.queryId) {
            // Ids 0 through 4 close only their cursor during the run, so their query is released
            // here.
            case 0: {
                sqlQuery.release();
                break;
            }

            case 1: {
                sqlQuery.release();
                break;
            }

            case 2: {
                sqlQuery.release();
                break;
            }

            case 3: {
                sqlQuery.release();
                break;
            }

            case 4: {
                sqlQuery.release();
                break;
            }

            // Ids 6, 7, 10 and 11 likewise leave the query bound after running and release it
            // here.
            case 6: {
                sqlQuery.release();
                break;
            }

            case 7: {
                sqlQuery.release();
                break;
            }

            case 10: {
                sqlQuery.release();
                break;
            }

            case 11: {
                sqlQuery.release();
                break;
            }

            // Ids 5, 8 and 9 already released the query in their finally blocks, so the default
            // calls only Object's finalize. Any id outside 0 to 11 also lands here.
            default: {
                super.finalize();
                break;
            }
        }
    }

}
