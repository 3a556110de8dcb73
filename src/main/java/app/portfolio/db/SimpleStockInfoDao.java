/*
 * Gives access to the simple stock info database through an insertion adapter built against that
 * database. It also converts the stored stock type names back into StockTypeId values.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;

import com.welmebex.android.database.room.SimpleStockInfoDatabase;
import com.welmebex.android.entities.StockTypeId;

public final class SimpleStockInfoDao extends BaseEntity {
    public final RoomDatabase database;
    public final StockInfoReadingListInsertAdapter insertionAdapter;

    public SimpleStockInfoDao(SimpleStockInfoDatabase simpleStockInfoDatabase) {
        this.database = simpleStockInfoDatabase;
        // The trailing 0 selects which variant the shared adapter class acts as.
        this.insertionAdapter = new StockInfoReadingListInsertAdapter(this, simpleStockInfoDatabase, 0);
    }

    /**
     * Matches the exact, case-sensitive constant name: "ETF" returns StockTypeId.ETF, while "etf"
     * or any unlisted name throws IllegalArgumentException with the value in the message.
     */
    public static StockTypeId parseStockTypeId(SimpleStockInfoDao simpleStockInfoDao, String name) {
        // Throws NullPointerException for a null DAO; the DAO is not read otherwise.
        simpleStockInfoDao.getClass();
        // A null name fails here with NullPointerException before the switch.
        name.getClass();
        return switch (name) {
            case "NON_US_FUND" -> StockTypeId.NON_US_FUND;
            case "CANADIAN_FUND" -> StockTypeId.CANADIAN_FUND;
            case "CORPORATE_BOND" -> StockTypeId.CORPORATE_BOND;
            case "SECONDARY_TICKER" -> StockTypeId.SECONDARY_TICKER;
            case "CRYPTOCURRENCY" -> StockTypeId.CRYPTOCURRENCY;
            case "ETF" -> StockTypeId.ETF;
            case "BOND" -> StockTypeId.BOND;
            case "FUND" -> StockTypeId.FUND;
            case "NONE" -> StockTypeId.NONE;
            case "UNIT" -> StockTypeId.UNIT;
            case "FOREIGN" -> StockTypeId.FOREIGN;
            case "INDEX" -> StockTypeId.INDEX;
            case "STOCK" -> StockTypeId.STOCK;
            case "CANADIAN_ETF" -> StockTypeId.CANADIAN_ETF;
            case "CONVERTED_TO_LISTING" -> StockTypeId.CONVERTED_TO_LISTING;
            case "NON_US_STOCK" -> StockTypeId.NON_US_STOCK;
            case "NON_US_ETF" -> StockTypeId.NON_US_ETF;
            case "CANADIAN_STOCK" -> StockTypeId.CANADIAN_STOCK;
            case "INACTIVE" -> StockTypeId.INACTIVE;
            case "GOVERNMENT_BOND" -> StockTypeId.GOVERNMENT_BOND;
            case "COMMODITY" -> StockTypeId.COMMODITY;
            default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        };
    }
}
