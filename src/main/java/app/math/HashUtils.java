/*
 * Mixes a double's hash into a running hash by adding, then multiplying.
 */
package app.math;

public final class HashUtils {

    public static int combineHash(final double number, final int combinedHash, final int multiplier) {
        return (Double.hashCode(number) + combinedHash) * multiplier;
    }
}
