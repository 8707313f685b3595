package app.util3;

/**
 * A sink for caught errors: the error, a level, the reporting class tag and method tag.
 * UtLogger.errorLog holds the one in use, if any (EventBusUtils.logError reads it).
 */
public interface ErrorLog {
    void log(Throwable e, int level, String tag, String method);
}
