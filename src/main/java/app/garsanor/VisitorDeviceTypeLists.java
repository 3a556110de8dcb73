package app.garsanor;

import app.binding.ContextUtils;
import com.welmebex.android.entities.DeviceType;
import com.welmebex.android.entities.VisitorType;
import enums.EnumEntries;

/**
 * Entry lists built once at class load, in the enums' declaration order.
 */
public abstract class VisitorDeviceTypeLists {

    public static final EnumEntries visitorTypes = ContextUtils.enumEntries(VisitorType.values());

    public static final EnumEntries deviceTypes = ContextUtils.enumEntries(DeviceType.values());
}
