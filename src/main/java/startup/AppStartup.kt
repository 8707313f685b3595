package startup

import com.cyverio.dfen.App
import com.cyverio.dfen.ad.ADManager
import com.kotlin.android.chat.ChatManager

/**
 * Initialises the app's SDKs (IM and ads) once, when App.onCreate first touches this object.
 */
object AppStartup {
    init {
        val app = App.instance
        ChatManager.instance.initIM(app, null, null, null, null)
        ChatManager.instance.initUser()
        ADManager.instance.initSdk(app)
    }
}
