package app.login;

import java.io.OutputStream;

/**
 * OutputStream base whose subclasses must accept a limit as a long.
 */
public abstract class LengthLimitedStream extends OutputStream {

    public abstract void setLimit(long limit);

}
