/*
 * Data binding mapper for a module with no layouts of its own. collectDependencies lists the base
 * adapters mapper and the media module's mapper. Since layoutIds is empty, both getDataBinder
 * overloads return null, getLayoutId returns 0 and convertBrIdToString returns null.
 */
package com.kotlin.android.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Empty map, so any layout id looks up as 0.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The capacity matches the two mappers added below.
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.kotlin.android.media.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // With the empty map this test holds for every id, so null is returned before the view's tag
      // is read.
      if(layoutIds.get(layoutId) <= 0) {
         return null;
      } else if(view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      int count = views.length;
      // The count check comes first, so an empty array never has views[0] read.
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

   @Override
   public int getLayoutId(String tag) {
      return 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
