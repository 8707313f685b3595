/*
 * Data binding mapper for two layouts, a banner item and a data item. layoutIds maps each layout
 * resource id to local index 1 or 2. getDataBinder checks that the root view's tag equals the
 * expected "layout/<name>_0" and builds the matching binding class. getLayoutId maps such a tag
 * back to its resource id. The base adapters and media mappers are returned as dependencies, and
 * multi-view roots and BR ids resolve to null here.
 */
package com.kotlin.android.widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import java.util.ArrayList;
import java.util.List;

import binding2.BannerItemBindingImpl;
import binding2.DataItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds = new SparseIntArray(2);

   static {
      // Local index 1 selects BannerItemBindingImpl and index 2 selects DataItemBindingImpl in
      // getDataBinder.
      layoutIds.put(R.layout.layout_common_banner_item, 1);
      layoutIds.put(R.layout.layout_databinding_data, 2);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.kotlin.android.media.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Ids missing from the map read as 0 and end in null at the bottom.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A mapped layout's root view must carry its layout tag; without it the binding cannot be
         // checked, so this throws.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Worked case: for layout_databinding_data the index is 2, so this block runs, and the
         // tag must equal layout/layout_databinding_data_0 for a DataItemBindingImpl to be
         // returned.
         if(localizedLayoutId != 1) {
            if(localizedLayoutId != 2) {
               return null;
            }

            // A tag that does not match the layout throws instead of building a binding for that
            // view.
            if(!"layout/layout_databinding_data_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for layout_databinding_data is invalid. Received: " + tag);
            }

            return new DataItemBindingImpl(component, view);
         }

         // Index 1 reaches here; the banner item's tag must match exactly.
         if(!"layout/layout_common_banner_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_common_banner_item is invalid. Received: " + tag);
         }

         return new BannerItemBindingImpl(component, view);
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      int count = views.length;
      // Neither mapped layout is built from several root views, so a mapped id with a tagged first
      // view still yields null; an empty array returns null before views[0] is read.
      if(count != 0 && layoutIds.get(layoutId) > 0) {
         if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /** Returns the layout id for a root tag "layout/<name>_0" of one of this module's layouts, else 0. */
   @Override
   public int getLayoutId(String tag) {
      if ("layout/layout_common_banner_item_0".equals(tag)) {
         return R.layout.layout_common_banner_item;
      }
      return "layout/layout_databinding_data_0".equals(tag) ? R.layout.layout_databinding_data : 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
