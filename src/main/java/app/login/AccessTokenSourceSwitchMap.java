/*
 * Maps three AccessTokenSource constants, by ordinal, to case numbers 1 to 3. Every other source
 * is left at 0, letting a switch branch on small integers.
 */
package app.login;

import com.facebook.AccessTokenSource;

public abstract class AccessTokenSourceSwitchMap {
    public static final int[] $SwitchMap$com$facebook$AccessTokenSource;

    static {
        int[] mapping = new int[AccessTokenSource.values().length];
        mapping[AccessTokenSource.FACEBOOK_APPLICATION_WEB.ordinal()] = 1;
        mapping[AccessTokenSource.CHROME_CUSTOM_TAB.ordinal()] = 2;
        mapping[AccessTokenSource.WEB_VIEW.ordinal()] = 3;
        $SwitchMap$com$facebook$AccessTokenSource = mapping;
    }
}
