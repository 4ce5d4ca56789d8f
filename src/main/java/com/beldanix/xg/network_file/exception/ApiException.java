package com.beldanix.xg.network_file.exception;

/**
 * Failure of an upload or download: a response code other than 0, an HTTP error or an I/O error.
 */
public class ApiException extends Exception {

    /** Code used when the failure did not come with a response code. */
    public static final int UNKNOWN = -1;

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(e, UNKNOWN);
    }
}
