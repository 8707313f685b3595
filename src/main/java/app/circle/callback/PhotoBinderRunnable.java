/*
 * Does one of two kinds of work, chosen by the int type. Types 0, 1 and 2 push a binder list into
 * the adapter of CircleVerifyActivity, TaskListFragment or SearchResultFragment, and every other
 * type adds a new photo to an open PhotoPickerFragment. The payload's class follows the type, an
 * ArrayList of binders for 0 to 2 and a PhotoInfo otherwise, and a mismatch throws
 * ClassCastException in run. The binder branches throw UninitializedPropertyAccessException naming
 * mAdapter when the screen's adapter is unset.
 */
package app.circle.callback;

import kotlin.jvm.internal.Intrinsics;
import com.cyverio.dfen.circle.ui.CircleVerifyActivity;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.photo.AlbumInfo;
import app.photo.PhotoInfo;
import app.photo.grid.BucketAdapter;
import app.photo.grid.PhotoAdapter;
import app.task.ui.TaskListFragment;
import app.ui.list.SearchResultFragment;
import app.util2.AppUtils2;
import app.util2.AppUtilsKt;
import photo.PhotoPickerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PhotoBinderRunnable implements Runnable {
    public final Object payload;
    public final Object target;
    public final int type;

    public PhotoBinderRunnable(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Position counter for the bucket loop in the photo branch; the other branches leave it
        // unused.
        int index = 0;
        if (this.type == 1) {
            TaskListFragment taskListFragment = (TaskListFragment) this.target;
            ArrayList binders = (ArrayList) this.payload;
            Intrinsics.checkNotNullParameter(taskListFragment, "this$0");
            Intrinsics.checkNotNullParameter(binders, "$binders");
            MultiTypeAdapter binderAdapter = taskListFragment.mAdapter;
            if (binderAdapter != null) {
                binderAdapter.notifyAdapterDataSetChanged(binders);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            return;
        }
        if (this.type == 2) {
            SearchResultFragment searchResultFragment = (SearchResultFragment) this.target;
            ArrayList binders = (ArrayList) this.payload;
            Intrinsics.checkNotNullParameter(searchResultFragment, "this$0");
            Intrinsics.checkNotNullParameter(binders, "$binders");
            MultiTypeAdapter binderAdapter = searchResultFragment.mAdapter;
            if (binderAdapter != null) {
                binderAdapter.notifyAdapterDataSetChanged(binders);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            return;
        }
        // Only the photo branch is reached for types such as 3 or -1; type 0 falls through to the
        // CircleVerifyActivity code at the end.
        if (this.type != 0) {
            PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.target;
            PhotoInfo photoInfo = (PhotoInfo) this.payload;
            Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
            Intrinsics.checkNotNullParameter(photoInfo, "$photoInfo");
            int flag = PhotoPickerFragment.DEFAULT_FLAG;
            PhotoAdapter photoAdapter = photoPickerFragment.getAdapter();
            // requireNonNull throws NullPointerException if the picker has no adapter, before any
            // bucket is touched.
            Objects.requireNonNull(photoAdapter);
            Map<AlbumInfo, ArrayList<PhotoInfo>> map = photoAdapter.bucketMap;
            if (map != null) {
                for (Map.Entry<AlbumInfo, ArrayList<PhotoInfo>> entry : map.entrySet()) {
                    AlbumInfo key = entry.getKey();
                    List<PhotoInfo> value = entry.getValue();
                    // The photo goes in at index 0 of each bucket whose album name equals either
                    // literal, so it appears first in those buckets; other buckets are unchanged.
                    if (Intrinsics.areEqual(key.name, "最近项目") || Intrinsics.areEqual(key.name, "Camera")) {
                        value.add(0, photoInfo);
                    }
                }
            }
            // The whole grid is redrawn after the bucket lists change, and only then is the
            // selection toggled with the total photo count and the picker's maxCount.
            photoAdapter.notifyDataSetChanged();
            AppUtils2.togglePhotoSelection(photoInfo, photoAdapter.allPhotos.size(), photoAdapter.maxCount);
            BucketAdapter bucketAdapter = (BucketAdapter) photoPickerFragment.photoGridAdapter.getValue();
            Objects.requireNonNull(bucketAdapter);
            List<AlbumInfo> list = bucketAdapter.buckets;
            if (list != null) {
                for (Object obj : list) {
                    int next = index + 1;
                    // index only goes negative after int overflow, which throwIndexOverflow turns
                    // into an exception instead of a bad position.
                    if (index < 0) {
                        AppUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    AlbumInfo albumInfo = (AlbumInfo) obj;
                    if (Intrinsics.areEqual(albumInfo.name, "Camera") || Intrinsics.areEqual(albumInfo.name, "最近项目")) {
                        albumInfo.photo = photoInfo;
                    }
                    // Every bucket row is notified, not only those whose photo field was replaced.
                    bucketAdapter.notifyItemChanged(index);
                    index = next;
                }
                return;
            }
            return;
        }
        CircleVerifyActivity circleVerifyActivity = (CircleVerifyActivity) this.target;
        ArrayList binders = (ArrayList) this.payload;
        Intrinsics.checkNotNullParameter(circleVerifyActivity, "this$0");
        Intrinsics.checkNotNullParameter(binders, "$binders");
        MultiTypeAdapter binderAdapter = circleVerifyActivity.getAdapter();
        if (binderAdapter != null) {
            binderAdapter.notifyAdapterDataSetChanged(binders);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
