/*
 * Receives a two-level province and city pick and stores both levels on CreateCircleActivity. If
 * the activity's binding exists, it then writes their area names, separated by a space, into its
 * citySelected text view.
 */
package app.circle.callback;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.cyverio.dfen.circle.ui.CreateCircleActivity;
import com.kotlin.android.app.data.common.City;

import picker.OnItemSelectedListener;
import app.ui.binding2.CreateCircleActBinding;

import java.util.List;

public final class CityPickerListener implements OnItemSelectedListener {
    public final CreateCircleActivity activity;
    public final List<City> cities;

    public CityPickerListener(CreateCircleActivity createCircleActivity, List<City> list) {
        this.activity = createCircleActivity;
        this.cities = list;
    }

    /**
     * Both indexes are list positions: provinceIndex 2 and cityIndex 0 store the third province
     * and the first city of that province's getCities() list. An index outside a list throws
     * IndexOutOfBoundsException from get.
     */
    @Override // picker.OnItemSelectedListener
    public final void onItemSelected(int provinceIndex, int cityIndex) {
        CreateCircleActivity createCircleActivity = this.activity;
        List<City> list = this.cities;
        int flag = CreateCircleActivity.TYPE_DEFAULT;
        Intrinsics.checkNotNullParameter(createCircleActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$this_apply");
        createCircleActivity.provinceCity = list.get(provinceIndex);
        List<City> cities = list.get(provinceIndex).getCities();
        // A province whose getCities() is null leaves selectedCity null instead of failing.
        createCircleActivity.selectedCity = cities != null ? cities.get(cityIndex) : null;
        CreateCircleActBinding createCircleActBinding = createCircleActivity.binding;
        TextView textView = createCircleActBinding != null ? createCircleActBinding.citySelected : null;
        if (textView == null) {
            return;
        }
        City city = createCircleActivity.provinceCity;
        String areaName = city != null ? city.getAreaName() : null;
        City selectedCity = createCircleActivity.selectedCity;
        textView.setText(areaName + " " + (selectedCity != null ? selectedCity.getAreaName() : null));
    }
}
