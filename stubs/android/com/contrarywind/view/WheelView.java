// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, which no registry here
// serves): one scrollable column of labels, built on the platform NumberPicker, whose selected
// index is its value.
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    /** How the divider lines are drawn (PickerConfig.dividerType). */
    public enum DividerType { FILL }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the labels as the column's entries and selects the first one. */
    public void setItems(List<String> labels) {
        // The old labels must go before the range shrinks below their count.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(labels.size() - 1, 0));
        setDisplayedValues(labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]));
        setValue(0);
    }
}
