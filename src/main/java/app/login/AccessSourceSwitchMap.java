/*
 * Maps three Instagram AccessTokenSource constants, by ordinal, to case numbers 1 to 3. Every
 * other source stays 0, so a switch can branch on small integers.
 */
package app.login;

import com.facebook.AccessTokenSource;

public abstract class AccessSourceSwitchMap {
    public static final int[] $SwitchMap$com$facebook$AccessTokenSource;

    static {
        int[] mapping = new int[AccessTokenSource.values().length];
        mapping[AccessTokenSource.INSTAGRAM_APPLICATION_WEB.ordinal()] = 1;
        mapping[AccessTokenSource.INSTAGRAM_CUSTOM_CHROME_TAB.ordinal()] = 2;
        mapping[AccessTokenSource.INSTAGRAM_WEB_VIEW.ordinal()] = 3;
        $SwitchMap$com$facebook$AccessTokenSource = mapping;
    }
}
