package ui.interpolator;

import android.view.animation.Interpolator;

import math.MathUtils;

/**
 * An {@link Interpolator} implementation that approximates interpolation via a lookup table of
 * a given size.
 */
public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] mValues;
    public final float mStep;

    public FloatArrayInterpolator(float[] values) {
        mValues = values;
        // This needs at least two values. mStep is the input spacing between entries, e.g. 5
        // values give 0.25.
        mStep = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // Estimate corresponding position in values[], forced to fit inside the bounds.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
        // Calculate from there the linear percentage f that input is between values[position] and
        // values[position+1] such that the result is:
        //     values[position] + f * (values[position + 1] - values[position])
        return MathUtils.lerp(
                mValues[position + 1],
                mValues[position],
                (input - position * mStep) / mStep,
                mValues[position]);
    }
}
