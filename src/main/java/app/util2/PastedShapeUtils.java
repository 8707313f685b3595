package app.util2;

import core.IntrinsicsDefault;
import core.IntrinsicsFallback;

// Pasted Material internals (MaterialShapeUtils.createCornerTreatment: corner family 1 = cut,
// else rounded; s5.e_2 = CornerTreatment under an R8 name), moved unchanged out of EventBusUtils;
// nothing calls it, and it stays out of the build.
final class PastedShapeUtils {

    /**
     * 1 gives IntrinsicsFallback; any other value gives IntrinsicsDefault.
     */
    public static s5.e_2 createByType(int defaultValue) {
        if (defaultValue != 0) {
            if (defaultValue != 1) {
                return new IntrinsicsDefault();
            }
            return new IntrinsicsFallback();
        }
        return new IntrinsicsDefault();
    }
}
