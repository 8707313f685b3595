/*
 * Reads an unsigned decimal integer from buffer, starting at start and stopping before limit or at
 * the first non-digit. Returns the value together with the index just past its last digit.
 */
package util.parse;

public final class ParsedNumber {
    public long value;
    public int endIndex;

    public ParsedNumber(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public static ParsedNumber parse(String buffer, final int start, final int limit) {
        // Null is also returned when no digit sits at start, or when the value exceeds
        // Integer.MAX_VALUE, as with "2147483648".
        if (start >= limit) return null;
        long value = 0;
        int endIndex = start;
        for (; endIndex < limit; endIndex++) {
            int digit = buffer.charAt(endIndex);
            if (digit < '0' || '9' < digit) {
                break;
            }
            digit -= '0';
            value *= 10;
            value += digit;
            // Integer overflow, abort.
            if (value > Integer.MAX_VALUE) return null;
        }
        if (endIndex == start) {
            return null;
        }
        return new ParsedNumber(value, endIndex);
    }
}
