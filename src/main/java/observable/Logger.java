package observable;

/** The survey kit's log. */
public interface Logger {
    void log(String message);

    void error(Throwable error);
}
