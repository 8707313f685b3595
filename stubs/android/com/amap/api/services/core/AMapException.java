// Stand-in for the AMap search SDK's AMapException (the real SDK needs AMap's servers): a failed
// search or web-service call. level 1 marks a connection failure, 2 a failure answered by the
// service; errorInfo is the detail the caller passes (the error type in reports).
package com.amap.api.services.core;

public class AMapException extends Exception {
    private final int errorLevel;
    private final String errorInfo;
    private final int errorCode;

    public AMapException(String message) {
        this(message, 0, message, 0);
    }

    public AMapException(String message, int errorLevel, String errorInfo) {
        this(message, errorLevel, errorInfo, 0);
    }

    public AMapException(String message, int errorLevel, String errorInfo, int errorCode) {
        super(message);
        this.errorLevel = errorLevel;
        this.errorInfo = errorInfo;
        this.errorCode = errorCode;
    }

    public int getErrorLevel() {
        return errorLevel;
    }

    public String getErrorType() {
        return errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
