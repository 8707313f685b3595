/*
 * Supplies a Chip's view outline from its drawable and falls back to a fully transparent outline
 * when the chip has none.
 */
package app.ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    /**
     * The drawable is read on each call, so the outline follows changes to the chip.
     */
    @TargetApi(21)
    public final void getOutline(View view, Outline outline) {
        com.google.android.material.chip.a_2 drawable = this.chip.g_4;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // Alpha 0 makes the outline cast no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
