/*
 * Writes the date chosen in a DatePickerDialog into a text view on one of two screens, picked by
 * id. Id 0 targets a PersonalProfileActivity and any other id a PublishTaskActivity, so the target
 * must be of the matching class or the cast throws. Both branches format the date the same way as
 * year-month-day with two-digit month and day.
 */
package cert.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity;
import com.cyverio.dfen.mine.ui.task.PublishTaskActivity;

import app.base.BaseVMActivity;
import app.ui.binding2.ActPersonalProfileBinding;
import app.ui.binding2.ActPublishTaskBinding;
import kotlin.jvm.internal.Intrinsics;


public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int id;
    public final BaseVMActivity target;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.id) {
            case 0: {
                PersonalProfileActivity personalProfileActivity = (PersonalProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(personalProfileActivity, "this$0");
                // The picker's month is zero-based, so month index 2 with day 5 becomes "03" and
                // "05".
                int monthNumber = month + 1;
                String monthText = monthNumber < 10 ? "0" + monthNumber : String.valueOf(monthNumber);
                String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                ActPersonalProfileBinding profileBinding = personalProfileActivity.binding;
                // The date goes into genderView. A null binding or view skips the text, but
                // showLeftView(true) still runs.
                TextView dateView = profileBinding != null ? profileBinding.genderView : null;
                if (dateView != null) {
                    dateView.setText(year + "-" + monthText + "-" + dayText);
                }
                personalProfileActivity.showLeftView(true);
                return;
            }
            default:
                PublishTaskActivity publishTaskActivity = (PublishTaskActivity) this.target;
                Intrinsics.checkNotNullParameter(publishTaskActivity, "this$0");
                int monthNumber = month + 1;
                String monthText = monthNumber < 10 ? "0" + monthNumber : String.valueOf(monthNumber);
                String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                // This branch only sets the text and makes no further call on the activity.
                ActPublishTaskBinding taskBinding = (ActPublishTaskBinding) publishTaskActivity.binding;
                TextView dateView = taskBinding != null ? taskBinding.textView2 : null;
                if (dateView != null) {
                    dateView.setText(year + "-" + monthText + "-" + dayText);
                    return;
                }
                return;
        }
    }

    /**
     * The id must agree with the concrete class of the activity passed in.
     */
    public DatePickerListener(BaseVMActivity baseVMActivity, int id) {
        this.id = id;
        this.target = baseVMActivity;
    }
}
