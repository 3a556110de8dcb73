/*
 * Binds portfolio-database entities to Room INSERT statements, with one adapter instance per kind.
 * createQuery supplies the SQL for the kind: kind 0 writes portfolios_table, kind 2 writes the
 * wide stock_data_table, and the remaining kinds write position_stocks, with REPLACE for kind 1
 * and IGNORE otherwise. Room's insert calls bind once per entity. bind fills the placeholders in
 * the order of that SQL's column list and reads converters and the rating formatter from the
 * owning DAO. Nullable fields are bound as SQL NULL when absent, and enum, date and currency
 * fields go through static converters to numbers.
 */
package app.portfolio.db;

import com.welmebex.android.room.DateTimeConverter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmebex.android.database.room.PortfoliosDatabase;
import com.welmebex.android.entities.RatingType;


public final class PortfolioEntityInserter extends EntityInsertionAdapter {
    // Selects which table this adapter writes to.
    public final int kind;
    /**
     * DAO that created this adapter; bind reads its converter fields and passes it to
     * ratingTypeToString.
     */
    public final PortfoliosDaoImpl owner;

    /**
     * The database goes to Room's base class, which compiles the SQL from createQuery and reuses
     * that statement.
     */
    public PortfolioEntityInserter(PortfoliosDaoImpl portfoliosDaoImpl, PortfoliosDatabase portfoliosDatabase, int kind) {
        super(portfoliosDatabase);
        this.kind = kind;
        this.owner = portfoliosDaoImpl;
    }

