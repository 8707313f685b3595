/*
 * Shared listener instances keyed by index 0 to 5, each making one navigation call on the main
 * provider. None reads the clicked view or holds an owner, so one instance can serve many views.
 * Index 5 and any larger index share the default branch.
 */
package app.circle.adapter;

import android.view.View;

import com.cyverio.dfen.mine.ui.UserLevelActivity;
import com.cyverio.dfen.mine.ui.setting.SettingActivity;
import com.kotlin.android.app.data.h5.BrowserEntity;

import app.main.observe.AgreementText;
import app.mine.MineFragment;
import app.provider.ProviderLocator;
import app.user.UserSession;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * LOGOUT (0) opens the discover-circle screen, and ITEM_ACTION (2) opens the publish screen.
     */
    public static final SettingsClickListener LOGOUT = new SettingsClickListener(0);
    public static final SettingsClickListener DATA_CENTER = new SettingsClickListener(1);
    public static final SettingsClickListener ITEM_ACTION = new SettingsClickListener(2);
    public static final SettingsClickListener ENERGY_RECORD = new SettingsClickListener(3);
    public static final SettingsClickListener USER_LEVEL_LIST = new SettingsClickListener(4);
    public static final SettingsClickListener SETTINGS = new SettingsClickListener(5);
    /**
     * Branch selector, fixed at construction.
     */
    public final int index;

    public SettingsClickListener(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ProviderLocator.getMainProvider().navigateToDiscoverCircle();
                return;
            case 1:
                // Opens the in-app browser on the data-center address from AgreementText, with a
                // title string and 1 as the third argument.
                ProviderLocator.getMainProvider().navigateToBrowser(new BrowserEntity("数据中心", AgreementText.dataCenterUrl, 1));
                return;
            case 2:
                int initialIndex = MineFragment.initialIndex;
                ProviderLocator.getMainProvider().navigateToPublish();
                return;
            case 3:
                int mineIndex = MineFragment.initialIndex;
                // Uses the session's user id without checking login, unlike AUTH_ACTION in
                // MenuClickListener.
                ProviderLocator.getMainProvider().navigateToUser(UserSession.AccountInstance.getInstance().getUserId());
                return;
            case 4:
                int levelFlag = UserLevelActivity.DEFAULT_FLAG;
                ProviderLocator.getMainProvider().navigateToUserLevel();
                return;
            default:
                int settingFlag = SettingActivity.defaultFlag;
                // SETTINGS, and any index above 4, opens the message center.
                ProviderLocator.getMainProvider().navigateToMessageCenter();
                return;
        }
    }
}
