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
    LAST (9);

}
