package app.login;

import java.io.IOException;

/**
 * Callback receiving one header name and value per call, may throw.
 */
public interface HeaderWriter {

    void writeHeader(String name, String value) throws IOException;
}
