/*
 * Shared click listeners that each open one screen through the main provider, chosen by the flag
 * fixed at construction.
 */
package app.feed;

import android.view.View;

import app.mine.MineFragment;
import app.provider.ProviderLocator;

import com.cyverio.dfen.mine.ui.setting.SettingActivity;

import page.flag.PageFlag;

/**
 * One listener class for four targets, selected by flag.
 */
public final class MineClickListener implements View.OnClickListener {

    /**
     * Flag 0 opens the home rank page and flag 1 the store value page with argument 1. Flag 2
     * opens the follow page. Flag 3, like any other value, opens the id-auth page with a null
     * PageFlag.
     */
    public static final MineClickListener SETTING_CLICK = new MineClickListener(0);
    public static final MineClickListener TAB_CLICK = new MineClickListener(1);
    public static final MineClickListener WEB_CLICK = new MineClickListener(2);
    public static final MineClickListener PREVIEW_CLICK = new MineClickListener(3);

    public final int flag;

    public MineClickListener(final int flag) {
        this.flag = flag;
    }

    @Override
    public final void onClick(final View view) {
        switch (flag) {
            case 0:
                // PageFlag is built here from 0, an empty string and null; case 2 passes 1 in the
                // first slot instead.
                ProviderLocator.getMainProvider().navigateToHomeRank(new PageFlag(0, "", null));
                break;
            case 1: {
                int initFlag = MineFragment.initFlag;
                ProviderLocator.getMainProvider().navigateToStoreValue(1);
                break;
            }
            case 2: {
                int initFlag = MineFragment.initFlag;
                ProviderLocator.getMainProvider().navigateToFollow(new PageFlag(1, "", null));
                break;
            }
            default: {
                int initFlag = SettingActivity.initFlag;
                ProviderLocator.getMainProvider().navigateToIdAuth(null);
                break;
            }
        }
    }
}
