/*
 * Chooses how an allocation breakdown groups holdings: company, sector or asset type.
 */
package com.welmebex.android.models

enum class AllocationState {
    COMPANY,
    SECTOR,
    ASSET_TYPE;
}
