// Stand-in for the ad SDK behind the app's ADManager (the real SDK loads rewarded videos and video
// feeds from an ad network). There is no ad network here: a rewarded video fails at once with
// ERROR_NO_AD and never rewards, and a content feed is a plain page saying there is nothing to
// show, which reports ERROR_NO_AD when it appears.
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AdSdk {
    /** Error code of a request that no ad can fill. */
    public static final int ERROR_NO_AD = 40001;

    private static final AdSdk INSTANCE = new AdSdk();

    private String userId;

    public interface InitCallback {
        void onResult(boolean success, String message);
    }

    public interface RewardVideoCallback {
        void onAdLoad(String id);

        void onVideoCached(String id);

        void onAdShow(String id);

        void onAdClick(String id);

        void onVideoComplete(String id);

        void onReward(String id);

        void onAdClose(String id);

        void onError(String id, int code, String message);
    }

    public interface ContentCallback {
        void onVideoShow(String id, int videoType);

        void onVideoStart(String id, int videoType);

        void onVideoPause(String id, int videoType);

        void onVideoResume(String id, int videoType);

        void onVideoComplete(String id, int videoType);

        void onVideoError(String id, int code, int videoType);

        void onError(String id, int code, String message);
    }

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, AdConfig config, InitCallback callback) {
        this.userId = config != null ? config.userId : null;
        if (callback != null) {
            callback.onResult(true, "");
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void showRewardVideo(Activity activity, String unitId, boolean fullScreen, RewardVideoCallback callback) {
        if (callback != null) {
            callback.onError(unitId, ERROR_NO_AD, "no ad available");
        }
    }

    public Fragment createContentFragment(Activity activity, String unitId, ContentCallback callback) {
        return new NoContentFragment(unitId, callback);
    }

    /** The page shown in place of a video feed. */
    public static final class NoContentFragment extends Fragment {
        private final String unitId;
        private final ContentCallback callback;

        public NoContentFragment() {
            this(null, null);
        }

        NoContentFragment(String unitId, ContentCallback callback) {
            this.unitId = unitId;
            this.callback = callback;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            TextView empty = new TextView(inflater.getContext());
            empty.setGravity(Gravity.CENTER);
            empty.setText("暂无内容");
            return empty;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (callback != null) {
                callback.onError(unitId, ERROR_NO_AD, "no content available");
            }
        }
    }
}
