/*
 * Runs one reading-list write inside a database transaction and returns Unit when it is done. The
 * entity and the DAO are fixed at construction, and the selector picks the DAO's insertion adapter
 * or its deletion adapter. call() only forwards to execute(), so the task can go to any executor
 * that takes a Callable.
 */
package app.readinglist;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReadingListWriteTask implements Callable {

    public final int selector;
    public final ReadingListEntity entity;
    public final ReadingListDao database;

    public ReadingListWriteTask(ReadingListDao readingListDao, ReadingListEntity readingListEntity, int selector) {
        this.selector = selector;
        this.database = readingListDao;
        this.entity = readingListEntity;
    }

    // Selector 0 inserts the entity, any other value deletes it, each in its own transaction.
    public final Unit execute() {
        switch (this.selector) {
            case 0:
                ReadingListEntity __insertionAdapter_ReadingListEntity = this.entity;
                ReadingListDao dao = this.database;
                RoomDatabase roomDatabase = dao.database;
                // endTransaction in the finally block commits only when setTransactionSuccessful
                // was reached. If the insert throws, the transaction is rolled back and the
                // exception propagates.
                roomDatabase.beginTransaction();
                try {
                    dao.insertionAdapter.insert(__insertionAdapter_ReadingListEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                ReadingListEntity __deletionAdapter_ReadingListEntity = this.entity;
                ReadingListDao dao2 = this.database;
                RoomDatabase __db2 = dao2.database;
                __db2.beginTransaction();
                try {
                    // The deletion follows the same rule as the insert: the transaction commits
                    // only if handle returns normally.
                    dao2.deletionAdapter.handle(__deletionAdapter_ReadingListEntity);
                    __db2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db2.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
