package com.beldanix.xg.network.exception;

/**
 * A response whose code is not 0; the message is the server's msg.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
