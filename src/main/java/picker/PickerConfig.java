/*
 * Mutable holder of options for a wheel-based picker: its context and container, title, font,
 * divider style, layout and selection callback.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.cyverio.dfen.R;

public final class PickerConfig {

    public Context context;
    public ViewGroup container;
    public String title; //标题

    public Typeface typeface = Typeface.MONOSPACE;

    public WheelView.DividerType dividerType = WheelView.DividerType.FILL; //分隔线类型

    public int layoutId = R.layout.pickerview_options;

    public OnItemSelectedListener selectListener;

}
