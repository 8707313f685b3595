/*
 * Completion callback for a log upload, with an owner that must be an AppLogger.LogTaskHolder. On
 * success it only notifies the holder's finisher. On failure it appends the unsent lines to the
 * aliyun_log file in the app's files directory, then notifies the finisher that the upload failed.
 */
package face.callback;

import android.text.TextUtils;

import face.log.AppLogger;
import face.log.AppLogger.LogTaskHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.List;

public final class LogWriteCallback implements ResultCallback {

    public final LogTask owner;
    public final List logLines;

    public LogWriteCallback(LogTask owner, List logLines) {
        this.owner = owner;
        this.logLines = logLines;
    }

    @Override
    public void onSuccess(int paramInt1, String paramString, Object paramObject) {
        if (null != this.owner) {
            LogTaskHolder taskHolder = (LogTaskHolder) this.owner;
            if (null != taskHolder.finisher) {
                taskHolder.finisher.onUploadSuccess();
            }
        }
    }

    @Override
    public void onError(String paramString, Object paramObject) {
        // Without an owner neither the file write nor the finisher call happens.
        if (null != this.owner) {
            List list = this.logLines;
            LogTaskHolder taskHolder = (LogTaskHolder) this.owner;

            AppLogger aLogger = taskHolder.owner;
            {
                // Keep the unsent lines in a local log file, dropping it once it grows past 1 MB
                synchronized (AppLogger.class) {
                    // Without a context the lines are dropped, but the finisher below is still
                    // told that the upload failed.
                    if (aLogger.context != null) {
                        Writer bufferedWriter = null;
                        Writer fileWriter = null;
                        String path = aLogger.context.getFilesDir().getAbsolutePath() + "/aliyun_log";
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                // The size is checked before the append, so a file just under
                                // 1,048,576 bytes can grow past it with this write.
                                if (file.length() > 1024 * 1024) {
                                    file.delete();
                                }
                            }
                        }
                        try {
                            // The second argument opens the file in append mode, so earlier saved
                            // lines are kept.
                            fileWriter = new FileWriter(path, true);
                            bufferedWriter = new BufferedWriter(fileWriter);
                            for (String entry : (List<String>) list) {
                                // Entries are written as they are, with no separator added, so
                                // each entry must carry its own line break.
                                bufferedWriter.write(entry);
                            }
                        } catch (Exception e) {
                            // Write errors are printed and swallowed, so the failure callback
                            // still runs.
                            e.printStackTrace();
                        } finally {
                            try {
                                if (bufferedWriter != null) {
                                    bufferedWriter.close();
                                }
                                if (fileWriter != null) {
                                    fileWriter.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (null != taskHolder.finisher) {
                taskHolder.finisher.onUploadFailed();
            }
        }
    }
}
