/*
 * Holds the VisitorType and DeviceType constants as EnumEntries lists, built once when the class
 * loads, in declaration order.
 */
package app.garsanor;

import kotlin.enums.EnumEntriesKt;
import com.welmebex.android.entities.DeviceType;
import com.welmebex.android.entities.VisitorType;
import kotlin.enums.EnumEntries;

public abstract class VisitorDeviceTypeLists {

    public static final EnumEntries visitorTypes = EnumEntriesKt.enumEntries(VisitorType.values());

    public static final EnumEntries deviceTypes = EnumEntriesKt.enumEntries(DeviceType.values());
}
