/*
 * Wraps the reading-list Room database, builds three statement helpers on it, and converts
 * LockType values to the strings stored in the database. The helpers get this DAO and the
 * database, and the tasks in this package reach them through its public fields.
 */
package app.readinglist;

import com.welmebex.android.room.DateTimeConverter;

import androidx.room.RoomDatabase;

import app.portfolio.db.DeleteOrUpdateAdapter;
import app.portfolio.db.PositionStockStatement;
import app.portfolio.db.StockInfoReadingListInsertAdapter;

import com.welmebex.android.database.room.readinglist.ReadingListDatabase;
import com.welmebex.android.entities.LockType;

public final class ReadingListDao {
    public final DateTimeConverter dateConverter = DateTimeConverter.INSTANCE;
    public final RoomDatabase database;
    public final StockInfoReadingListInsertAdapter insertionAdapter;
    public final DeleteOrUpdateAdapter deletionAdapter;
    public final PositionStockStatement clearQuery;

    public ReadingListDao(ReadingListDatabase database) {
        this.database = database;
        // The insert, delete and clear helpers are all built on the same database instance, so
        // their writes share its transactions.
        this.insertionAdapter = new StockInfoReadingListInsertAdapter(this, database, 1);
        this.deletionAdapter = new DeleteOrUpdateAdapter(this, database, 2);
        this.clearQuery = new PositionStockStatement(this, database, 18);
    }

    /**
     * This converts by ordinal, so it assumes the enum is declared in the order GraceCount,
     * PaidUsersOnly, Public, Unknown. Any value with an ordinal above 3 throws instead of writing
     * an unmapped name.
     */
    public static String lockTypeToString(ReadingListDao dao, LockType value) {
        switch (value.ordinal()) {
            case 0:
                return "GraceCount";
            case 1:
                return "PaidUsersOnly";
            case 2:
                return "Public";
            case 3:
                return "Unknown";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }
}
