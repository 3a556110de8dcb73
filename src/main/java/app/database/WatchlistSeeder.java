/*
 * Seeds the portfolios table with a default row, id 0 and name "Watchlist", as the body of a
 * Kotlin coroutine lambda. invoke builds a fresh instance through create and runs invokeSuspend at
 * once, which does all its work without suspending. The insert runs in a transaction that commits
 * only if no exception escapes before setTransactionSuccessful.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.core.content.ContentValuesKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Inserts the default "Watchlist" portfolio row inside a single transaction
public final class WatchlistSeeder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportSQLiteDatabase database;

    public WatchlistSeeder(SupportSQLiteDatabase database, Continuation completion) {
        super(2, completion);
        this.database = database;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run bound to its own continuation; the incoming value
        // is not used.
        WatchlistSeeder seeder = new WatchlistSeeder(this.database, completion);
        return seeder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WatchlistSeeder) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if this lambda is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        this.database.beginTransaction();
        try {
            Pair[] arrayOfPair = new Pair[2];
            arrayOfPair[0] = new Pair("portfolio_id", new Integer(0));
            arrayOfPair[1] = new Pair("portfolio_name", "Watchlist");
            // With CONFLICT_IGNORE a conflicting row is skipped and insert returns -1, so running
            // the seed again keeps the existing row and logs false.
            long id = this.database.insert("portfolios_table", SQLiteDatabase.CONFLICT_IGNORE,
                    ContentValuesKt.contentValuesOf(arrayOfPair));

            Log.d(LogTags.TAG, "getDb: has `Watchlist` been inserted? " + ((id != -1L)));
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