    /**
     * Room calls this for each entity of an insert, reusing one compiled statement across the
     * list. SQLite keeps bindings between executions, so every placeholder of the kind is bound on
     * every call, as NULL where a value is absent. This way no row inherits a value from the
     * entity bound before it.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = this.kind;
        PortfoliosDaoImpl portfoliosDaoImpl = this.owner;
        // The kind must match the entity passed in: 0 takes a PortfolioEntity, 2 a
        // StockDataEntity, and every other kind a PositionStockEntity; a mismatch throws
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                // Indices 1 to 8 follow the column list of the portfolios_table INSERT.
                PortfolioEntity portfolioEntity = (PortfolioEntity) obj;
                // portfolioId is read without a null check, so column 1 always gets a number.
                supportSQLiteStatement.bindLong(1, portfolioEntity.portfolioId);
                String str = portfolioEntity.portfolioName;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
                // getClass() here only checks the DAO's converter field for null and throws
                // NullPointerException if it is unset. The conversion itself is the static
                // toIntValue, which stores the enum's getValue() rather than its ordinal or name.
                portfoliosDaoImpl.portfolioTypeConverter.getClass();
                // For example, a portfolioType whose getValue() is 1 binds 1 in column 3,
                // portfolio_type.
                Integer valueOf = EnumColumnConverter.toIntValue(portfolioEntity.portfolioType);
                if (valueOf == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, valueOf.intValue());
                }
                portfoliosDaoImpl.dateConverter.getClass();
                // DateTimeConverter.fromDateTime turns syncedOn into a Long for column 4,
                // synced_on; a null result is stored as NULL.
                Long epochSeconds = DateTimeConverter.fromDateTime(portfolioEntity.syncedOn);
                if (epochSeconds == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, epochSeconds.longValue());
                }
                portfoliosDaoImpl.syncStatusConverter.getClass();
                // syncStatus goes to column 5, sync_status, and privacyLevel below goes to column
                // 7. A null enum is stored as NULL here, since toIntValue substitutes no converter
                // default.
                Integer valueOf2 = EnumColumnConverter.toIntValue(portfolioEntity.syncStatus);
                if (valueOf2 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, valueOf2.intValue());
                }
                // siteName goes into column 6, sync_site_name; the field and column names differ,
                // so only the index ties them together.
                String str2 = portfolioEntity.siteName;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str2);
                }
                portfoliosDaoImpl.privacyLevelConverter.getClass();
                Integer valueOf3 = EnumColumnConverter.toIntValue(portfolioEntity.privacyLevel);
                if (valueOf3 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, valueOf3.intValue());
                }
                // cashValue fills the last placeholder, 8, and both branches return because
                // nothing else is bound for kind 0.
                Double d = portfolioEntity.cashValue;
                if (d == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(8, d.doubleValue());
                    return;
                }
            case 1:
                // Kind 1 and the default case share bindPositionStock, since both of their INSERT
                // statements list the same 13 position_stocks columns.
                bindPositionStock(supportSQLiteStatement, (PositionStockEntity) obj);
                return;
            case 2:
                // Kind 2 binds 51 placeholders: 37 scalar columns of StockDataEntity, then two
                // embedded analyst blocks of seven columns each, at 38 to 44 and 45 to 51.
                StockDataEntity stockDataEntity = (StockDataEntity) obj;
                String str3 = stockDataEntity.tickerName;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str3);
                }
                String str4 = stockDataEntity.companyName;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str4);
                }
                portfoliosDaoImpl.currencyConverter.getClass();
                // currencyType is stored in column 3 as the Integer from
                // CurrencyTypeConverter.toIndex; a null index binds NULL.
                Integer index = CurrencyTypeConverter.toIndex(stockDataEntity.currencyType);
                if (index == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, index.intValue());
                }
                portfoliosDaoImpl.sectorConverter.getClass();
                Integer valueOf4 = EnumColumnConverter.toIntValue(stockDataEntity.sector);
                if (valueOf4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, valueOf4.intValue());
                }
                // Columns 5 to 7 hold price, changePercent and changeInPrice as doubles.
                Double d2 = stockDataEntity.price;
                if (d2 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindDouble(5, d2.doubleValue());
                }
                Double d3 = stockDataEntity.changePercent;
                if (d3 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindDouble(6, d3.doubleValue());
                }
                Double d4 = stockDataEntity.changeInPrice;
                if (d4 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindDouble(7, d4.doubleValue());
                }
                // The three consensus counts go to columns 8, 9 and 10 as longs, matching
                // analyst_consensus_buy, hold and sell in the SQL.
                Integer num = stockDataEntity.analystConsensusBuy;
                if (num == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, num.intValue());
                }
                Integer num2 = stockDataEntity.analystConsensusHold;
                if (num2 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, num2.intValue());
                }
                Integer num3 = stockDataEntity.analystConsensusSell;
                if (num3 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, num3.intValue());
                }
                // consensusRating, bloggerSentiment and stockTypeId all go through toIntValue and
                // land in columns 11, 15 and 23.
                portfoliosDaoImpl.consensusRatingConverter.getClass();
                Integer valueOf5 = EnumColumnConverter.toIntValue(stockDataEntity.consensusRating);
                if (valueOf5 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, valueOf5.intValue());
                }
                Double d5 = stockDataEntity.analystTargetPrice;
                if (d5 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindDouble(12, d5.doubleValue());
                }
                Double d6 = stockDataEntity.analystTargetPriceChange;
                if (d6 == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindDouble(13, d6.doubleValue());
                }
                // totalBloggerOpinions is an Integer bound with bindLong at column 14.
                Integer num4 = stockDataEntity.totalBloggerOpinions;
                if (num4 == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, num4.intValue());
                }
                portfoliosDaoImpl.sentimentRatingConverter.getClass();
                Integer valueOf6 = EnumColumnConverter.toIntValue(stockDataEntity.bloggerSentiment);
                if (valueOf6 == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, valueOf6.intValue());
                }
                // Columns 16 to 22 take the range and volume doubles in the order daily_high,
                // daily_low, year_high, year_low, market_cap, volume, avg_volume.
                Double d7 = stockDataEntity.dailyHigh;
                if (d7 == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindDouble(16, d7.doubleValue());
                }
                Double d8 = stockDataEntity.dailyLow;
                if (d8 == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindDouble(17, d8.doubleValue());
                }
                Double d9 = stockDataEntity.yearHigh;
                if (d9 == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindDouble(18, d9.doubleValue());
                }
                Double d10 = stockDataEntity.yearLow;
                if (d10 == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, d10.doubleValue());
                }
                Double d11 = stockDataEntity.marketCap;
                if (d11 == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, d11.doubleValue());
                }
                Double d12 = stockDataEntity.volume;
                if (d12 == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindDouble(21, d12.doubleValue());
                }
                Double d13 = stockDataEntity.avgVolume;
                if (d13 == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindDouble(22, d13.doubleValue());
                }
                portfoliosDaoImpl.stockTypeConverter.getClass();
                Integer valueOf7 = EnumColumnConverter.toIntValue(stockDataEntity.stockTypeId);
                if (valueOf7 == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindLong(23, valueOf7.intValue());
                }
                // Columns 24 to 29 take exchangeRate, smartScore (an Integer bound as long),
                // hfSignal, insiderSignal, bestTargetPrice and bestTargetPriceChange.
                Double d14 = stockDataEntity.exchangeRate;
                if (d14 == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindDouble(24, d14.doubleValue());
                }
                Integer num5 = stockDataEntity.smartScore;
                if (num5 == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindLong(25, num5.intValue());
                }
                Double d15 = stockDataEntity.hfSignal;
                if (d15 == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindDouble(26, d15.doubleValue());
                }
                Double d16 = stockDataEntity.insiderSignal;
                if (d16 == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindDouble(27, d16.doubleValue());
                }
                Double d17 = stockDataEntity.bestTargetPrice;
                if (d17 == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindDouble(28, d17.doubleValue());
                }
                Double d18 = stockDataEntity.bestTargetPriceChange;
                if (d18 == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindDouble(29, d18.doubleValue());
                }
                // Both date columns, 30 ex_dividend_date and 31 next_earnings_date, use
                // fromDateTime; the converter field is checked once for the pair.
                portfoliosDaoImpl.dateConverter.getClass();
                Long epochSeconds2 = DateTimeConverter.fromDateTime(stockDataEntity.exDividendDate);
                if (epochSeconds2 == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindLong(30, epochSeconds2.longValue());
                }
                Long epochSeconds3 = DateTimeConverter.fromDateTime(stockDataEntity.nextEarningsDate);
                if (epochSeconds3 == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindLong(31, epochSeconds3.longValue());
                }
                Double d19 = stockDataEntity.reportedEps;
                if (d19 == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindDouble(32, d19.doubleValue());
                }
                portfoliosDaoImpl.currencyConverter.getClass();
                // epsCurrency reuses the currency index mapping, so column 33 holds the same kind
                // of code as column 3.
                Integer index2 = CurrencyTypeConverter.toIndex(stockDataEntity.epsCurrency);
                if (index2 == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindLong(33, index2.intValue());
                }
                // Columns 34 to 37 take the three return figures and peRatio, the last scalar
                // columns before the analyst blocks.
                Double d20 = stockDataEntity.returnOneMonth;
                if (d20 == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindDouble(34, d20.doubleValue());
                }
                Double d21 = stockDataEntity.returnOneYear;
                if (d21 == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindDouble(35, d21.doubleValue());
                }
                Double d22 = stockDataEntity.returnYtd;
                if (d22 == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindDouble(36, d22.doubleValue());
                }
                Double d23 = stockDataEntity.peRatio;
                if (d23 == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindDouble(37, d23.doubleValue());
                }
                // coveringSuccessRate is flattened into columns 38 to 44, the
                // covering_success_rate_ columns. A null object binds all seven as NULL in the
                // else branch; a present one still has each of its own fields checked.
                AnalystCoveringEntity analystCoveringEntity = stockDataEntity.coveringSuccessRate;
                if (analystCoveringEntity != null) {
                    // The uuid, analystName and imageUrl strings fill columns 38, 39 and 40, and
                    // priceTarget fills 41.
                    String str5 = analystCoveringEntity.uuid;
                    if (str5 == null) {
                        supportSQLiteStatement.bindNull(38);
                    } else {
                        supportSQLiteStatement.bindString(38, str5);
                    }
                    String str6 = analystCoveringEntity.analystName;
                    if (str6 == null) {
                        supportSQLiteStatement.bindNull(39);
                    } else {
                        supportSQLiteStatement.bindString(39, str6);
                    }
                    String str7 = analystCoveringEntity.imageUrl;
                    if (str7 == null) {
                        supportSQLiteStatement.bindNull(40);
                    } else {
                        supportSQLiteStatement.bindString(40, str7);
                    }
                    Double d24 = analystCoveringEntity.priceTarget;
                    if (d24 == null) {
                        supportSQLiteStatement.bindNull(41);
                    } else {
                        supportSQLiteStatement.bindDouble(41, d24.doubleValue());
                    }
                    // Column 42 holds the currency index of the analyst's price target.
                    Integer index3 = CurrencyTypeConverter.toIndex(analystCoveringEntity.currency);
                    if (index3 == null) {
                        supportSQLiteStatement.bindNull(42);
                    } else {
                        supportSQLiteStatement.bindLong(42, index3.intValue());
                    }
                    RatingType ratingType = analystCoveringEntity.rating;
                    if (ratingType == null) {
                        supportSQLiteStatement.bindNull(43);
                    } else {
                        // Unlike the enum columns, the rating is written as text from the DAO's
                        // ratingTypeToString, so column 43 holds a string.
                        supportSQLiteStatement.bindString(43, PortfoliosDaoImpl.ratingTypeToString(portfoliosDaoImpl, ratingType));
                    }
                    Double d25 = analystCoveringEntity.stars;
                    if (d25 == null) {
                        supportSQLiteStatement.bindNull(44);
                    } else {
                        supportSQLiteStatement.bindDouble(44, d25.doubleValue());
                    }
                } else {
                    // Seven NULLs keep all 51 placeholders bound and clear any value left in this
                    // block by the previous entity.
                    supportSQLiteStatement.bindNull(38);
                    supportSQLiteStatement.bindNull(39);
                    supportSQLiteStatement.bindNull(40);
                    supportSQLiteStatement.bindNull(41);
                    supportSQLiteStatement.bindNull(42);
                    supportSQLiteStatement.bindNull(43);
                    supportSQLiteStatement.bindNull(44);
                }
                // coveringAverageReturn fills columns 45 to 51 the same way; the null branch can
                // return at once because these are the last placeholders.
                AnalystCoveringEntity analystCoveringEntity2 = stockDataEntity.coveringAverageReturn;
                if (analystCoveringEntity2 == null) {
                    supportSQLiteStatement.bindNull(45);
                    supportSQLiteStatement.bindNull(46);
                    supportSQLiteStatement.bindNull(47);
                    supportSQLiteStatement.bindNull(48);
                    supportSQLiteStatement.bindNull(49);
                    supportSQLiteStatement.bindNull(50);
                    supportSQLiteStatement.bindNull(51);
                    return;
                }
                // For a present average-return analyst, uuid, name and image URL go to columns 45
                // to 47 and the price target to 48.
                String str8 = analystCoveringEntity2.uuid;
                if (str8 == null) {
                    supportSQLiteStatement.bindNull(45);
                } else {
                    supportSQLiteStatement.bindString(45, str8);
                }
                String str9 = analystCoveringEntity2.analystName;
                if (str9 == null) {
                    supportSQLiteStatement.bindNull(46);
                } else {
                    supportSQLiteStatement.bindString(46, str9);
                }
                String str10 = analystCoveringEntity2.imageUrl;
                if (str10 == null) {
                    supportSQLiteStatement.bindNull(47);
                } else {
                    supportSQLiteStatement.bindString(47, str10);
                }
                Double d26 = analystCoveringEntity2.priceTarget;
                if (d26 == null) {
                    supportSQLiteStatement.bindNull(48);
                } else {
                    supportSQLiteStatement.bindDouble(48, d26.doubleValue());
                }
                Integer index4 = CurrencyTypeConverter.toIndex(analystCoveringEntity2.currency);
                if (index4 == null) {
                    supportSQLiteStatement.bindNull(49);
                } else {
                    supportSQLiteStatement.bindLong(49, index4.intValue());
                }
                RatingType ratingType2 = analystCoveringEntity2.rating;
                if (ratingType2 == null) {
                    supportSQLiteStatement.bindNull(50);
                } else {
                    // Same text conversion as column 43, now for column 50.
                    supportSQLiteStatement.bindString(50, PortfoliosDaoImpl.ratingTypeToString(portfoliosDaoImpl, ratingType2));
                }
                Double d27 = analystCoveringEntity2.stars;
                if (d27 == null) {
                    supportSQLiteStatement.bindNull(51);
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(51, d27.doubleValue());
                    return;
                }
            default:
                // Any kind other than 0, 1 and 2 is bound as a position row; createQuery gives
                // such kinds the INSERT OR IGNORE statement.
                bindPositionStock(supportSQLiteStatement, (PositionStockEntity) obj);
                return;
        }
    }

    /**
     * Binds the 13 position_stocks placeholders. Both branches bind the same fields in the same
     * order, so only the SQL from createQuery decides what a conflicting row does: REPLACE for
     * kind 1, IGNORE otherwise.
     */
    public final void bindPositionStock(SupportSQLiteStatement supportSQLiteStatement, PositionStockEntity positionStockEntity) {
        int i = this.kind;
        PortfoliosDaoImpl portfoliosDaoImpl = this.owner;
        switch (i) {
            case 1:
                // Column 1, portfolio_owner_id, comes from portfolioId without a null check.
                supportSQLiteStatement.bindLong(1, positionStockEntity.portfolioId);
                String str = positionStockEntity.ticker;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
                String str2 = positionStockEntity.companyName;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                Double d = positionStockEntity.numOfShares;
                if (d == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindDouble(4, d.doubleValue());
                }
                // avgPurchasePrice is written to purchase_price, column 5.
                Double d2 = positionStockEntity.avgPurchasePrice;
                if (d2 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindDouble(5, d2.doubleValue());
                }
                Double d3 = positionStockEntity.holdingValue;
                if (d3 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindDouble(6, d3.doubleValue());
                }
                Double d4 = positionStockEntity.percentOfPortfolio;
                if (d4 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindDouble(7, d4.doubleValue());
                }
                portfoliosDaoImpl.dateConverter.getClass();
                // addedOn becomes purchase_date, column 8, via DateTimeConverter.fromDateTime;
                // null stays NULL.
                Long epochSeconds = DateTimeConverter.fromDateTime(positionStockEntity.addedOn);
                if (epochSeconds == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, epochSeconds.longValue());
                }
                portfoliosDaoImpl.stockTypeConverter.getClass();
                Integer valueOf = EnumColumnConverter.toIntValue(positionStockEntity.stockTypeId);
                if (valueOf == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, valueOf.intValue());
                }
                // assetId, note and transactionsCount fill columns 10 to 12 under columns named
                // like the fields.
                Integer num = positionStockEntity.assetId;
                if (num == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, num.intValue());
                }
                String str3 = positionStockEntity.note;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str3);
                }
                Integer num2 = positionStockEntity.transactionsCount;
                if (num2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, num2.intValue());
                }
                // beta is the last placeholder, 13, so both branches return.
                Double d5 = positionStockEntity.beta;
                if (d5 == null) {
                    supportSQLiteStatement.bindNull(13);
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(13, d5.doubleValue());
                    return;
                }
            // Same bindings as case 1, reached for every kind but 1.
            default:
                supportSQLiteStatement.bindLong(1, positionStockEntity.portfolioId);
                String str4 = positionStockEntity.ticker;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str4);
                }
                String str5 = positionStockEntity.companyName;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str5);
                }
                Double d6 = positionStockEntity.numOfShares;
                if (d6 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindDouble(4, d6.doubleValue());
                }
                Double d7 = positionStockEntity.avgPurchasePrice;
                if (d7 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindDouble(5, d7.doubleValue());
                }
                Double d8 = positionStockEntity.holdingValue;
                if (d8 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindDouble(6, d8.doubleValue());
                }
                Double d9 = positionStockEntity.percentOfPortfolio;
                if (d9 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindDouble(7, d9.doubleValue());
                }
                portfoliosDaoImpl.dateConverter.getClass();
                Long epochSeconds2 = DateTimeConverter.fromDateTime(positionStockEntity.addedOn);
                if (epochSeconds2 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, epochSeconds2.longValue());
                }
                portfoliosDaoImpl.stockTypeConverter.getClass();
                Integer valueOf2 = EnumColumnConverter.toIntValue(positionStockEntity.stockTypeId);
                if (valueOf2 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, valueOf2.intValue());
                }
                Integer num3 = positionStockEntity.assetId;
                if (num3 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, num3.intValue());
                }
                String str6 = positionStockEntity.note;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str6);
                }
                Integer num4 = positionStockEntity.transactionsCount;
                if (num4 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, num4.intValue());
                }
                Double d10 = positionStockEntity.beta;
                if (d10 == null) {
                    supportSQLiteStatement.bindNull(13);
                    return;
                } else {
                    supportSQLiteStatement.bindDouble(13, d10.doubleValue());
                    return;
                }
        }
    }

    /**
     * Room compiles this SQL once per adapter and reuses it, and the number and order of its
     * columns fix the indices bind must use. For example, in the position_stocks statements the
     * fifth ? is purchase_price, so bind writes avgPurchasePrice at index 5.
     */
    @Override // androidx.room.EntityInsertionAdapter, androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Under INSERT OR REPLACE, a row that breaks a uniqueness constraint is deleted
                // and the new row is written in its place.
                return "INSERT OR REPLACE INTO `portfolios_table` (`portfolio_id`,`portfolio_name`,`portfolio_type`,`synced_on`,`sync_status`,`sync_site_name`,`privacy_level`,`cash_value`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `position_stocks` (`portfolio_owner_id`,`ticker`,`company_name`,`num_of_shares`,`purchase_price`,`holding_value`,`percent_of_portfolio`,`purchase_date`,`stock_type`,`assetId`,`note`,`transactionsCount`,`beta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // These 51 columns match the 51 indices bound in case 2; a new column needs a
                // placeholder here and a bind at the same index.
                return "INSERT OR REPLACE INTO `stock_data_table` (`ticker_name`,`company_name`,`currency_type`,`sector`,`price`,`change_percent`,`change_in_price`,`analyst_consensus_buy`,`analyst_consensus_hold`,`analyst_consensus_sell`,`consensus_rating`,`analyst_target_price`,`analyst_target_price_change`,`total_blogger_opinions`,`blogger_sentiment`,`daily_high`,`daily_low`,`year_high`,`year_low`,`market_cap`,`volume`,`avg_volume`,`stock_type`,`exchange_rate`,`smart_score`,`hf_signal`,`insider_signal`,`best_target_price`,`best_target_price_change`,`ex_dividend_date`,`next_earnings_date`,`reported_eps`,`eps_currency`,`return_one_month`,`return_one_year`,`return_ytd`,`pe_ratio`,`covering_success_rate_uuid`,`covering_success_rate_analyst_name`,`covering_success_rate_image_url`,`covering_success_rate_price_target`,`covering_success_rate_price_target_currency`,`covering_success_rate_rating`,`covering_success_rate_stars`,`covering_average_return_uuid`,`covering_average_return_analyst_name`,`covering_average_return_image_url`,`covering_average_return_price_target`,`covering_average_return_price_target_currency`,`covering_average_return_rating`,`covering_average_return_stars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Same columns as kind 1 but OR IGNORE, so a conflicting existing row stays
                // unchanged and the new one is dropped without error.
                return "INSERT OR IGNORE INTO `position_stocks` (`portfolio_owner_id`,`ticker`,`company_name`,`num_of_shares`,`purchase_price`,`holding_value`,`percent_of_portfolio`,`purchase_date`,`stock_type`,`assetId`,`note`,`transactionsCount`,`beta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
