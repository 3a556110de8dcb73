/*
 * Holds the same VisitorType and DeviceType constant lists as VisitorDeviceTypeLists, but typed as
 * EnumEntries of each enum.
 */
package app.garsanor;

import kotlin.enums.EnumEntriesKt;
import com.welmebex.android.entities.DeviceType;
import com.welmebex.android.entities.VisitorType;
import kotlin.enums.EnumEntries;

public abstract class VisitorDeviceTypeListsCopy {

    public static final EnumEntries<VisitorType> visitorTypes = EnumEntriesKt.enumEntries(VisitorType.values());

    public static final EnumEntries<DeviceType> deviceTypes = EnumEntriesKt.enumEntries(DeviceType.values());
}
