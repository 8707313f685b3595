/*
 * Tints a surface color to show elevation, using theme values read once in the constructor:
 * whether overlays are on, the overlay and accent colors, the surface color and the display
 * density. applyElevationOverlay changes only colors whose opaque form equals the theme surface
 * color. It blends the overlay by an alpha that grows with elevation, may add the accent, and
 * returns the result with the input's alpha.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.cyverio.dfen.R;

import color.ColorHelper;
import theme.ThemeUtils;

public final class ElevationOverlayProvider {
    /**
     * Rounds to 5 and is used as the alpha of the accent layer.
     */
    public static final int ELEVATION_SCALE = ((int) Math.round(5.1000000000000005d));
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        TypedValue resolveAttribute = ThemeUtils.resolveAttribute(context, R.attr.elevationOverlayEnabled);
        // Enabled only when the attribute resolves to type 18, TypedValue.TYPE_INT_BOOLEAN, with
        // nonzero data.
        this.overlayEnabled = (resolveAttribute == null || resolveAttribute.type != 18 || resolveAttribute.data == 0) ? false : true;
        // Colors missing from the theme default to 0.
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int applyElevationOverlay(int color, float elevation) {
        float overlayAlpha;
        int overlaidColor;
        int accent;
        // Any other color, or any color when overlays are off, is returned unchanged.
        if (!this.overlayEnabled || ColorHelper.setAlpha(color, 255) != this.surfaceColor) {
            return color;
        }
        float currentDensity = this.density;
        if (currentDensity <= 0.0f || elevation <= 0.0f) {
            overlayAlpha = 0.0f;
        } else {
            // Alpha is (4.5·ln(1+elevation/density)+2)/100, capped at 1; elevation 4 at density 2
            // gives (4.5·1.099+2)/100 ≈ 0.069.
            overlayAlpha = Math.min(((((float) Math.log1p((double) (elevation / currentDensity))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(color);
        // Blending uses the opaque color; the original alpha is restored on return.
        int blended = MaterialColors.layer(ColorHelper.setAlpha(color, 255), this.overlayColor, overlayAlpha);
        // The accent is layered on only when some overlay applies and an accent color is set.
        if (!(overlayAlpha > 0.0f) || (accent = this.accentColor) == 0) {
            overlaidColor = blended;
        } else {
            overlaidColor = ColorHelper.compositeColors(ColorHelper.setAlpha(accent, ELEVATION_SCALE), blended);
        }
        return ColorHelper.setAlpha(overlaidColor, alpha);
    }
}
