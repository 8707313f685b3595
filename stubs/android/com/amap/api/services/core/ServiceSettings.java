// Stand-in for the AMap search SDK's ServiceSettings (the real SDK needs AMap's servers): the
// network settings its web-service requests read.
package com.amap.api.services.core;

public final class ServiceSettings {
    /** Plain HTTP; 2 would be HTTPS. */
    public static final int HTTP = 1;

    private static final ServiceSettings INSTANCE = new ServiceSettings();

    private ServiceSettings() {
    }

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    /** Milliseconds to wait for a connection. */
    public int getConnectionTimeOut() {
        return 20000;
    }

    /** Milliseconds to wait for a reply once connected. */
    public int getSoTimeOut() {
        return 20000;
    }

    public int getProtocol() {
        return HTTP;
    }
}
