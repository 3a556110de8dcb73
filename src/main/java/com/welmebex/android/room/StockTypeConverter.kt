/*
 * Specializes EnumConverter for StockTypeId, supplying its Class object and NONE as the default
 * value.
 */
package com.welmebex.android.room

import com.welmebex.android.entities.StockTypeId

class StockTypeConverter : EnumConverter<StockTypeId>() {
    override val enumType: Class<StockTypeId> = StockTypeId::class.java
    override val default = StockTypeId.NONE
}
