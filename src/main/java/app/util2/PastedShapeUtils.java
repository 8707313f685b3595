package app.util2;

import core.IntrinsicsDefault;
import core.IntrinsicsFallback;
import core.OffsetState;
import view.ViewUtils;
import android.view.View;
import android.view.ViewParent;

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

    // Material MaterialShapeUtils.setParentAbsoluteElevation (OffsetState = MaterialShapeDrawable state), moved
    // unchanged out of EventBusUtils; nothing calls it
    /**
     * Only when the elevation provider has overlay enabled, the offset becomes the sum of the
     * elevations of all View ancestors.
     */
    public static void adjustOffsetForParents(View self, OffsetState state) {
        boolean shouldMatchParent = ((state.config.elevationProvider != null && state.config.elevationProvider.overlayEnabled)) ? true : false;
        if (shouldMatchParent) {
            float sumElevation = 0F;
            ViewParent parent = self.getParent();
            while (parent instanceof View) {
                sumElevation += ViewUtils.ElevationHelper.getElevation((View) parent);
                parent = parent.getParent();
            }
            // Refreshes only when the sum changed, which avoids a refresh on every call.
            if (!(state.config.offset == sumElevation)) {
                state.config.offset = sumElevation;
                state.refresh();
            }
        }
    }
}
