/*
 * Parses a float from a region of a string by reading characters directly: an optional sign,
 * decimal digits with at most one point, and an optional exponent. Significant digits accumulate
 * in a long, and zeros after them are held back until another nonzero digit arrives. The point's
 * position then turns into a decimal exponent, and the value is scaled through the power-of-ten
 * tables. Malformed input, a long overflow or a magnitude beyond float range returns NaN, and
 * position is left where reading stopped.
 */
package util.parse;

public final class FloatParser {
    /**
     * Entry i is ten to the power i, for i from 0 to 38, so a positive exp indexes its factor
     * directly.
     */
    public static final float[] POWERS_OF_TEN = {
            1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 10000000.0f, 100000000.0f,
            1000000000.0f, 10000000000.0f, 100000000000.0f, 1000000000000.0f, 10000000000000.0f,
            100000000000000.0f, 1000000000000000.0f, 10000000000000000.0f, 100000000000000000.0f,
            1000000000000000000.0f, 10000000000000000000.0f, 1.0E+20f, 1.0E+21f, 1.0E+22f,
            1.0E+23f, 1.0E+24f, 1.0E+25f, 1.0E+26f, 1.0E+27f,
            1.0E+28f, 1.0E+29f, 1.0E+30f, 1.0E+31f, 1.0E+32f,
            1.0E+33f, 1.0E+34f, 1.0E+35f, 1.0E+36f, 1.0E+37f, 1.0E+38f};

    /**
     * Entry i is ten to the power -i, down to -38; deeper exponents are reached by the stepping
     * loop below.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {
            1.0f, 1.0E-1f, 1.0E-2f, 1.0E-3f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f,
            1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f,
            1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f,
            1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f,
            1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};


    /**
     * Set to start on each call and advanced past every consumed character, so after any return,
     * NaN included, it marks where parsing stopped. All calls on one instance share it.
     */
    public int position;

    /**
     * len is an exclusive end index into s that is compared against position, not a count from
     * start.
     */
    public final float parseFloat(String s, int start, int len) {
        position = start;
        if (position >= len) return Float.NaN;

        boolean isNegative = false;
        {
            char c = s.charAt(position);
            switch (c) {
                case '-':
                    isNegative = true;
                    position++;
                    break;
                case '+':
                    position++;
                    break;
            }
        }
        int integerStart = position;
        long result = 0;
        // Ends up as the number of digits from the first nonzero digit to the last nonzero digit,
        // which are exactly the digits in result.
        int integerDigitCount = 0;
        // Zeros after a nonzero digit that are not yet multiplied into result. A later nonzero
        // digit folds them in; otherwise they become a positive exponent.
        int fractionCount = 0;
        // Zeros before the first nonzero digit, whether before or after the point; they never
        // enter result.
        int leadingZeroCount = 0;
        boolean withinFraction = false;
        int pointPosition = 0;
        while (position < len) {
            int digit = s.charAt(position);
            if (digit == '0') {
                if (integerDigitCount == 0) {
                    leadingZeroCount++;
                } else {
                    fractionCount++;
                }
            } else if (digit <= '9' && digit >= '1') {
                // 先补上之前暂存的0
                int digitCount = integerDigitCount + fractionCount;
                while (fractionCount > 0) {
                    // Each multiply by ten is guarded, so a mantissa too large for a long returns
                    // NaN instead of wrapping.
                    if (result > Long.MAX_VALUE / 10) {
                        return Float.NaN;
                    }
                    result *= 10;
                    fractionCount--;
                }
                if (result > Long.MAX_VALUE / 10) {
                    return Float.NaN;
                }
                result *= 10;
                result += digit - '0';
                integerDigitCount = digitCount + 1;
                // Catches the final added digit pushing result past Long.MAX_VALUE.
                if (result < 0) {
                    return Float.NaN;
                }
            } else if (digit == '.' && !withinFraction) {
                withinFraction = true;
                // Records the point's offset from integerStart; a second point falls to the else
                // branch and ends the number.
                pointPosition = position - integerStart;
            } else {
                break;
            }
            position++;
        }
        // A point must be followed by a digit, so "5." or "." returns NaN.
        if (withinFraction && position - integerStart == pointPosition + 1) {
            return Float.NaN;
        }

        // Only zeros, as in "0" or "0.00", gives zero, while no digits at all returns NaN.
        if (integerDigitCount == 0) {
            if (leadingZeroCount != 0) {
                integerDigitCount = 1;
            } else {
                // 非数字情况
                return Float.NaN;
            }
        }
        // Without a point, held-back trailing zeros scale up: "1200" leaves result 12 and exp 2.
        int exp = fractionCount;
        // For "12.5": result 125, pointPosition 2 and integerDigitCount 3, so exp is -1. For
        // "0.05": leadingZeroCount 2, pointPosition 1 and result 5, so exp is -2.
        if (withinFraction) {
            // 小数点位置减去有效数字前的位数，得到十进制指数
            exp = pointPosition - leadingZeroCount - integerDigitCount;
        }

        boolean withinExp = false;
        if (position < len) {
            char c0 = s.charAt(position);
            // An e at the very end returns NaN. An e followed by anything but a sign or digit is
            // left unread, so "5em" gives 5 with position on the e.
            if (c0 == 'E' || c0 == 'e') {
                withinExp = true;
                position++;
                if (position == len) {
                    return Float.NaN;
                }
                boolean isExpNeg = false;
                {
                    char c = s.charAt(position);
                    switch (c) {
                        case '-':
                            isExpNeg = true;
                            position++;
                            break;
                        case '+':
                            position++;
                            break;
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            // 不是指数，退回到E处结束
                            position--;
                            withinExp = false;
                    }
                }
                if (withinExp) {
                    int expStart = position;
                    int expDigit = 0;
                    while (position < len) {
                        int digit = s.charAt(position);
                        if (digit <= '9' && digit >= '0') {
                            if (expDigit > (Integer.MAX_VALUE - 9) / 10) {
                                return Float.NaN;
                            }
                            expDigit *= 10;
                            expDigit += digit - '0';
                        } else {
                            break;
                        }
                        position++;
                    }
                    // E后面必须有数字接着
                    if (position == expStart) {
                        return Float.NaN;
                    }
                    if (isExpNeg) expDigit = -expDigit;
                    exp += expDigit;
                }
            }
        }
        // 数量级超出 float 的表示范围
        int magnitude = integerDigitCount + exp;
        // "1e38" gives magnitude 39 and passes, while "1e39" gives 40 and returns NaN. Since
        // integerDigitCount is at least 1, exp here never exceeds 38.
        if (magnitude > 39) {
            return Float.NaN;
        } else if (magnitude < -44) {
            return Float.NaN;
        }

        float value = (float) result;
        if (result != 0) {
            if (exp > 0) {
                // A product beyond float range, such as "9e38", becomes infinite and is reported
                // as NaN.
                value *= POWERS_OF_TEN[exp];
                if (Float.isInfinite(value)) {
                    return Float.NaN;
                }
            } else if (exp < 0) {
                // Exponents below the table's -38 are applied in steps: 1e-20 as often as needed,
                // then the remainder is looked up.
                while (exp < -38) {
                    // The compound assignment narrows the double product back to float. For exp
                    // -44, one step leaves -24 for the table.
                    value *= 1.0E-20;
                    exp += 20;
                }
                value *= NEGATIVE_POWERS_OF_TEN[-exp];
            }
        }
        if (isNegative) {
            value = -value;
        }

        return value;
    }
}
