package app.auth;

import com.welmebex.android.appnavigation.InquiryTypes;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public abstract class InquiryTypeOptions {
    /**
     * Built once, at class load, from every InquiryTypes constant.
     */
    public static final EnumEntries<InquiryTypes> inquiryTypeOptions = EnumEntriesKt.enumEntries(InquiryTypes.values());
}
