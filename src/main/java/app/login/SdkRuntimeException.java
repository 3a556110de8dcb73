/*
 * Runtime exception that may report its message through FeatureGate when it is constructed. It
 * uses the ErrorReport feature, and toString returns just the message.
 */
package app.login;

import com.facebook.internal.FeatureManager$Feature;

import features.FeatureGate;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class SdkRuntimeException extends RuntimeException {

    @NotNull
    public static final SettingsButton Companion = new SettingsButton();

    public SdkRuntimeException(String msg) {
        super(msg);
        Random rand = new Random();
        boolean enabled = false;
        // Reporting runs only with a non-null message, once ColumnSpacers is ready, and when
        // nextInt(100) lands in 51 to 99, which is 49 out of 100 draws.
        if (msg != null) {
            enabled = ColumnSpacers.isReady();
            if (enabled) {
                enabled = rand.nextInt(100) > 50;
                if (enabled) {
                    FeatureGate crash = FeatureGate.INSTANCE;
                    FeatureManager$Feature errorReport = FeatureManager$Feature.ErrorReport;
                    androidx.constraintlayout.core.state.a_2 report = new androidx.constraintlayout.core.state.a_2(msg);
                    FeatureGate.whenEnabled(report, errorReport);
                }
            }
        }
    }

    /**
     * Skips the reporting path entirely.
     */
    public SdkRuntimeException (String msg, Exception s) {
        super(msg, s);
    }

    @Override
    public String toString(){
        final String msg = getMessage();
        return msg != null ? msg : "";
    }
}
