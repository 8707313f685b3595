/*
 * Builds and updates the layered background of a MaterialButton. createBackground assembles a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable and whose mask
 * is shapeDrawable, then installs it with setInternalBackground. getShapeDrawable and
 * getRippleShape reach back into that structure by layer index and return null until it exists, so
 * updateShape and updateColors leave the layers untouched before then. The public fields are the
 * configuration that createBackground and updateColors read, so they should be set before those
 * calls.
 */
package app.ui.button;

import a0.b_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.color.MaterialColors;
import com.cyverio.dfen.R;
import com.google.android.material.button.MaterialButton;

import g0.z_2;

import s5.h_2;
import s5.k;
import s5.n_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public k shapeAppearance;
    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public ColorStateList rippleColor;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public boolean backgroundSet = false;
    public boolean checkable;
    public h_2 shapeDrawable;
    public int elevation;
    public int cornerRadius;
    public boolean toggleable = false;
    public boolean useSurfaceColor = false;
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton materialButton, k shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The ripple holds its content at layer 0 and, as built by createBackground, its mask at layer
     * 1, so with two layers this returns shapeDrawable; if a third layer exists, that one is
     * returned instead.
     */
    public final n_2 getRippleShape() {
        if (this.rippleDrawable != null) {
            if (rippleDrawable.getNumberOfLayers() > 1) {
                if (rippleDrawable.getNumberOfLayers() > 2) {
                    return (n_2) rippleDrawable.getDrawable(2);
                } else {
                    return (n_2) rippleDrawable.getDrawable(1);
                }
            }
        }
        return null;
    }

    /**
     * Walks from ripple layer 0 through the InsetDrawable into its LayerDrawable: true returns
     * layer 0, the transparent-filled mask layer, and false returns layer 1, the tinted background
     * shape.
     */
    public final h_2 getShapeDrawable(boolean z) {
        if (this.rippleDrawable != null) {
            if (rippleDrawable.getNumberOfLayers() > 0) {
                LayerDrawable layerDrawable = rippleDrawable;
                return (h_2) ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
            }
        }
        return null;
    }

    /**
     * Stores the model for any later createBackground and pushes it to the fill, mask and
     * ripple-mask layers; each lookup is repeated, and a missing layer is skipped.
     */
    public final void updateShape(k shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleShape() != null) {
            getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Shifts vertical padding by the change in inset so content keeps its place inside the
     * background: with insetTop going from 4 to 10 and paddingTop 16, the new paddingTop is 22.
     * The insets are stored before createBackground so a rebuilt background uses the new values;
     * when backgroundSet is true no rebuild happens.
     */
    public final void updateInsets(int top, int bottom) {
        int buttonStart = z_2.e_2.f(this.button);
        int buttonTop = this.button.getPaddingTop();
        int buttonEnd = z_2.e_2.e(this.button);
        int buttonBottom = this.button.getPaddingBottom();
        int deltaTop = top - this.insetTop;
        int deltaBottom = bottom - this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundSet) {
            this.createBackground();
        }
        z_2.e_2.k(this.button, buttonStart, buttonTop + deltaTop, buttonEnd, buttonBottom + deltaBottom);
    }

    public final void createBackground() {
        h_2 materialShapeDrawable = new h_2(this.shapeAppearance);
        materialShapeDrawable.m(this.button.getContext());
        b_2.h(materialShapeDrawable, this.backgroundTint);
        if (this.backgroundTintMode != null) {
            b_2.i(materialShapeDrawable, this.backgroundTintMode);
        }
        materialShapeDrawable.r(this.strokeWidth, this.strokeColor);

        // This layer's fill is tinted with 0, fully transparent, so only its stroke can show; the
        // stroke uses colorSurface when useSurfaceColor is set and 0 otherwise.
        h_2 maskDrawable = new h_2(this.shapeAppearance);
        maskDrawable.setTint(0);
        int maskColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
        maskDrawable.q(this.strokeWidth, maskColor);
        this.shapeDrawable = new h_2(this.shapeAppearance);
        b_2.g(this.shapeDrawable, -1);

        ColorStateList rippleColorList = q5.a_2.a(this.rippleColor);

        // Layer order is relied on by getShapeDrawable: this mask layer must stay at index 0 and
        // the background shape at index 1.
        Drawable[] layers = new Drawable[]{(Drawable)maskDrawable, (Drawable)materialShapeDrawable};
        Drawable inner = new LayerDrawable(layers);
        // Insets are read from the fields now, so later changes take effect only through another
        // createBackground call.
        int l = this.insetLeft, t = this.insetTop, r = this.insetRight, b = this.insetBottom;
        Drawable rippleDr = (Drawable) new InsetDrawable(inner, l, t, r, b);

        this.rippleDrawable = new RippleDrawable(rippleColorList, rippleDr, (Drawable) this.shapeDrawable);

        this.button.setInternalBackground((Drawable) this.rippleDrawable);

        // Elevation is applied only after rippleDrawable is assigned, because getShapeDrawable
        // reads through it and would return null earlier.
        h_2 materialShapeDrawable2 = getShapeDrawable(false);
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.n(this.elevation);
        }
    }

    /**
     * Refreshes only the stroke settings of the existing layers; fill tint and ripple colour are
     * not reapplied here. The mask stroke is updated only when the background shape layer also
     * exists.
     */
    public final void updateColors() {
        h_2 materialShapeDrawable = getShapeDrawable(false);
        h_2 materialShapeMaskDrawable = getShapeDrawable(true);
        if (materialShapeDrawable != null) {
            int strokeWidth = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            materialShapeDrawable.r(strokeWidth, strokeColor);
            int maskColorInt = 0;
            if (materialShapeMaskDrawable != null) {
                int maskColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : maskColorInt;
                materialShapeMaskDrawable.q(this.strokeWidth, maskColor);
            }
        }
    }
}
