package app.dialog2

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

class DialogHost {
  private val cache: MutableMap<Any, TitleBar> by lazy {
    ConcurrentHashMap<Any, TitleBar>()
  }

  companion object Builder {
    /**
     * Created on first access, then reused.
     */
    val sharedInstance by lazy { DialogHost() }

    /**
     * Puts a title bar above the activity's content view (set it first) and returns the bar.
     */
    fun create(ui: Activity, themeStyle: UiMode = UiMode.STANDARD): TitleBar {
      val local = TitleBar(ui, themeStyle)
      val content = ui.findViewById<ViewGroup>(android.R.id.content)
      val view = content.getChildAt(0)
      if (view != null) {
        content.removeView(view)
      }
      content.addView(local.wrapContent(view))
      return local
    }

    /**
     * A title bar for the fragment's view: the fragment wraps its content with it.
     */
    fun create(ui: Fragment, themeStyle: UiMode = UiMode.STANDARD): TitleBar {
      // Throws IllegalStateException unless the fragment is attached to a context, so call only
      // after attachment.
      val context = ui.requireContext()
      return TitleBar(context, themeStyle)
    }
  }
}
