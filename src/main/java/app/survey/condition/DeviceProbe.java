/*
 * Base for probes that share a callback controller and a detected flag, with subclasses supplying
 * evaluate.
 */
package app.survey.condition;

public abstract class DeviceProbe {

    public final SurveyController callback;

    public DeviceProbe(SurveyController callback) {
        this.callback = callback;
    }

    public abstract void evaluate();

    public Boolean detected = false;
}
