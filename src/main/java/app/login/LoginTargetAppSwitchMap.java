package app.login;

import com.facebook.login.LoginTargetApp;

/**
 * Maps LoginTargetApp.INSTAGRAM, by ordinal, to case number 1. Every other target stays 0 for
 * switch branching.
 */
public abstract class LoginTargetAppSwitchMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    static {
        int[] mapping = new int[LoginTargetApp.values().length];
        mapping[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
        $SwitchMap$com$facebook$login$LoginTargetApp = mapping;
    }
}
