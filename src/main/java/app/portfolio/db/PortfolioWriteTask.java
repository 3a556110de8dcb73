/*
 * Runs one database write per instance as a Callable, with the int kind choosing which. Kinds 0 to
 * 3 insert the whole items list through one of the owner DAO's insertion adapters. Kind 4 deletes
 * portfolios, and any other kind deletes position rows, whose owner id is not in items, always
 * keeping id 0. Each write runs inside a transaction on the DAO's database, committed only if the
 * statement completes, and call() hands back what execute() returns.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PortfolioWriteTask implements Callable {
    // Selects which write this task performs.
    public final int kind;
    /**
     * DAO whose database and insertion adapters every kind uses.
     */
    public final PortfoliosDaoImpl owner;
    /**
     * Entities to insert for kinds 0 to 3, or Integer ids to keep for the delete kinds.
     */
    public final List items;

    public PortfolioWriteTask(PortfoliosDaoImpl portfoliosDaoImpl, List items, int kind) {
        this.kind = kind;
        this.owner = portfoliosDaoImpl;
        this.items = items;
    }

    /**
     * Returns Unit.INSTANCE once the write commits; an exception from Room propagates after
     * endTransaction has run.
     */
    public final Unit execute() {
        int i = this.kind;
        List list = this.items;
        PortfoliosDaoImpl portfoliosDaoImpl = this.owner;
        switch (i) {
            case 0:
                RoomDatabase portfoliosDatabase = portfoliosDaoImpl.database;
                // setTransactionSuccessful is reached only if insert does not throw.
                // endTransaction in finally then commits, or rolls back otherwise, and runs after
                // the return value is computed.
                portfoliosDatabase.beginTransaction();
                try {
                    // insert binds and executes one INSERT per list element within this one
                    // transaction, so a failure on any element also undoes the earlier ones.
                    portfoliosDaoImpl.__insertCompletionAdapterPortfolioEntity.insert(list);
                    portfoliosDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    portfoliosDatabase.endTransaction();
                }
            case 1:
                RoomDatabase portfoliosDatabase2 = portfoliosDaoImpl.database;
                portfoliosDatabase2.beginTransaction();
                try {
                    portfoliosDaoImpl.__insertCompletionAdapterStockEntity.insert(list);
                    portfoliosDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    portfoliosDatabase2.endTransaction();
                }
            case 2:
                RoomDatabase portfoliosDatabase3 = portfoliosDaoImpl.database;
                portfoliosDatabase3.beginTransaction();
                try {
                    portfoliosDaoImpl.__insertCompletionAdapterStockDataEntity.insert(list);
                    portfoliosDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    portfoliosDatabase3.endTransaction();
                }
            case 3:
                RoomDatabase portfoliosDatabase4 = portfoliosDaoImpl.database;
                portfoliosDatabase4.beginTransaction();
                try {
                    portfoliosDaoImpl.__insertCompletionAdapterAnalystCoveringEntity.insert(list);
                    portfoliosDatabase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    portfoliosDatabase4.endTransaction();
                }
            case 4:
                StringBuilder m = StringUtil.newStringBuilder();
                m.append("DELETE FROM portfolios_table WHERE portfolio_id NOT IN (");
                // One ? per id: for ids [5, 7] the SQL ends with NOT IN (?,?) AND portfolio_id NOT
                // LIKE 0, deleting every portfolio except 5, 7 and 0. An empty list gives NOT IN
                // (), which SQLite treats as true, so only id 0 is left.
                StringUtil.appendPlaceholders(m, list.size());
                m.append(") AND portfolio_id NOT LIKE 0");
                SupportSQLiteStatement compileStatement = portfoliosDaoImpl.database.compileStatement(m.toString());
                Iterator it = list.iterator();
                // SQLite parameters are 1-based, so the counter starts at 1 and advances once per
                // element, in step with the placeholders appended above.
                int i2 = 1;
                while (it.hasNext()) {
                    Integer num = (Integer) it.next();
                    if (num == null) {
                        compileStatement.bindNull(i2);
                    } else {
                        compileStatement.bindLong(i2, num.intValue());
                    }
                    i2++;
                }
                RoomDatabase portfoliosDatabase5 = portfoliosDaoImpl.database;
                portfoliosDatabase5.beginTransaction();
                try {
                    // The statement is compiled and bound before the transaction begins, and only
                    // its execution runs inside it.
                    compileStatement.executeUpdateDelete();
                    portfoliosDatabase5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    portfoliosDatabase5.endTransaction();
                }
            default:
                StringBuilder m2 = StringUtil.newStringBuilder();
                m2.append("DELETE FROM position_stocks WHERE portfolio_owner_id NOT IN (");
                StringUtil.appendPlaceholders(m2, list.size());
                // Same shape for position_stocks keyed by portfolio_owner_id: positions whose
                // owner is not listed are removed, apart from owner 0.
                m2.append(") AND portfolio_owner_id NOT LIKE 0");
                SupportSQLiteStatement compileStatement2 = portfoliosDaoImpl.database.compileStatement(m2.toString());
                Iterator it2 = list.iterator();
                int i3 = 1;
                while (it2.hasNext()) {
                    Integer num2 = (Integer) it2.next();
                    if (num2 == null) {
                        compileStatement2.bindNull(i3);
                    } else {
                        compileStatement2.bindLong(i3, num2.intValue());
                    }
                    i3++;
                }
                RoomDatabase portfoliosDatabase6 = portfoliosDaoImpl.database;
                portfoliosDatabase6.beginTransaction();
                try {
                    compileStatement2.executeUpdateDelete();
                    portfoliosDatabase6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    portfoliosDatabase6.endTransaction();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch delegates to execute(), which switches on kind itself.
        switch (this.kind) {
            case 0:
                return execute();
            case 1:
                return execute();
            case 2:
                return execute();
            case 3:
                return execute();
            case 4:
                return execute();
            default:
                return execute();
        }
    }
}
