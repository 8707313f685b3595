/*
 * Shared click listeners that each open one screen through the main provider, selected by the flag
 * given at construction.
 */
package app.feed;

import android.view.View;

import app.mine.MineFragment;
import app.provider.ProviderLocator;

import com.cyverio.dfen.mine.ui.UserLevelActivity;
import com.cyverio.dfen.mine.ui.setting.SettingActivity;

import page.flag.PageFlag;

/**
 * One listener class for five targets, selected by flag.
 */
public final class UserLevelClickListener implements View.OnClickListener {

    /**
     * Flag 0 opens the read page and flag 1 the picket page. Flag 2 opens the follow page with a
     * PageFlag starting at 0, and flag 3 the id-auth page with a PageFlag starting at 1. Flag 4,
     * like any other value, opens the account security page.
     */
    public static final UserLevelClickListener DOWNLOAD_CLICK = new UserLevelClickListener(0);
    public static final UserLevelClickListener ITEM_CLICK = new UserLevelClickListener(1);
    public static final UserLevelClickListener WEB_CLICK = new UserLevelClickListener(2);
    public static final UserLevelClickListener PHOTO_CLICK = new UserLevelClickListener(3);
    public static final UserLevelClickListener COUPON_CLICK = new UserLevelClickListener(4);

    public final int flag;

    public UserLevelClickListener(final int flag) {
        this.flag = flag;
    }

    @Override
    public final void onClick(final View view) {
        switch (flag) {
            case 0:
                ProviderLocator.getMainProvider().navigateToRead();
                break;
            case 1: {
                int initFlag = MineFragment.initFlag;
                ProviderLocator.getMainProvider().navigateToPicket();
                break;
            }
            case 2: {
                int initFlag = MineFragment.initFlag;
                // PageFlag takes an int, an empty string and null here; MineClickListener passes 1
                // in the same slot for its follow target.
                ProviderLocator.getMainProvider().navigateToFollow(new PageFlag(0, "", null));
                break;
            }
            case 3: {
                int initFlag = UserLevelActivity.initFlag;
                ProviderLocator.getMainProvider().navigateToIdAuth(new PageFlag(1, "", null));
                break;
            }
            default: {
                int initFlag = SettingActivity.initFlag;
                // Values above 4 and negative values also land here.
                ProviderLocator.getMainProvider().navigateToAccountSecurity();
                break;
            }
        }
    }
}
