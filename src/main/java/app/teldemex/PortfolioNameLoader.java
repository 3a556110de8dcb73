/*
 * Coroutine body that reads a portfolio's name by the position's portfolio id with one blocking
 * Room query. It returns an empty string when no row or a null name comes back. It never suspends:
 * invokeSuspend runs the query and returns the value directly.
 */
package app.teldemex;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.portfolio.db.PortfolioDao;
import app.portfolio.db.PortfoliosDaoImpl;
import app.portfolio.db.PositionStockEntity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PortfolioNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PortfolioNoteViewModel repository;
    public final PositionStockEntity $request;

    public PortfolioNameLoader(PortfolioNoteViewModel portfolioNoteViewModel, PositionStockEntity positionStockEntity, Continuation continuation) {
        super(2, continuation);
        repository = portfolioNoteViewModel;
        $request = positionStockEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and entity into a fresh instance; the scope argument is
        // unused.
        return new PortfolioNameLoader(repository, $request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PortfolioNameLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        PortfolioDao portfolioDao = repository.getPortfolioDao();
        int i = $request.portfolioId;
        // The cast requires the DAO to be the Room implementation, or a ClassCastException
        // follows.
        PortfoliosDaoImpl portfoliosDaoImpl = (PortfoliosDaoImpl) portfolioDao;
        portfoliosDaoImpl.getClass();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT portfolio_name FROM portfolios_table WHERE portfolio_id LIKE ?", 1);
        // Binds the portfolio id to the single placeholder, counted from 1 as SQLite does.
        acquire.bindLong(1, i);
        RoomDatabase roomDatabase = portfoliosDaoImpl.database;
        // Room rejects this blocking query while a suspending transaction is open on the thread.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            String string = null;
            // Only the first row's first column is read, and a null column counts as missing.
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    string = query.getString(0);
                }
            }
            // an unknown portfolio yields an empty name
            return string == null ? "" : string;
        } finally {
            // Closes the cursor and returns the query to Room's pool even when reading throws.
            query.close();
            acquire.release();
        }
    }
}
