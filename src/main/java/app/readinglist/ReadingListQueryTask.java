/*
 * Runs a Room query and turns every cursor row into a list, in one of two modes chosen by the
 * selector. Selector 0 reads one nullable string column and releases the statement after a single
 * run. Any other selector builds a ReadingListEntity from twelve columns and leaves the statement
 * open. call() only delegates to query(), which lets the task be handed to anything that takes a
 * Callable. finalize() releases the statement only for selector 1.
 */
package app.readinglist;

import com.welmebex.android.room.DateTimeConverter;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;


import com.welmebex.android.entities.LockType;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReadingListQueryTask implements Callable {

    public final int selector;
    public final RoomSQLiteQuery query;
    public final ReadingListDao database;

    public ReadingListQueryTask(ReadingListDao readingListDao, RoomSQLiteQuery roomSQLiteQuery, int selector) {
        this.selector = selector;
        this.database = readingListDao;
        this.query = roomSQLiteQuery;
    }

    public final ArrayList query() {
        switch (this.selector) {
            case 0:
                ReadingListDao dao = this.database;
                RoomSQLiteQuery __statement = this.query;
                // The cursor comes from Room's DBUtil.query, with false and null for the copy flag
                // and the cancellation signal. The finally block below closes it both on a normal
                // return and when an exception is thrown.
                Cursor __cursor = DBUtil.query(dao.database, __statement, false, null);
                try {
                    // The list is presized to the row count, and rows are appended in the cursor's
                    // order, so the result keeps the query's row order.
                    ArrayList arrayList = new ArrayList(__cursor.getCount());
                    while (__cursor.moveToNext()) {
                        String item;
                        // A NULL in column 0 becomes a null element rather than being skipped. The
                        // list size therefore always equals the row count, so three rows with one
                        // NULL still give a list of three.
                        if (__cursor.isNull(0)) {
                            item = null;
                        } else {
                            item = __cursor.getString(0);
                        }
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    __cursor.close();
                    // Releasing here means the statement serves exactly one run of this task.
                    __statement.release();
                }
            default:
                // The statement is kept for repeated runs and released in finalize().
                ReadingListDao dao2 = this.database;
                RoomSQLiteQuery __statement2 = this.query;
                Cursor __cursor2 = DBUtil.query(dao2.database, __statement2, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(__cursor2.getCount());
                    while (__cursor2.moveToNext()) {
                        String stringTemp;
                        if (__cursor2.isNull(0)) {
                            stringTemp = null;
                        } else {
                            stringTemp = __cursor2.getString(0);
                        }
                        Integer intTemp;
                        // The column is read with getInt and boxed, which keeps a NULL distinct
                        // from 0.
                        if (__cursor2.isNull(1)) {
                            intTemp = null;
                        } else {
                            intTemp = __cursor2.getInt(1);
                        }
                        String slugTemp3;
                        if (__cursor2.isNull(2)) {
                            slugTemp3 = null;
                        } else {
                            slugTemp3 = __cursor2.getString(2);
                        }
                        String slugTemp4;
                        if (__cursor2.isNull(3)) {
                            slugTemp4 = null;
                        } else {
                            slugTemp4 = __cursor2.getString(3);
                        }
                        Long value;
                        // The NULL check comes before getLong so that a NULL stays null instead of
                        // being read as 0. The nullable Long is then given to DateTimeConverter.
                        if (__cursor2.isNull(4)) {
                            value = null;
                        } else {
                            value = __cursor2.getLong(4);
                        }
                        LocalDateTime localDateTime = DateTimeConverter.toDateTime(value);
                        String urlTemp;
                        if (!__cursor2.isNull(5)) {
                            urlTemp = __cursor2.getString(5);
                        } else {
                            urlTemp = null;
                        }
                        String slugTemp5;
                        if (!__cursor2.isNull(6)) {
                            slugTemp5 = __cursor2.getString(6);
                        } else {
                            slugTemp5 = null;
                        }
                        String slugTemp6;
                        if (!__cursor2.isNull(7)) {
                            slugTemp6 = __cursor2.getString(7);
                        } else {
                            slugTemp6 = null;
                        }
                        // Column 8 is read without a NULL check and mapped by exact name. The four
                        // names match those written by ReadingListDao.lockTypeToString. Any other
                        // text throws IllegalArgumentException, which aborts the whole read, so no
                        // partial list is returned.
                        String lockTypeName = __cursor2.getString(8);
                        LockType lockType;
                        switch (lockTypeName) {
                            case "Public":
                                lockType = LockType.Public;
                                break;
                            case "GraceCount":
                                lockType = LockType.GraceCount;
                                break;
                            case "Unknown":
                                lockType = LockType.Unknown;
                                break;
                            case "PaidUsersOnly":
                                lockType = LockType.PaidUsersOnly;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(lockTypeName));
                        }
                        String topics;
                        if (!__cursor2.isNull(9)) {
                            topics = __cursor2.getString(9);
                        } else {
                            topics = null;
                        }
                        String slug3;
                        if (!__cursor2.isNull(10)) {
                            slug3 = __cursor2.getString(10);
                        } else {
                            slug3 = null;
                        }
                        Long value2;
                        // Column 11 is a second timestamp, read and converted the same way as
                        // column 4.
                        if (!__cursor2.isNull(11)) {
                            value2 = __cursor2.getLong(11);
                        } else {
                            value2 = null;
                        }
                        LocalDateTime localDateTime3 = DateTimeConverter.toDateTime(value2);
                        // The constructor arguments follow the column order 0 to 11, except that
                        // column 8 is passed as the parsed LockType rather than its name.
                        arrayList2.add(new ReadingListEntity(stringTemp, intTemp, slugTemp3, slugTemp4, localDateTime, urlTemp, slugTemp5, slugTemp6, lockType, topics, slug3, localDateTime3));
                    }
                    return arrayList2;
                } finally {
                    __cursor2.close();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                // Both branches run the same query(); the selector inside query() decides which
                // row shape is read.
                return query();
            default:
                return query();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only selector 1 releases its statement here. Every other selector just chains to
        // super.finalize(), because selector 0 has already released its statement in query().
        switch (this.selector) {
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
