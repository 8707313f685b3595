/*
 * Shared listener instances, one for each index 0 to 6, each sending one navigation call through a
 * provider. Because an instance holds no owner, the same object can be set on any number of views.
 * Only index 1 checks the login state, and only index 0 reads the clicked view.
 */
package app.circle.adapter;

import android.view.View;

import com.cyverio.dfen.mine.ui.UserLevelActivity;
import com.cyverio.dfen.mine.ui.node.NodeCityMapActivity;
import com.cyverio.dfen.mine.ui.setting.AccountSecurityActivity;
import com.cyverio.dfen.mine.ui.wallet.WalletActivity;

import app.base.BaseApplication;
import app.mine.MineFragment;
import app.provider.ProviderLocator;
import app.user.UserSession;
import app.util2.AppUtilsKt;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Each constant is built with the index that selects its branch in onClick.
     */
    public static final MenuClickListener LOGOUT = new MenuClickListener(0);
    public static final MenuClickListener AUTH_ACTION = new MenuClickListener(1);
    public static final MenuClickListener UNDER_CONSTRUCTION = new MenuClickListener(2);
    public static final MenuClickListener USER_LEVEL = new MenuClickListener(3);
    public static final MenuClickListener NODE_MAP = new MenuClickListener(4);
    public static final MenuClickListener SECURITY = new MenuClickListener(5);
    public static final MenuClickListener WALLET = new MenuClickListener(6);
    /**
     * Branch selector. Index 6 and any larger index reach the default branch.
     */
    public final int index;

    public MenuClickListener(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // LOGOUT opens the user page through the user provider, using the view's context
                // and null for the two other arguments.
                ProviderLocator.getUserProvider().openUserPage(view.getContext(), null, null);
                return;
            case 1:
                int initialIndex = MineFragment.initialIndex;
                // Logged-out users get no response. Logged-in users open the profile for the
                // session's user id.
                if (UserSession.AccountInstance.getInstance().isLoggedIn()) {
                    ProviderLocator.getMainProvider().navigateToUser(UserSession.AccountInstance.getInstance().getUserId());
                    return;
                }
                return;
            case 2:
                // Shows a toast using the application context held by BaseApplication rather than
                // the view's context.
                AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "施工中", 0);
                return;
            case 3:
                int levelFlag = UserLevelActivity.DEFAULT_FLAG;
                // USER_LEVEL opens the message center.
                ProviderLocator.getMainProvider().navigateToMessageCenter();
                return;
            case 4:
                int none = NodeCityMapActivity.NONE;
                // NODE_MAP opens the node list.
                ProviderLocator.getMainProvider().navigateToNodeList();
                return;
            case 5:
                int securityCode = AccountSecurityActivity.DEFAULT_CODE;
                ProviderLocator.getMainProvider().navigateToSecurityPassword();
                return;
            default:
                int walletDefault = WalletActivity.DEFAULT_VALUE;
                // WALLET, and any index above 5, opens the trade list with 1 and null.
                ProviderLocator.getMainProvider().navigateToTradeList(1, null);
                return;
        }
    }
}
