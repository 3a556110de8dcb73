/*
 * Gives a database layer one converter type for several integer-backed enum columns. An int kind
 * picks the enum class and its fallback constant at construction, and the two overrides hand them
 * back to the EnumConverter base. The static toIntValue turns any IValueEnum into the Integer
 * stored in a column, and the insert adapters call it directly when binding rows.
 */
package app.portfolio.db;

import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.IValueEnum;
import com.welmebex.android.entities.PortfolioSyncStatus;
import com.welmebex.android.entities.PortfolioType;
import com.welmebex.android.entities.PrivacyLevel;
import com.welmebex.android.entities.Sector;
import com.welmebex.android.entities.SentimentRating;
import com.welmebex.android.entities.StockTypeId;

import com.welmebex.android.room.EnumConverter;

public final class EnumColumnConverter extends EnumConverter {
    /**
     * Fixed at construction; both overrides switch on it again.
     */
    public final int kind;
    /**
     * The enum class that getEnumType returns for this kind.
     */
    public final Class enumClass;
    /**
     * Fallback constant for getDefault; on every constructor path its class is the same enum as
     * enumClass.
     */
    public final Enum defaultValue;

    /**
     * Kind 0 has no case of its own and takes the default, ConsensusRating. Kinds 0 to 6 are the
     * ones whose casts in getDefault agree with the values set here.
     */
    public EnumColumnConverter(int kind) {
        this.kind = kind;
        // Every path assigns both final fields once and returns, so kind 0 and any unlisted kind,
        // such as 9 or -1, reach the default branch.
        switch (kind) {
            case 1:
                this.enumClass = PortfolioSyncStatus.class;
                this.defaultValue = PortfolioSyncStatus.FAILED;
                return;
            case 2:
                this.enumClass = PortfolioType.class;
                this.defaultValue = PortfolioType.NOT_DEFINED;
                return;
            case 3:
                this.enumClass = PrivacyLevel.class;
                this.defaultValue = PrivacyLevel.PRIVATE;
                return;
            case 4:
                this.enumClass = Sector.class;
                this.defaultValue = Sector.UNKNOWN;
                return;
            case 5:
                this.enumClass = SentimentRating.class;
                this.defaultValue = SentimentRating.NONE;
                return;
            case 6:
                this.enumClass = StockTypeId.class;
                this.defaultValue = StockTypeId.NONE;
                return;
            default:
                this.enumClass = ConsensusRating.class;
                this.defaultValue = ConsensusRating.NONE;
                return;
        }
    }

    /**
     * Narrows the Enum field to IValueEnum with the cast for this kind; for kind 3 the stored
     * PrivacyLevel.PRIVATE comes back as is.
     */
    @Override // com.welmebex.android.room.EnumConverter
    public final IValueEnum getDefault() {
        switch (this.kind) {
            case 0:
                return (ConsensusRating) this.defaultValue;
            case 1:
                return (PortfolioSyncStatus) this.defaultValue;
            case 2:
                return (PortfolioType) this.defaultValue;
            case 3:
                return (PrivacyLevel) this.defaultValue;
            case 4:
                return (Sector) this.defaultValue;
            case 5:
                return (SentimentRating) this.defaultValue;
            default:
                return (StockTypeId) this.defaultValue;
        }
    }

    /**
     * All branches return the same field, so the result is whatever class the constructor chose
     * for this kind.
     */
    @Override // com.welmebex.android.room.EnumConverter
    public final Class getEnumType() {
        switch (this.kind) {
            case 0:
                return this.enumClass;
            case 1:
                return this.enumClass;
            case 2:
                return this.enumClass;
            case 3:
                return this.enumClass;
            case 4:
                return this.enumClass;
            case 5:
                return this.enumClass;
            default:
                return this.enumClass;
        }
    }

    /** The column value of an enum: its IValueEnum value, null for null. */
    public static Integer toIntValue(IValueEnum value) {
        // Boxing lets callers tell an absent enum from a value: a constant whose getValue() is 2
        // gives Integer 2, while null gives null, which the binders store as a NULL column.
        return value != null ? Integer.valueOf(value.getValue()) : null;
    }
}
