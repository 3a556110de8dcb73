/*
 * Supplies the SQL text for a reusable Room SharedSQLiteStatement, where kind picks one of 19
 * fixed update or delete statements. These cover position_stocks, portfolios_table and
 * reading_list_table. Room asks createQuery for the SQL when it compiles the statement, so a given
 * instance always binds against the same text.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PositionStockStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object database;

    public PositionStockStatement(Object database, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 to 17 have their own case; 18 or any other value, negative included, falls
        // through to the reading-list delete.
        switch (this.kind) {
            case 0:
                // A relative update with three bindings, in order: the count to add, the share
                // amount to subtract, then assetId; binding 1, 10 and an id raises
                // transactionsCount by 1 and lowers num_of_shares by 10 on that row.
                return "UPDATE position_stocks SET transactionsCount = transactionsCount+?, num_of_shares = num_of_shares-? WHERE assetId = ?";
            case 1:
                // An absolute counterpart to kind 0, which overwrites both columns instead of
                // adjusting them.
                return "UPDATE position_stocks SET transactionsCount = ?, num_of_shares = ? WHERE assetId = ?";
            case 2:
                return "UPDATE position_stocks SET note = ? WHERE assetId = ?";
            case 3:
                return "DELETE FROM position_stocks WHERE portfolio_owner_id = ?";
            case 4:
                // Kinds 4 to 6 and 8 match owner and ticker with LIKE, which in SQLite ignores
                // ASCII case by default and treats % and _ in the bound values as wildcards.
                return "UPDATE position_stocks SET num_of_shares = ? WHERE portfolio_owner_id LIKE ? AND ticker LIKE ?";
            case 5:
                return "UPDATE position_stocks SET percent_of_portfolio = ? WHERE portfolio_owner_id LIKE ? AND ticker LIKE ?";
            case 6:
                return "UPDATE position_stocks SET holding_value = ? WHERE portfolio_owner_id LIKE ? AND ticker LIKE ?";
            case 7:
                return "UPDATE position_stocks SET purchase_price = ? WHERE assetId LIKE ?";
            case 8:
                return "UPDATE position_stocks SET num_of_shares = ?, percent_of_portfolio = ?, holding_value = ?, purchase_price = ?, purchase_date = ?, stock_type = ? WHERE portfolio_owner_id LIKE ? AND ticker LIKE ?";
            case 9:
                return "UPDATE portfolios_table SET privacy_level = ? WHERE portfolio_id = ?";
            case 10:
                return "UPDATE portfolios_table SET cash_value = ? WHERE portfolio_id = ?";
            case 11:
                return "DELETE FROM portfolios_table";
            case 12:
                return "DELETE FROM position_stocks";
            case 13:
                // In SQLite, == and = mean the same, so this behaves like kind 3.
                return "DELETE FROM position_stocks WHERE portfolio_owner_id == ?";
            case 14:
                // Deletes every portfolio except the one with id 0.
                return "DELETE FROM portfolios_table WHERE portfolio_id != 0";
            case 15:
                return "DELETE FROM portfolios_table WHERE portfolio_id = ?";
            case 16:
                return "DELETE FROM position_stocks WHERE portfolio_owner_id = ? AND ticker = ?";
            case 17:
                return "DELETE FROM position_stocks WHERE assetId = ?";
            default:
                return "DELETE FROM reading_list_table WHERE link = ?";
        }
    }
}
