package com.welmebex.android.entities

/**
 * Numeric codes 0 to 9 follow declaration order, NONE being 0.
 */
enum class ExpertOperationAction(override val value: Int): IValueEnum {
    NONE (0),
    INITIATED_COVERAGE (1),
    RESUMED_COVERAGE (2),
    UPGRADED (3),
    DOWNGRADED (4),
    MAINTAINED (5),
    REITERATED (6),
    HAS_STATUS (7),
    RATED (8),
    LAST (9),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    INITIATED (10),
    INITIATED_2 (11),
    INITIATED_3 (12),
    REITERATED_2 (13),
    REITERATED_3 (14),
    ASSIGNED (15),
    BUY (16),
    HOLD (17),
    SELL (18),
    NA (-1);

}
