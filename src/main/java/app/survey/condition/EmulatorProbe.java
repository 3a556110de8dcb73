/*
 * A probe whose detected flag is fixed at construction by whether the list contains "android";
 * evaluate does nothing.
 */
package app.survey.condition;

import java.util.List;

public final class EmulatorProbe extends DeviceProbe {

    public EmulatorProbe(List domains, SurveyController callback) {
        super(callback);

        detected = domains.contains("android");
    }

    @Override
    public final void evaluate() {
    }
}
