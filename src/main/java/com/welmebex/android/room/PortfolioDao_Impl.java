/*
 * Implements PortfolioDao over a Room database with three tables: portfolios_table,
 * position_stocks and stock_data_table. Writes go through insertion, deletion and update adapters
 * or shared prepared statements. Each write runs between begin, setTransactionSuccessful and
 * endTransaction, and is handed to CoroutinesRoom.execute as a suspending call. Reads come in
 * three forms: run directly on the calling thread, exposed as a Flow that re-queries when its
 * table changes, or run as a suspending query. Related rows are joined in memory by the two
 * private fetch methods: a portfolio collects its position rows, and each position row collects
 * its stock_data_table row by ticker. The converter fields turn enums and LocalDateTime values
 * into integer columns and back for every bind and cursor read.
 */
package com.welmebex.android.room;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.StockModel;
import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.PortfolioType;
import com.welmebex.android.entities.Sector;
import com.welmebex.android.entities.SentimentRating;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Every adapter and shared statement is built once in the constructor and reused by all later
 * calls on this instance, so the SQL text and bind logic live in one place per table operation.
 */
public final class PortfolioDao_Impl extends PortfolioDao {
    /**
     * The converters are created as fields of this DAO, and getRequiredConverters returns an empty
     * list. The same instances serve every bind and cursor read below, both on the write path and
     * the read path.
     */
    private final CurrencyConverter __currencyConverter = new CurrencyConverter();
    private final PortfolioTypeConverter __portfolioTypeConverter = new PortfolioTypeConverter();
    /**
     * Only the shared INSTANCE is used. fromDateTime gives a Long that is stored in the column,
     * and toDateTime turns a nullable Long back into a LocalDateTime. Any null it returns is bound
     * as SQL NULL by the callers.
     */
    private final DateTimeConverter __dateTimeConverter = DateTimeConverter.INSTANCE;
    private final StockTypeConverter __stockTypeConverter = new StockTypeConverter();
    private final SectorGenericConverter __sectorGenericConverter = new SectorGenericConverter();
    private final ConsensusRatingTypeGenericConverter __consensusRatingTypeGenericConverter = new ConsensusRatingTypeGenericConverter();
    private final SentimentRatingTypeGenericConverter __sentimentRatingTypeGenericConverter = new SentimentRatingTypeGenericConverter();
    /**
     * Every transaction, query, statement compilation and Flow invalidation below goes through
     * this database. The adapters and shared statements are also constructed against it.
     */
    private final RoomDatabase __db;
    /**
     * Deletes position rows matched on the pair (ticker, portfolio owner id). One row's delete
     * cannot touch another portfolio's row with the same ticker.
     */
    private final EntityDeletionOrUpdateAdapter<PositionStockEntity> __deletionAdapterOfPositionStockEntity;
    /**
     * Each SharedSQLiteStatement holds one reusable statement. Callers acquire it, bind arguments,
     * execute it and release it in a finally block. Skipping the release would keep later callers
     * from reusing it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPortfolios;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPortfoliosExceptWatchlist;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStockPositions;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStockPositionsForPortfolio;
    private final SharedSQLiteStatement __preparedStmtOfDeletePortfolio;
    private final SharedSQLiteStatement __preparedStmtOfRemovePositionStockFromPortfolio;
    /**
     * All three insertion adapters use INSERT OR REPLACE. A new row whose key conflicts with an
     * existing one replaces that row instead of failing the insert.
     */
    private final EntityInsertionAdapter<PortfolioEntity> __insertionAdapterOfPortfolioEntity;
    private final EntityInsertionAdapter<PositionStockEntity> __insertionAdapterOfPositionStockEntity;
    private final EntityInsertionAdapter<StockDataEntity> __insertionAdapterOfStockDataEntity;
    /**
     * Used by updatePortfolio. It rewrites every column of the row whose portfolio_id matches the
     * entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<PortfolioEntity> __updateAdapterOfPortfolioEntity;

    /**
     * Only SQL text and bind callbacks are defined here; nothing runs against the database during
     * construction. Every anonymous class captures this instance so it can reach the converter
     * fields.
     */
    public PortfolioDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPortfolioEntity = new EntityInsertionAdapter<PortfolioEntity>(database) {
            public String createQuery() {
                // The column order here fixes the bind positions used in bind below: 1 id, 2 name,
                // 3 type, 4 synced_on.
                return "INSERT OR REPLACE INTO `portfolios_table` (`portfolio_id`,`portfolio_name`,`portfolio_type`,`synced_on`) VALUES (?,?,?,?)";
            }

            // The id is always bound as a long. The other three values are bound as NULL when the
            // entity or converter gives null, because unboxing a null Integer or Long would throw
            // NullPointerException.
            public void bind(SupportSQLiteStatement stmt, PortfolioEntity value) {
                stmt.bindLong(1, value.getPortfolioId());
                if (value.getPortfolioName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPortfolioName());
                }
                // The portfolio type is stored as the Integer the converter returns. A null
                // result, for example from a null type, goes into column 3 as NULL.
                Integer _tmpPortfolioType = PortfolioDao_Impl.this.__portfolioTypeConverter.fromEnum(value.getPortfolioType());
                if (_tmpPortfolioType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmpPortfolioType.longValue());
                }
                // synced_on is stored as the Long from the shared date converter. A null time ends
                // up as NULL, never as 0.
                Long _tmpSyncedOn = PortfolioDao_Impl.this.__dateTimeConverter.fromDateTime(value.getSyncedOn());
                if (_tmpSyncedOn == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmpSyncedOn.longValue());
                }
            }
        };
        this.__insertionAdapterOfPositionStockEntity = new EntityInsertionAdapter<PositionStockEntity>(database) {
            public String createQuery() {
                // Eight columns. Positions are keyed together by portfolio_owner_id and ticker,
                // and the deletion adapter matches on that same pair.
                return "INSERT OR REPLACE INTO `position_stocks` (`portfolio_owner_id`,`ticker`,`num_of_shares`,`purchase_price`,`holding_value`,`percent_of_portfolio`,`purchase_date`,`stock_type`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, PositionStockEntity value) {
                // The portfolio id is cast to long for bindLong. It has no NULL branch, unlike
                // every other column in this statement.
                stmt.bindLong(1, (long) value.getPortfolioId());
                if (value.getTicker() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTicker());
                }
                // Each Double field is checked for null before unboxing. A position with an
                // unknown share count is stored with NULL in num_of_shares rather than 0.0.
                if (value.getNumOfShares() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getNumOfShares().doubleValue());
                }
                if (value.getPurchasePrice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getPurchasePrice().doubleValue());
                }
                if (value.getHoldingValue() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getHoldingValue().doubleValue());
                }
                if (value.getPercentOfPortfolio() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getPercentOfPortfolio().doubleValue());
                }
                // purchase_date goes through the same date converter as synced_on, so both columns
                // are read back with toDateTime.
                Long _tmpPurchaseDate = PortfolioDao_Impl.this.__dateTimeConverter.fromDateTime(value.getPurchaseDate());
                if (_tmpPurchaseDate == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmpPurchaseDate.longValue());
                }
                // The stock type enum is stored as the converter's Integer. Here and in the stock
                // data insert, a null from the converter is bound as NULL.
                Integer _tmpStockTypeId = PortfolioDao_Impl.this.__stockTypeConverter.fromEnum(value.getStockTypeId());
                if (_tmpStockTypeId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) _tmpStockTypeId.intValue());
                }
            }
        };
        this.__insertionAdapterOfStockDataEntity = new EntityInsertionAdapter<StockDataEntity>(database) {
            public String createQuery() {
                // Twenty-four columns and twenty-four placeholders. The bind indices 1 to 24 below
                // follow this list exactly, so adding a column means renumbering every later
                // index.
                return "INSERT OR REPLACE INTO `stock_data_table` (`ticker_name`,`company_name`,`currency_type`,`sector`,`price`,`change_percent`,`change_in_price`,`analyst_consensus_buy`,`analyst_consensus_hold`,`analyst_consensus_sell`,`consensus_rating`,`analyst_target_price`,`analyst_target_price_change`,`total_blogger_opinions`,`blogger_sentiment`,`daily_high`,`daily_low`,`year_high`,`year_low`,`market_cap`,`volume`,`avg_volume`,`stock_type`,`exchange_rate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Strings and Doubles are bound directly. Integer counts are widened to long. Enums go
            // through their converters first. Each nullable value gets its own NULL branch.
            public void bind(SupportSQLiteStatement stmt, StockDataEntity value) {
                if (value.getTickerName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTickerName());
                }
                if (value.getCompanyName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCompanyName());
                }
                // Currency uses its own converter, with fromCurrency/toCurrency rather than
                // fromEnum/toEnum. It is stored in column 3 as an integer.
                Integer _tmpCurrencyType = PortfolioDao_Impl.this.__currencyConverter.fromCurrency(value.getCurrencyType());
                if (_tmpCurrencyType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, (long) _tmpCurrencyType.intValue());
                }
                // The sector enum is stored as the Integer its generic converter returns, or NULL.
                Integer _tmpSector = PortfolioDao_Impl.this.__sectorGenericConverter.fromEnum(value.getSector());
                if (_tmpSector == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) _tmpSector.intValue());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getPrice().doubleValue());
                }
                if (value.getChangePercent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getChangePercent().doubleValue());
                }
                if (value.getChangeInPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getChangeInPrice().doubleValue());
                }
                // The three analyst consensus counts are Integer values widened to long. A missing
                // count stays NULL rather than becoming 0.
                if (value.getAnalystConsensusBuy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) value.getAnalystConsensusBuy().intValue());
                }
                if (value.getAnalystConsensusHold() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, (long) value.getAnalystConsensusHold().intValue());
                }
                if (value.getAnalystConsensusSell() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long) value.getAnalystConsensusSell().intValue());
                }
                // The consensus rating enum is stored as an integer code through its converter, in
                // column 11.
                Integer _tmpConsensusRating = PortfolioDao_Impl.this.__consensusRatingTypeGenericConverter.fromEnum(value.getConsensusRating());
                if (_tmpConsensusRating == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, (long) _tmpConsensusRating.intValue());
                }
                if (value.getAnalystTargetPrice() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindDouble(12, value.getAnalystTargetPrice().doubleValue());
                }
                if (value.getAnalystTargetPriceChange() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getAnalystTargetPriceChange().doubleValue());
                }
                if (value.getTotalBloggerOpinions() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long) value.getTotalBloggerOpinions().intValue());
                }
                // The blogger sentiment enum is stored as an integer code through its converter,
                // in column 15.
                Integer _tmpBloggerSentiment = PortfolioDao_Impl.this.__sentimentRatingTypeGenericConverter.fromEnum(value.getBloggerSentiment());
                if (_tmpBloggerSentiment == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, (long) _tmpBloggerSentiment.intValue());
                }
                if (value.getDailyHigh() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getDailyHigh().doubleValue());
                }
                if (value.getDailyLow() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindDouble(17, value.getDailyLow().doubleValue());
                }
                if (value.getYearHigh() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, value.getYearHigh().doubleValue());
                }
                if (value.getYearLow() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getYearLow().doubleValue());
                }
                if (value.getMarketCap() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.getMarketCap().doubleValue());
                }
                if (value.getVolume() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindDouble(21, value.getVolume().doubleValue());
                }
                if (value.getAvgVolume() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindDouble(22, value.getAvgVolume().doubleValue());
                }
                // stock_type uses the same converter as position_stocks, so a ticker's type reads
                // back identically from both tables.
                Integer _tmpStockTypeId = PortfolioDao_Impl.this.__stockTypeConverter.fromEnum(value.getStockTypeId());
                if (_tmpStockTypeId == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, (long) _tmpStockTypeId.intValue());
                }
                // exchange_rate is the last placeholder, index 24. It must stay in step with the
                // end of the column list in createQuery.
                if (value.getExchangeRate() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getExchangeRate().doubleValue());
                }
            }
        };
        this.__deletionAdapterOfPositionStockEntity = new EntityDeletionOrUpdateAdapter<PositionStockEntity>(database) {
            public String createQuery() {
                // Matched on both ticker and owner id, so deleting a position never removes the
                // same ticker held in another portfolio.
                return "DELETE FROM `position_stocks` WHERE `ticker` = ? AND `portfolio_owner_id` = ?";
            }

            // The ticker is bound first and the owner id second. That is the reverse of the order
            // used by the shared removal statement, whose WHERE clause lists the owner first.
            public void bind(SupportSQLiteStatement stmt, PositionStockEntity value) {
                if (value.getTicker() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTicker());
                }
                stmt.bindLong(2, (long) value.getPortfolioId());
            }
        };
        this.__updateAdapterOfPortfolioEntity = new EntityDeletionOrUpdateAdapter<PortfolioEntity>(database) {
            public String createQuery() {
                // OR ABORT makes a constraint violation throw. The caller's transaction then rolls
                // back, and no partial update stays.
                return "UPDATE OR ABORT `portfolios_table` SET `portfolio_id` = ?,`portfolio_name` = ?,`portfolio_type` = ?,`synced_on` = ? WHERE `portfolio_id` = ?";
            }

            // Positions 1 to 4 fill the SET list in the same order as the insert adapter. Position
            // 5 fills the WHERE clause.
            public void bind(SupportSQLiteStatement stmt, PortfolioEntity value) {
                stmt.bindLong(1, value.getPortfolioId());
                if (value.getPortfolioName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPortfolioName());
                }
                Integer _tmpPortfolioType = PortfolioDao_Impl.this.__portfolioTypeConverter.fromEnum(value.getPortfolioType());
                if (_tmpPortfolioType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmpPortfolioType.longValue());
                }
                Long _tmpSyncedOn = PortfolioDao_Impl.this.__dateTimeConverter.fromDateTime(value.getSyncedOn());
                if (_tmpSyncedOn == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmpSyncedOn.longValue());
                }
                // The WHERE clause uses the same id bound at position 1. The row is found by its
                // current id and its id is rewritten to that same value. An entity whose id has no
                // row updates nothing and raises no error.
                stmt.bindLong(5, value.getPortfolioId());
            }
        };
        this.__preparedStmtOfDeletePortfolio = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // This statement removes only the portfolios_table row. Nothing here deletes that
                // portfolio's position_stocks rows.
                return "DELETE FROM portfolios_table WHERE portfolio_id = ?";
            }
        };
        this.__preparedStmtOfRemovePositionStockFromPortfolio = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // Bound by removePositionStockFromPortfolio with the owner id at 1 and the ticker
                // at 2.
                return "DELETE FROM position_stocks WHERE portfolio_owner_id = ? AND ticker = ?";
            }
        };
        this.__preparedStmtOfDeleteAllPortfolios = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM portfolios_table";
            }
        };
        this.__preparedStmtOfDeleteAllStockPositions = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM position_stocks";
            }
        };
        this.__preparedStmtOfDeleteAllStockPositionsForPortfolio = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // == is SQLite's equality operator and behaves the same as = here.
                return "DELETE FROM position_stocks WHERE portfolio_owner_id == ?";
            }
        };
        this.__preparedStmtOfDeleteAllPortfoliosExceptWatchlist = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // Keeps only the row with portfolio_id 0. For rows with ids 0, 4 and 7, rows 4 and
                // 7 are deleted and row 0 stays.
                return "DELETE FROM portfolios_table WHERE portfolio_id != 0";
            }
        };
    }

    /**
     * No converter has to be supplied from outside, because every converter this DAO uses is
     * created in its own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The true flag makes CoroutinesRoom run the callable as a transaction. The explicit begin and
     * end around the batch insert make the list commit as one unit: if the third of five
     * portfolios fails, none of the five stays inserted.
     */
    public Object insertPortfolios(final List<PortfolioEntity> portfolios, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    PortfolioDao_Impl.this.__insertionAdapterOfPortfolioEntity.insert(portfolios);
                    // Marking success before returning is what makes endTransaction commit. If an
                    // exception skips this line, the finally block's endTransaction rolls the work
                    // back.
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one portfolio and resumes the coroutine with the row id that insertAndReturnId
     * reports, boxed as Long.
     */
    public Object insertPortfolio(final PortfolioEntity portfolio, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            public Long call() throws Exception {
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    long _result = PortfolioDao_Impl.this.__insertionAdapterOfPortfolioEntity.insertAndReturnId(portfolio);
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces every position in the list in one transaction. An empty list inserts
     * nothing and still commits.
     */
    public Object insertPositionStock(final List<PositionStockEntity> stocks, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    PortfolioDao_Impl.this.__insertionAdapterOfPositionStockEntity.insert(stocks);
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces the stock data rows in one transaction. A row whose ticker already
     * exists is replaced by the new values.
     */
    public Object insertStockData(final List<StockDataEntity> stocks, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    PortfolioDao_Impl.this.__insertionAdapterOfStockDataEntity.insert(stocks);
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * handleMultiple runs the delete once per entity and adds up the affected counts, and that
     * total is discarded here. Positions with no matching row are skipped without error.
     */
    public Object removePositionsStocksFromPortfolio(final List<PositionStockEntity> positions, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    PortfolioDao_Impl.this.__deletionAdapterOfPositionStockEntity.handleMultiple(positions);
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates a single portfolio in its own transaction. An unknown id changes no row, and only an
     * aborted constraint makes the call fail.
     */
    public Object updatePortfolio(final PortfolioEntity portfolio, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    PortfolioDao_Impl.this.__updateAdapterOfPortfolioEntity.handle(portfolio);
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs the superclass's updatePortfolioName body inside withTransaction. Every DAO call that
     * body makes shares one transaction, and an exception from any step rolls all of them back.
     */
    public Object updatePortfolioName(final int portfolioId, final String newPortfolioName, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> continuation) {
                return PortfolioDao_Impl.super.updatePortfolioName(portfolioId, newPortfolioName, continuation);
            }
        }, $completion);
    }

    /**
     * Wraps the superclass's updatePortfolioPositions in one suspending transaction. Its reads and
     * writes on positions for portfolioId are committed together or not at all.
     */
    public Object updatePortfolioPositions(final List<StockModel> stocks, final int portfolioId, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> continuation) {
                return PortfolioDao_Impl.super.updatePortfolioPositions(stocks, portfolioId, continuation);
            }
        }, $completion);
    }

    /**
     * Wraps the superclass's updatePortfolios in one suspending transaction, so all the portfolio
     * updates it performs commit together.
     */
    public Object updatePortfolios(final List<PortfolioEntity> portfoliosToUpdate, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> continuation) {
                return PortfolioDao_Impl.super.updatePortfolios(portfoliosToUpdate, continuation);
            }
        }, $completion);
    }

    /**
     * Wraps the superclass's purgeDatabase in one suspending transaction. Whatever deletions that
     * body makes are applied atomically.
     */
    public Object purgeDatabase(Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> continuation) {
                return PortfolioDao_Impl.super.purgeDatabase(continuation);
            }
        }, $completion);
    }

    /**
     * The id is bound before the transaction starts. The delete runs inside it, and the finally
     * block both ends the transaction and returns the shared statement, even when the delete
     * throws.
     */
    public Object deletePortfolio(final int portfolioId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__preparedStmtOfDeletePortfolio.acquire();
                _stmt.bindLong(1, (long) portfolioId);
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction. Releasing earlier could let another caller
                    // acquire and rebind the statement while this delete's transaction is still
                    // open.
                    PortfolioDao_Impl.this.__preparedStmtOfDeletePortfolio.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the number of rows deleted: 1 when that ticker was held in the portfolio, 0
     * otherwise. A null ticker is bound as NULL, and ticker = NULL never matches in SQL, so that
     * call always returns 0.
     */
    public Object removePositionStockFromPortfolio(final int portfolioId, final String ticker, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__preparedStmtOfRemovePositionStockFromPortfolio.acquire();
                _stmt.bindLong(1, (long) portfolioId);
                if (ticker == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, ticker);
                }
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                    PortfolioDao_Impl.this.__preparedStmtOfRemovePositionStockFromPortfolio.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Clears portfolios_table entirely, leaving position_stocks and stock_data_table untouched.
     */
    public Object deleteAllPortfolios(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__preparedStmtOfDeleteAllPortfolios.acquire();
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                    PortfolioDao_Impl.this.__preparedStmtOfDeleteAllPortfolios.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Clears every position in every portfolio, and only position_stocks.
     */
    public Object deleteAllStockPositions(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__preparedStmtOfDeleteAllStockPositions.acquire();
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                    PortfolioDao_Impl.this.__preparedStmtOfDeleteAllStockPositions.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes all positions owned by one portfolio. The portfolio row itself stays.
     */
    public Object deleteAllStockPositionsForPortfolio(final int portfolioId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__preparedStmtOfDeleteAllStockPositionsForPortfolio.acquire();
                _stmt.bindLong(1, (long) portfolioId);
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                    PortfolioDao_Impl.this.__preparedStmtOfDeleteAllStockPositionsForPortfolio.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Uses the shared statement that spares portfolio_id 0, and runs it in one transaction like
     * the other bulk deletes.
     */
    public Object deleteAllPortfoliosExceptWatchlist(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__preparedStmtOfDeleteAllPortfoliosExceptWatchlist.acquire();
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                    PortfolioDao_Impl.this.__preparedStmtOfDeleteAllPortfoliosExceptWatchlist.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Blocking read that returns one portfolio with its positions and their stock data. Both the
     * parent query and the relation query run inside one explicit transaction, so they read the
     * same database state. The assertion rejects calls made from inside a suspending transaction.
     */
    public PortfolioWithStocks getPortfolioAndStocks(int portfolioId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM portfolios_table WHERE portfolio_id LIKE ?", 1);
        _statement.bindLong(1, (long) portfolioId);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            PortfolioWithStocks _result = null;
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
                int _cursorIndexOfPortfolioName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_name");
                int _cursorIndexOfPortfolioType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_type");
                int _cursorIndexOfSyncedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_on");
                // Maps each portfolio id to an empty list. The relation fetch fills these lists in
                // place, and the map is read back below.
                LongSparseArray<ArrayList<FullStockEntity>> _collectionpositionStocks = new LongSparseArray<>();
                // The first pass only collects distinct ids. A repeated id finds its existing list
                // and is not given a second one.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                        long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                        if (_collectionpositionStocks.get(_tmpKey) == null) {
                            _collectionpositionStocks.put(_tmpKey, new ArrayList<>());
                        }
                    }
                }
                // The first pass left the cursor past the last row. Rewinding to -1 returns it to
                // its starting state before rows are read again.
                _cursor.moveToPosition(-1);
                // Runs the position_stocks query for the collected ids and appends every matching
                // position, with its stock data, to the list for its portfolio.
                __fetchRelationshippositionStocksAscomWelmebexAndroidRoomFullStockEntity(_collectionpositionStocks);
                // Only the first row is used. When no portfolio matches, _result stays null and
                // the method returns null.
                if (_cursor.moveToFirst()) {
                    PortfolioEntity _tmpPortfolioEntity;
                    // Mirrors how Room treats an embedded object: if all four portfolio columns
                    // are NULL, the portfolio entity is null instead of a row full of defaults.
                    if (_cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfPortfolioName) && _cursor.isNull(_cursorIndexOfPortfolioType) && _cursor.isNull(_cursorIndexOfSyncedOn)) {
                        _tmpPortfolioEntity = null;
                    } else {
                        int _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
                        String _tmpPortfolioName = _cursor.isNull(_cursorIndexOfPortfolioName) ? null : _cursor.getString(_cursorIndexOfPortfolioName);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfPortfolioType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPortfolioType));
                        PortfolioType _tmpPortfolioType = this.__portfolioTypeConverter.toEnum(_tmp);
                        Long _tmp2 = _cursor.isNull(_cursorIndexOfSyncedOn) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSyncedOn));
                        _tmpPortfolioEntity = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, this.__dateTimeConverter.toDateTime(_tmp2));
                    }
                    ArrayList<FullStockEntity> _tmpPositionStocksCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                        _tmpPositionStocksCollection = _collectionpositionStocks.get(_cursor.getLong(_cursorIndexOfPortfolioId));
                    }
                    // A portfolio with no positions, or a NULL id, still gets an empty list.
                    // PortfolioWithStocks therefore never receives a null collection.
                    if (_tmpPositionStocksCollection == null) {
                        _tmpPositionStocksCollection = new ArrayList<>();
                    }
                    _result = new PortfolioWithStocks(_tmpPortfolioEntity, _tmpPositionStocksCollection);
                }
                // Success is marked while the cursor is still open. The inner finally closes the
                // cursor and releases the query, and the outer finally then commits the
                // transaction.
                this.__db.setTransactionSuccessful();
            } finally {
                _cursor.close();
                _statement.release();
            }
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Blocking single-row read without a transaction. LIKE against the bound integer has no
     * wildcards, so id 5 matches only row 5, not 15. No match returns null.
     */
    public PortfolioEntity getPortfolio(int portfolioId) {
        PortfolioEntity _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM portfolios_table WHERE portfolio_id LIKE ?", 1);
        _statement.bindLong(1, (long) portfolioId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
            int _cursorIndexOfPortfolioName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_name");
            int _cursorIndexOfPortfolioType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_type");
            int _cursorIndexOfSyncedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_on");
            if (_cursor.moveToFirst()) {
                int _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
                String _tmpPortfolioName = _cursor.isNull(_cursorIndexOfPortfolioName) ? null : _cursor.getString(_cursorIndexOfPortfolioName);
                Integer _tmp = _cursor.isNull(_cursorIndexOfPortfolioType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPortfolioType));
                PortfolioType _tmpPortfolioType = this.__portfolioTypeConverter.toEnum(_tmp);
                Long _tmp2 = _cursor.isNull(_cursorIndexOfSyncedOn) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSyncedOn));
                _result = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, this.__dateTimeConverter.toDateTime(_tmp2));
            } else {
                _result = null;
            }
            // The success path and the catch path both close the cursor and release the query. The
            // catch then rethrows the original Throwable unchanged.
            _cursor.close();
            _statement.release();
            return _result;
        } catch (Throwable th) {
            _cursor.close();
            _statement.release();
            throw th;
        }
    }

    /**
     * The statement is bound once and reused for every emission. The flow reruns call whenever
     * portfolios_table changes and emits null while no portfolio has this id.
     */
    public Flow<PortfolioEntity> getPortfolioAsFlow(int portfolioId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM portfolios_table WHERE portfolio_id LIKE ?", 1);
        _statement.bindLong(1, (long) portfolioId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"portfolios_table"}, new Callable<PortfolioEntity>() {
            public PortfolioEntity call() throws Exception {
                PortfolioEntity _result;
                Cursor _cursor = DBUtil.query(PortfolioDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
                    int _cursorIndexOfPortfolioName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_name");
                    int _cursorIndexOfPortfolioType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_type");
                    int _cursorIndexOfSyncedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_on");
                    if (_cursor.moveToFirst()) {
                        int _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
                        String _tmpPortfolioName = _cursor.isNull(_cursorIndexOfPortfolioName) ? null : _cursor.getString(_cursorIndexOfPortfolioName);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfPortfolioType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPortfolioType));
                        // Same row mapping as getPortfolio. A missing type or sync time becomes
                        // null through the converters rather than failing.
                        PortfolioType _tmpPortfolioType = (PortfolioType) PortfolioDao_Impl.this.__portfolioTypeConverter.toEnum(_tmp);
                        Long _tmp2 = _cursor.isNull(_cursorIndexOfSyncedOn) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSyncedOn));
                        _result = new PortfolioEntity(_tmpPortfolioId, _tmpPortfolioName, _tmpPortfolioType, PortfolioDao_Impl.this.__dateTimeConverter.toDateTime(_tmp2));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is finalized, not after each
            // query, because the flow can run call many times over its lifetime.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the whole portfolios_table as a list on each change. The explicit aliases make the
     * four getColumnIndexOrThrow lookups find their columns. An empty table emits an empty list,
     * never null.
     */
    public Flow<List<PortfolioEntity>> getPortfolioList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `portfolios_table`.`portfolio_id` AS `portfolio_id`, `portfolios_table`.`portfolio_name` AS `portfolio_name`, `portfolios_table`.`portfolio_type` AS `portfolio_type`, `portfolios_table`.`synced_on` AS `synced_on` FROM portfolios_table", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"portfolios_table"}, new Callable<List<PortfolioEntity>>() {
            public List<PortfolioEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PortfolioDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
                    int _cursorIndexOfPortfolioName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_name");
                    int _cursorIndexOfPortfolioType = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_type");
                    int _cursorIndexOfSyncedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_on");
                    // The list is presized to the cursor's row count. Each row becomes one
                    // PortfolioEntity, with nullable columns mapped to null.
                    List<PortfolioEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        PortfolioEntity _item = new PortfolioEntity(_cursor.getInt(_cursorIndexOfPortfolioId), _cursor.isNull(_cursorIndexOfPortfolioName) ? null : _cursor.getString(_cursorIndexOfPortfolioName), (PortfolioType) PortfolioDao_Impl.this.__portfolioTypeConverter.toEnum(_cursor.isNull(_cursorIndexOfPortfolioType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPortfolioType))), PortfolioDao_Impl.this.__dateTimeConverter.toDateTime(_cursor.isNull(_cursorIndexOfSyncedOn) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSyncedOn))));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes position_stocks and emits the tickers of one portfolio after every change to that
     * table, including changes to other portfolios' rows.
     */
    public Flow<List<String>> getPortfolioTickersFlow(int portfolioId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ticker FROM position_stocks WHERE portfolio_owner_id LIKE ?", 1);
        _statement.bindLong(1, (long) portfolioId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"position_stocks"}, new Callable<List<String>>() {
            public List<String> call() throws Exception {
                Cursor _cursor = DBUtil.query(PortfolioDao_Impl.this.__db, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL ticker is kept as a null list element rather than skipped, so the
                        // list size always equals the row count.
                        String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking form of the tickers query. It releases its statement right after the single read,
     * because nothing reruns it.
     */
    public List<String> getPortfolioTickers(int portfolioId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ticker FROM position_stocks WHERE portfolio_owner_id LIKE ?", 1);
        _statement.bindLong(1, (long) portfolioId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * EXISTS always yields one row holding 0 or 1, and a non-zero value becomes true. _result
     * starts false, so a cursor with no row also reads as false.
     */
    public boolean doesPortfolioExist(int portfolioId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM portfolios_table WHERE portfolio_id LIKE ?)", 1);
        _statement.bindLong(1, (long) portfolioId);
        this.__db.assertNotSuspendingTransaction();
        boolean _result = false;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                if (_cursor.getInt(0) != 0) {
                    _result = true;
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The query is bound before execution. The cancellation signal lets cancelling the coroutine
     * cancel the running query. The statement is released inside the callable, so each call
     * acquires its own.
     */
    public Object getPortfolioPosition(final int portfolioId, final String ticker, Continuation<? super FullStockEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE portfolio_owner_id LIKE ? AND ticker LIKE ?", 2);
        _statement.bindLong(1, (long) portfolioId);
        if (ticker == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, ticker);
        }
        return CoroutinesRoom.execute(this.__db, true, DBUtil.createCancellationSignal(), new Callable<FullStockEntity>() {
            public FullStockEntity call() throws Exception {
                FullStockEntity _result;
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(PortfolioDao_Impl.this.__db, _statement, true, null);
                    try {
                        int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                        int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                        int _cursorIndexOfNumOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                        int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                        int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                        int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                        int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                        int _cursorIndexOfStockTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                        // Tickers map to null placeholders. The stock data fetch replaces each
                        // placeholder with the matching row, and tickers without a row keep null.
                        ArrayMap<String, StockDataEntity> _collectionstockDataTables = new ArrayMap<>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfTicker)) {
                                _collectionstockDataTables.put(_cursor.getString(_cursorIndexOfTicker), null);
                            }
                        }
                        // Rewinds after the ticker pass so that moveToFirst below reads the first
                        // position row.
                        _cursor.moveToPosition(-1);
                        PortfolioDao_Impl.this.__fetchRelationshipstockDataTableAscomWelmebexAndroidRoomStockDataEntity(_collectionstockDataTables);
                        if (_cursor.moveToFirst()) {
                            PositionStockEntity _tmpFirstEntity;
                            // When every position column is NULL the position entity is null, but
                            // the FullStockEntity is still built around it.
                            if (_cursor.isNull(_cursorIndexOfPortfolioOwnerId) && _cursor.isNull(_cursorIndexOfTicker) && _cursor.isNull(_cursorIndexOfNumOfShares) && _cursor.isNull(_cursorIndexOfPurchasePrice) && _cursor.isNull(_cursorIndexOfHoldingValue) && _cursor.isNull(_cursorIndexOfPercentOfPortfolio) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfStockTypeId)) {
                                _tmpFirstEntity = null;
                            } else {
                                int _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                                String _tmpTicker = _cursor.isNull(_cursorIndexOfTicker) ? null : _cursor.getString(_cursorIndexOfTicker);
                                Double _tmpNumOfShares = _cursor.isNull(_cursorIndexOfNumOfShares) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfNumOfShares));
                                Double _tmpPurchasePrice = _cursor.isNull(_cursorIndexOfPurchasePrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPurchasePrice));
                                Double _tmpHoldingValue = _cursor.isNull(_cursorIndexOfHoldingValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfHoldingValue));
                                Double _tmpPercentOfPortfolio = _cursor.isNull(_cursorIndexOfPercentOfPortfolio) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPercentOfPortfolio));
                                Long _tmp = _cursor.isNull(_cursorIndexOfPurchaseDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPurchaseDate));
                                LocalDateTime _tmpPurchaseDate = PortfolioDao_Impl.this.__dateTimeConverter.toDateTime(_tmp);
                                Integer _tmp2 = _cursor.isNull(_cursorIndexOfStockTypeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStockTypeId));
                                _tmpFirstEntity = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, _tmpNumOfShares, _tmpPurchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, PortfolioDao_Impl.this.__stockTypeConverter.toEnum(_tmp2));
                            }
                            // Stock data stays null when the ticker is NULL or no stock_data_table
                            // row was found for it.
                            StockDataEntity _tmpStockDataTable = null;
                            if (!_cursor.isNull(_cursorIndexOfTicker)) {
                                _tmpStockDataTable = _collectionstockDataTables.get(_cursor.getString(_cursorIndexOfTicker));
                            }
                            _result = new FullStockEntity(_tmpFirstEntity, _tmpStockDataTable);
                        } else {
                            // No matching position yields null instead of a FullStockEntity
                            // holding two nulls.
                            _result = null;
                        }
                        PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * A single read outside any transaction. In SQLite, LIKE is case-insensitive for ASCII, so
     * "aapl" matches a row stored as "AAPL". A % or _ in the ticker acts as a wildcard, and only
     * the first matching row is returned.
     */
    public Object getGlobalStockData(final String ticker, Continuation<? super StockDataEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stock_data_table WHERE ticker_name LIKE ?", 1);
        if (ticker == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ticker);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<StockDataEntity>() {
            public StockDataEntity call() throws Exception {
                StockDataEntity _result;
                Cursor _cursor = DBUtil.query(PortfolioDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfTickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker_name");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
                    int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percent");
                    int _cursorIndexOfChangeInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "change_in_price");
                    int _cursorIndexOfAnalystConsensusBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_consensus_buy");
                    int _cursorIndexOfAnalystConsensusHold = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_consensus_hold");
                    int _cursorIndexOfAnalystConsensusSell = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_consensus_sell");
                    int _cursorIndexOfConsensusRating = CursorUtil.getColumnIndexOrThrow(_cursor, "consensus_rating");
                    int _cursorIndexOfAnalystTargetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_target_price");
                    int _cursorIndexOfAnalystTargetPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_target_price_change");
                    int _cursorIndexOfTotalBloggerOpinions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_blogger_opinions");
                    int _cursorIndexOfBloggerSentiment = CursorUtil.getColumnIndexOrThrow(_cursor, "blogger_sentiment");
                    int _cursorIndexOfDailyHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_high");
                    int _cursorIndexOfDailyLow = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_low");
                    int _cursorIndexOfYearHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "year_high");
                    int _cursorIndexOfYearLow = CursorUtil.getColumnIndexOrThrow(_cursor, "year_low");
                    int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
                    int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    int _cursorIndexOfAvgVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_volume");
                    int _cursorIndexOfStockTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                    int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate");
                    // Every nullable column maps to null and every enum goes through its
                    // converter, in the constructor's argument order. This mirrors the 24-column
                    // insert order.
                    if (_cursor.moveToFirst()) {
                        _result = new StockDataEntity(_cursor.isNull(_cursorIndexOfTickerName) ? null : _cursor.getString(_cursorIndexOfTickerName), _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName), (CurrencyType) PortfolioDao_Impl.this.__currencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfCurrencyType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCurrencyType))), (Sector) PortfolioDao_Impl.this.__sectorGenericConverter.toEnum(_cursor.isNull(_cursorIndexOfSector) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSector))), _cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)), _cursor.isNull(_cursorIndexOfChangePercent) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfChangePercent)), _cursor.isNull(_cursorIndexOfChangeInPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfChangeInPrice)), _cursor.isNull(_cursorIndexOfAnalystConsensusBuy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnalystConsensusBuy)), _cursor.isNull(_cursorIndexOfAnalystConsensusHold) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnalystConsensusHold)), _cursor.isNull(_cursorIndexOfAnalystConsensusSell) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnalystConsensusSell)), (ConsensusRating) PortfolioDao_Impl.this.__consensusRatingTypeGenericConverter.toEnum(_cursor.isNull(_cursorIndexOfConsensusRating) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfConsensusRating))), _cursor.isNull(_cursorIndexOfAnalystTargetPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAnalystTargetPrice)), _cursor.isNull(_cursorIndexOfAnalystTargetPriceChange) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAnalystTargetPriceChange)), _cursor.isNull(_cursorIndexOfTotalBloggerOpinions) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalBloggerOpinions)), (SentimentRating) PortfolioDao_Impl.this.__sentimentRatingTypeGenericConverter.toEnum(_cursor.isNull(_cursorIndexOfBloggerSentiment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBloggerSentiment))), _cursor.isNull(_cursorIndexOfDailyHigh) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDailyHigh)), _cursor.isNull(_cursorIndexOfDailyLow) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDailyLow)), _cursor.isNull(_cursorIndexOfYearHigh) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfYearHigh)), _cursor.isNull(_cursorIndexOfYearLow) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfYearLow)), _cursor.isNull(_cursorIndexOfMarketCap) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMarketCap)), _cursor.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfVolume)), _cursor.isNull(_cursorIndexOfAvgVolume) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAvgVolume)), PortfolioDao_Impl.this.__stockTypeConverter.toEnum(_cursor.isNull(_cursorIndexOfStockTypeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStockTypeId))), _cursor.isNull(_cursorIndexOfExchangeRate) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfExchangeRate)));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The SQL is rebuilt and compiled on each call, because the number of placeholders depends on
     * the list size. With ids [1, 3] and rows 0, 1, 2, 3, only row 2 is deleted. A null element is
     * bound as NULL, which makes NOT IN never true, so then nothing is deleted.
     */
    public Object deletePortfolios(final List<Integer> currentPortfolioIds, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM portfolios_table WHERE portfolio_id NOT IN (");
                StringUtil.appendPlaceholders(_stringBuilder, currentPortfolioIds.size());
                // The second condition spares portfolio_id 0 even when it is absent from the list,
                // the same row deleteAllPortfoliosExceptWatchlist keeps.
                _stringBuilder.append(") AND portfolio_id NOT LIKE 0");
                SupportSQLiteStatement _stmt = PortfolioDao_Impl.this.__db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Integer _item : currentPortfolioIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item.intValue());
                    }
                    _argIndex++;
                }
                // Arguments are bound before the transaction begins. Only the delete itself runs
                // inside it, committed when marked successful.
                PortfolioDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PortfolioDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PortfolioDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Fills the map's values with stock rows whose ticker_name equals one of its keys. Keys with
     * no row keep their null value. Over 999 keys, it recurses on slices: 2500 keys go out as 999,
     * 999 and 502, and putAll copies each slice's results back into _map.
     */
    private void __fetchRelationshipstockDataTableAscomWelmebexAndroidRoomStockDataEntity(ArrayMap<String, StockDataEntity> _map) {
        if (!_map.isEmpty()) {
            // SQLite limits the number of bound variables, so large key sets are fetched in chunks of 999
            if (_map.size() > 999) {
                ArrayMap<String, StockDataEntity> _tmpInnerMap = new ArrayMap<>(999);
                int _limit = _map.size();
                int _tmpIndex = 0;
                int _mapIndex = 0;
                while (_mapIndex < _limit) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        __fetchRelationshipstockDataTableAscomWelmebexAndroidRoomStockDataEntity(_tmpInnerMap);
                        // The slice is a separate map, so its filled values must be copied back
                        // into the caller's map before the slice is replaced.
                        _map.putAll((Map<? extends String, ? extends StockDataEntity>) _tmpInnerMap);
                        _tmpInnerMap = new ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    __fetchRelationshipstockDataTableAscomWelmebexAndroidRoomStockDataEntity(_tmpInnerMap);
                    _map.putAll((Map<? extends String, ? extends StockDataEntity>) _tmpInnerMap);
                }
                return;
            }
            // One placeholder per key. The bind loop walks keySet in the same iteration order that
            // produced the count.
            StringBuilder stringBuilder = StringUtil.newStringBuilder();
            stringBuilder.append("SELECT `ticker_name`,`company_name`,`currency_type`,`sector`,`price`,`change_percent`,`change_in_price`,`analyst_consensus_buy`,`analyst_consensus_hold`,`analyst_consensus_sell`,`consensus_rating`,`analyst_target_price`,`analyst_target_price_change`,`total_blogger_opinions`,`blogger_sentiment`,`daily_high`,`daily_low`,`year_high`,`year_low`,`market_cap`,`volume`,`avg_volume`,`stock_type`,`exchange_rate` FROM `stock_data_table` WHERE `ticker_name` IN (");
            int _inputSize = _map.size();
            StringUtil.appendPlaceholders(stringBuilder, _inputSize);
            stringBuilder.append(")");
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + _inputSize);
            int _argIndex = 1;
            for (String item : _map.keySet()) {
                if (item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, item);
                }
                _argIndex++;
            }
            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
            try {
                // getColumnIndex returns -1 when ticker_name is missing from the result. In that
                // case nothing is filled and every value stays null.
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticker_name");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfTickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker_name");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
                    int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percent");
                    int _cursorIndexOfChangeInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "change_in_price");
                    int _cursorIndexOfAnalystConsensusBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_consensus_buy");
                    int _cursorIndexOfAnalystConsensusHold = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_consensus_hold");
                    int _cursorIndexOfAnalystConsensusSell = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_consensus_sell");
                    int _cursorIndexOfConsensusRating = CursorUtil.getColumnIndexOrThrow(_cursor, "consensus_rating");
                    int _cursorIndexOfAnalystTargetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_target_price");
                    int _cursorIndexOfAnalystTargetPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "analyst_target_price_change");
                    int _cursorIndexOfTotalBloggerOpinions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_blogger_opinions");
                    int _cursorIndexOfBloggerSentiment = CursorUtil.getColumnIndexOrThrow(_cursor, "blogger_sentiment");
                    int _cursorIndexOfDailyHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_high");
                    int _cursorIndexOfDailyLow = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_low");
                    int _cursorIndexOfYearHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "year_high");
                    int _cursorIndexOfYearLow = CursorUtil.getColumnIndexOrThrow(_cursor, "year_low");
                    int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
                    int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    int _cursorIndexOfAvgVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_volume");
                    int _cursorIndexOfStockTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                    int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate");
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_itemKeyIndex)) {
                            String _tmpKey = _cursor.getString(_itemKeyIndex);
                            // Only requested keys are filled. If several rows share a ticker_name,
                            // the last one read overwrites the earlier ones.
                            if (_map.containsKey(_tmpKey)) {
                                StockDataEntity _item = new StockDataEntity(_cursor.isNull(_cursorIndexOfTickerName) ? null : _cursor.getString(_cursorIndexOfTickerName), _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName), this.__currencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfCurrencyType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCurrencyType))), this.__sectorGenericConverter.toEnum(_cursor.isNull(_cursorIndexOfSector) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSector))), _cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)), _cursor.isNull(_cursorIndexOfChangePercent) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfChangePercent)), _cursor.isNull(_cursorIndexOfChangeInPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfChangeInPrice)), _cursor.isNull(_cursorIndexOfAnalystConsensusBuy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnalystConsensusBuy)), _cursor.isNull(_cursorIndexOfAnalystConsensusHold) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnalystConsensusHold)), _cursor.isNull(_cursorIndexOfAnalystConsensusSell) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnalystConsensusSell)), this.__consensusRatingTypeGenericConverter.toEnum(_cursor.isNull(_cursorIndexOfConsensusRating) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfConsensusRating))), _cursor.isNull(_cursorIndexOfAnalystTargetPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAnalystTargetPrice)), _cursor.isNull(_cursorIndexOfAnalystTargetPriceChange) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAnalystTargetPriceChange)), _cursor.isNull(_cursorIndexOfTotalBloggerOpinions) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalBloggerOpinions)), this.__sentimentRatingTypeGenericConverter.toEnum(_cursor.isNull(_cursorIndexOfBloggerSentiment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBloggerSentiment))), _cursor.isNull(_cursorIndexOfDailyHigh) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDailyHigh)), _cursor.isNull(_cursorIndexOfDailyLow) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDailyLow)), _cursor.isNull(_cursorIndexOfYearHigh) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfYearHigh)), _cursor.isNull(_cursorIndexOfYearLow) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfYearLow)), _cursor.isNull(_cursorIndexOfMarketCap) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMarketCap)), _cursor.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfVolume)), _cursor.isNull(_cursorIndexOfAvgVolume) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAvgVolume)), this.__stockTypeConverter.toEnum(_cursor.isNull(_cursorIndexOfStockTypeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStockTypeId))), _cursor.isNull(_cursorIndexOfExchangeRate) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfExchangeRate)));
                                _map.put(_tmpKey, _item);
                            }
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Appends to each portfolio id's list every position row owned by it, wrapped with its stock
     * data. Slices over 999 ids reuse the caller's list objects, so results land in them directly
     * and nothing has to be copied back.
     */
    private void __fetchRelationshippositionStocksAscomWelmebexAndroidRoomFullStockEntity(LongSparseArray<ArrayList<FullStockEntity>> _map) {
        Double numOfShares;
        Double purchasePrice;
        if (!_map.isEmpty()) {
            // SQLite limits the number of bound variables, so large key sets are fetched in chunks of 999
            if (_map.size() > 999) {
                LongSparseArray<ArrayList<FullStockEntity>> _tmpInnerMap = new LongSparseArray<>(999);
                int _limit = _map.size();
                int _tmpIndex = 0;
                int _mapIndex = 0;
                while (_mapIndex < _limit) {
                    // The value put in the slice is the same ArrayList held by _map, so positions
                    // added through the slice are visible to the caller.
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        __fetchRelationshippositionStocksAscomWelmebexAndroidRoomFullStockEntity(_tmpInnerMap);
                        _tmpInnerMap = new LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    __fetchRelationshippositionStocksAscomWelmebexAndroidRoomFullStockEntity(_tmpInnerMap);
                }
                return;
            }
            StringBuilder stringBuilder = StringUtil.newStringBuilder();
            stringBuilder.append("SELECT `portfolio_owner_id`,`ticker`,`num_of_shares`,`purchase_price`,`holding_value`,`percent_of_portfolio`,`purchase_date`,`stock_type` FROM `position_stocks` WHERE `portfolio_owner_id` IN (");
            int _inputSize = _map.size();
            StringUtil.appendPlaceholders(stringBuilder, _inputSize);
            stringBuilder.append(")");
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + _inputSize);
            int _argIndex = 1;
            // Ids are bound as longs in index order, one per placeholder, from keyAt 0 upward.
            for (int _mapIndex2 = 0; _mapIndex2 < _map.size(); _mapIndex2++) {
                _stmt.bindLong(_argIndex, _map.keyAt(_mapIndex2));
                _argIndex++;
            }
            // Reads positions first, then runs a second query for their stock data, so the cursor
            // is walked twice.
            Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
            try {
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "portfolio_owner_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfPortfolioOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_owner_id");
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfNumOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_shares");
                    int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_price");
                    int _cursorIndexOfHoldingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_value");
                    int _cursorIndexOfPercentOfPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_of_portfolio");
                    int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
                    int _cursorIndexOfStockTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_type");
                    // Gathers the tickers of all returned positions so their stock data comes from
                    // one batched lookup, chunked if needed, rather than one query per row.
                    ArrayMap<String, StockDataEntity> _collectionstockDataTables = new ArrayMap<>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfTicker)) {
                            _collectionstockDataTables.put(_cursor.getString(_cursorIndexOfTicker), null);
                        }
                    }
                    // The second pass uses moveToNext, so the cursor must be back before the first
                    // row.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipstockDataTableAscomWelmebexAndroidRoomStockDataEntity(_collectionstockDataTables);
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_itemKeyIndex)) {
                            // A row whose owner id is not in the map has no list and is skipped.
                            ArrayList<FullStockEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                            if (_tmpRelation != null) {
                                PositionStockEntity _tmpFirstEntity;
                                if (_cursor.isNull(_cursorIndexOfPortfolioOwnerId) && _cursor.isNull(_cursorIndexOfTicker) && _cursor.isNull(_cursorIndexOfNumOfShares) && _cursor.isNull(_cursorIndexOfPurchasePrice) && _cursor.isNull(_cursorIndexOfHoldingValue) && _cursor.isNull(_cursorIndexOfPercentOfPortfolio) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfStockTypeId)) {
                                    _tmpFirstEntity = null;
                                } else {
                                    int _tmpPortfolioOwnerId = _cursor.getInt(_cursorIndexOfPortfolioOwnerId);
                                    String _tmpTicker = _cursor.isNull(_cursorIndexOfTicker) ? null : _cursor.getString(_cursorIndexOfTicker);
                                    if (_cursor.isNull(_cursorIndexOfNumOfShares)) {
                                        numOfShares = null;
                                    } else {
                                        numOfShares = Double.valueOf(_cursor.getDouble(_cursorIndexOfNumOfShares));
                                    }
                                    if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                                        purchasePrice = null;
                                    } else {
                                        purchasePrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfPurchasePrice));
                                    }
                                    Double _tmpHoldingValue = _cursor.isNull(_cursorIndexOfHoldingValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfHoldingValue));
                                    Double _tmpPercentOfPortfolio = _cursor.isNull(_cursorIndexOfPercentOfPortfolio) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPercentOfPortfolio));
                                    Long _tmp = _cursor.isNull(_cursorIndexOfPurchaseDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPurchaseDate));
                                    LocalDateTime _tmpPurchaseDate = this.__dateTimeConverter.toDateTime(_tmp);
                                    Integer _tmp2 = _cursor.isNull(_cursorIndexOfStockTypeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStockTypeId));
                                    _tmpFirstEntity = new PositionStockEntity(_tmpPortfolioOwnerId, _tmpTicker, numOfShares, purchasePrice, _tmpHoldingValue, _tmpPercentOfPortfolio, _tmpPurchaseDate, this.__stockTypeConverter.toEnum(_tmp2));
                                }
                                // Stock data stays null for a NULL ticker or a ticker with no
                                // stock_data_table row. The position is still added.
                                StockDataEntity stockDataEntity = null;
                                if (!_cursor.isNull(_cursorIndexOfTicker)) {
                                    stockDataEntity = _collectionstockDataTables.get(_cursor.getString(_cursorIndexOfTicker));
                                }
                                FullStockEntity _item = new FullStockEntity(_tmpFirstEntity, stockDataEntity);
                                _tmpRelation.add(_item);
                            }
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
