// Stand-in for Android-PickerView's OptionsPickerView (which no registry here serves): a dialog with
// two wheels, the second listing the entries that belong to the first one's selection; on confirm it
// reports both selected indexes to the config's selectListener.
package pickerview;

import android.app.AlertDialog;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import picker.PickerConfig;

public class OptionsPicker<T> {

    private final PickerConfig config;
    private List<T> firstItems = Collections.emptyList();
    private List<?> secondItems = Collections.emptyList();

    public OptionsPicker(PickerConfig config) {
        this.config = config;
    }

    /** firstItems are the first column; secondItems.get(i) is the list of second-column entries for firstItems.get(i). */
    public void setItems(List<T> firstItems, List<?> secondItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems != null ? secondItems : Collections.emptyList();
    }

    public void show() {
        WheelView first = new WheelView(config.context);
        WheelView second = new WheelView(config.context);
        first.setItems(labels(firstItems));
        second.setItems(secondLabels(0));
        first.setOnValueChangedListener((picker, oldIndex, newIndex) -> second.setItems(secondLabels(newIndex)));

        LinearLayout columns = new LinearLayout(config.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        columns.addView(first, params);
        columns.addView(second, new LinearLayout.LayoutParams(params));

        new AlertDialog.Builder(config.context)
                .setTitle(config.title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (config.selectListener != null && !firstItems.isEmpty()) {
                        config.selectListener.onItemSelected(first.getValue(), second.getValue());
                    }
                })
                .show();
    }

    private List<String> secondLabels(int firstIndex) {
        if (firstIndex >= secondItems.size() || !(secondItems.get(firstIndex) instanceof List)) {
            return Collections.emptyList();
        }
        return labels((List<?>) secondItems.get(firstIndex));
    }

    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            labels.add(String.valueOf(item));
        }
        return labels;
    }
}
