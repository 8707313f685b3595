package filename

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A file name (no extension) made from the current time, e.g. IMG_20240101_120000_123.
 */
fun generateFileName(): String = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
