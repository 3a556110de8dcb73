/*
 * An IOException that carries the HTTP status; its message is "HTTP " followed by the code and the
 * error body, as in "HTTP 404: not found".
 */
package com.talsano.surveys.infrastructure.network;

import java.io.IOException;

/** A call answered with an error status. */
public class HttpException extends IOException {
    public final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + ": " + message);
        this.code = code;
    }

    /**
     * True for 500 and above: 503 gives true, 404 gives false.
     */
    public boolean isInternalServerError() {
        return code >= 500;
    }
}
