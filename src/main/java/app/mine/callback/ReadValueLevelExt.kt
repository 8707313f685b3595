/*
 * Exposes ReadValueLevel's button-state methods as read-only extension properties; each getter
 * calls its method anew on every read, so nothing is cached and the values follow the object's
 * current state.
 */
package app.mine.callback

import com.kotlin.android.app.data.mine.ReadValueLevel

/*
 * Property forms of ReadValueLevel's button states (UserLevelBind reads them as properties).
 */

internal val ReadValueLevel.isUserInfoEnable: Boolean get() = isUserInfoEnable()

internal val ReadValueLevel.isBindingWXEnable: Boolean get() = isBindingWXEnable()

/**
 * Pairs with isBindingWXEnable above: that gives the enable flag, this the state text.
 */
internal val ReadValueLevel.bindingWXState: String get() = getBindingWXState()

internal val ReadValueLevel.isPersonalCertEnable: Boolean get() = isPersonalCertEnable()

internal val ReadValueLevel.personalCertState: String get() = getPersonalCertState()

internal val ReadValueLevel.isEnterpriseCertEnable: Boolean get() = isEnterpriseCertEnable()

internal val ReadValueLevel.enterpriseCertState: String get() = getEnterpriseCertState()
