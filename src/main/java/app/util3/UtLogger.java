package app.util3;

/**
 * Holds the error sink that EventBusUtils.logError hands caught errors to; none unless one is set.
 */
public final class UtLogger {
    public static ErrorLog errorLog;

    private UtLogger() {
    }
}
