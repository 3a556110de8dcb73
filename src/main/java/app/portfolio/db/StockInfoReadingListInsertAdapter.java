/*
 * One Room insertion adapter that serves two tables, chosen by kind. Kind 0 writes
 * SimpleStockInfoEntity rows into simple_stock_info_table, and any other value writes
 * ReadingListEntity rows into reading_list_table. createQuery and bind must branch the same way:
 * the query fixes the column order, and bind fills the 1-based parameters in that order. owner is
 * the DAO whose helpers bind uses, cast to the type that kind implies.
 */
package app.portfolio.db;

import com.welmebex.android.room.DateTimeConverter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.readinglist.ReadingListDao;
import app.readinglist.ReadingListEntity;

import com.welmebex.android.entities.StockTypeId;

public final class StockInfoReadingListInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction, so the SQL and the binding branch never change for the life of the
     * adapter.
     */
    public final int kind;
    public final Object owner;

    public StockInfoReadingListInsertAdapter(Object owner, RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        return switch (this.kind) {
            // OR IGNORE skips a row that would break a table constraint, keeping the existing row
            // instead of failing the insert.
            case 0 -> "INSERT OR IGNORE INTO `simple_stock_info_table` (`ticker`,`company_name`,`stock_type_id`) VALUES (?,?,?)";
            // OR REPLACE overwrites a conflicting reading-list row with the new one. Twelve
            // parameters are listed, and bind fills them in this order.
            default -> "INSERT OR REPLACE INTO `reading_list_table` (`link`,`id`,`title`,`author`,`articleDate`,`thumbnailUrl`,`imageUrl`,`slug`,`lockType`,`topicsList`,`authorSlug`,`bookmarkDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        };
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object body) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // The body must be the entity that kind implies. A ReadingListEntity passed with
                // kind 0 throws ClassCastException here.
                SimpleStockInfoEntity entity = (SimpleStockInfoEntity) body;
                String ticker = entity.ticker;
                // Nullable strings bind SQL NULL instead of a value. The same pattern follows for
                // each nullable column below.
                if (ticker != null) {
                    statement.bindString(1, ticker);
                } else {
                    statement.bindNull(1);
                }
                String companyName = entity.companyName;
                if (companyName != null) {
                    statement.bindString(2, companyName);
                } else {
                    statement.bindNull(2);
                }
                ((SimpleStockInfoDao) owner).getClass();
                StockTypeId stockTypeId = entity.stockTypeId;

                // Stores the enum as the text of its constant name, so ETF becomes "ETF". A
                // constant not listed falls to default and throws IllegalArgumentException. A null
                // stockTypeId makes the switch itself throw NullPointerException.
                String name = switch (stockTypeId) {
                    case NONE -> "NONE";
                    case STOCK -> "STOCK";
                    case INDEX -> "INDEX";
                    case FOREIGN -> "FOREIGN";
                    case INACTIVE -> "INACTIVE";
                    case ETF -> "ETF";
                    case FUND -> "FUND";
                    case BOND -> "BOND";
                    case SECONDARY_TICKER -> "SECONDARY_TICKER";
                    case CANADIAN_STOCK -> "CANADIAN_STOCK";
                    case CANADIAN_ETF -> "CANADIAN_ETF";
                    case CANADIAN_FUND -> "CANADIAN_FUND";
                    case NON_US_STOCK -> "NON_US_STOCK";
                    case NON_US_ETF -> "NON_US_ETF";
                    case NON_US_FUND -> "NON_US_FUND";
                    case COMMODITY -> "COMMODITY";
                    case CRYPTOCURRENCY -> "CRYPTOCURRENCY";
                    case UNIT -> "UNIT";
                    case CONVERTED_TO_LISTING -> "CONVERTED_TO_LISTING";
                    case CORPORATE_BOND -> "CORPORATE_BOND";
                    case GOVERNMENT_BOND -> "GOVERNMENT_BOND";
                    default ->
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + stockTypeId);
                };
                statement.bindString(3, name);
                return;
            default:
                ReadingListEntity entity3 = (ReadingListEntity) body;
                String link = entity3.link;
                if (link != null) {
                    statement.bindString(1, link);
                } else {
                    statement.bindNull(1);
                }
                // The Integer id is unboxed to a long for bindLong, and a null id binds NULL.
                Integer id = entity3.id;
                if (id != null) {
                    statement.bindLong(2, id);
                } else {
                    statement.bindNull(2);
                }
                String title = entity3.title;
                if (title != null) {
                    statement.bindString(3, title);
                } else {
                    statement.bindNull(3);
                }
                String author = entity3.author;
                if (author != null) {
                    statement.bindString(4, author);
                } else {
                    statement.bindNull(4);
                }
                ReadingListDao dao = (ReadingListDao) owner;
                dao.dateConverter.getClass();
                // The article date is turned into a Long by DateTimeConverter.fromDateTime. A null
                // result binds NULL at parameter 5.
                Long articleDate = DateTimeConverter.fromDateTime(entity3.date);
                if (articleDate != null) {
                    statement.bindLong(5, articleDate);
                } else {
                    statement.bindNull(5);
                }
                String thumbnailUrl = entity3.thumbnailUrl;
                if (thumbnailUrl != null) {
                    statement.bindString(6, thumbnailUrl);
                } else {
                    statement.bindNull(6);
                }
                String imageUrl = entity3.imageUrl;
                if (imageUrl != null) {
                    statement.bindString(7, imageUrl);
                } else {
                    statement.bindNull(7);
                }
                String slug = entity3.slug;
                if (slug != null) {
                    statement.bindString(8, slug);
                } else {
                    statement.bindNull(8);
                }
                // lockType is bound as text from the DAO's lockTypeToString, with no null check,
                // unlike the columns around it.
                statement.bindString(9, ReadingListDao.lockTypeToString(dao, entity3.lockType));
                String topicsList = entity3.topicsList;
                if (topicsList != null) {
                    statement.bindString(10, topicsList);
                } else {
                    statement.bindNull(10);
                }
                String authorSlug = entity3.authorSlug;
                if (authorSlug != null) {
                    statement.bindString(11, authorSlug);
                } else {
                    statement.bindNull(11);
                }
                dao.dateConverter.getClass();
                // The bookmark date goes through the same converter as the article date and fills
                // the last parameter, 12.
                Long bookmarkDate = DateTimeConverter.fromDateTime(entity3.bookmarkDate);
                if (bookmarkDate != null) {
                    statement.bindLong(12, bookmarkDate);
                } else {
                    statement.bindNull(12);
                }
                return;
        }
    }
}
