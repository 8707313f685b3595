package app.dialog2

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

class DialogHost {
  private val cache: MutableMap<Any, PromptPageList> by lazy {
    ConcurrentHashMap<Any, PromptPageList>()
  }

  companion object Builder {
    /**
     * Created on first access, then reused.
     */
    val sharedInstance by lazy { DialogHost() }

    fun createForActivity(activity: Activity, themeStyle: UiMode): ThemedDialog {
      val local = ThemedDialog(activity)
      local.setup(themeStyle, host = null)
      return local
    }

    fun createForFragment(fragment: Fragment, themeStyle: UiMode?): ThemedDialog {
      // Throws IllegalStateException unless the fragment is attached to a context, so call only
      // after attachment.
      val context = fragment.requireContext()
      val local = ThemedDialog(context)
      local.setup(themeStyle, host = fragment)
      return local
    }
  }
}
