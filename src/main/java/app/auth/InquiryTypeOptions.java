package app.auth;

import com.welmebex.android.appnavigation.InquiryTypes;

import app.binding.ContextUtils;
import enums.ContactUsStrings;

public abstract class InquiryTypeOptions {
    /**
     * Built once, at class load, from every InquiryTypes constant.
     */
    public static final ContactUsStrings inquiryTypeOptions = ContextUtils.enumEntries(InquiryTypes.values());
}
