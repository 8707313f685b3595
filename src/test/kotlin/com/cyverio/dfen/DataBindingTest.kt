/*
 * Inflates layouts through DataBindingUtil and checks which generated binding class each one
 * resolves to, from the app, from an include and from the widget module. It also checks that the
 * views a binding exposes carry the matching ids. A lazily built activity supplies one themed
 * LayoutInflater that every inflate() call in a test instance shares. The second test also binds a
 * UserManagerItem row, then inspects the background drawable the binding set, reading one private
 * framework field by reflection.
 */
package com.cyverio.dfen

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.follow.UserManagerItem
import app.ui.binding2.ItemCircleHeaderBindingImpl
import app.ui.binding2.ItemUserManagerBindingImpl
import binding2.BannerItemBindingImpl
import binding2.DataItemBindingImpl
import com.cyverio.dfen.databinding.ActCircleBinding
import com.cyverio.dfen.databinding.ActCircleBindingImpl
import com.cyverio.dfen.databinding.ActVoteDetailBinding
import com.cyverio.dfen.databinding.ActVoteDetailBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Layouts reach their bindings through the merged mapper; the bindings hand their views to the screens and rows. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * setTheme is called on the built activity before setup() runs onCreate, so the views inflated
     * later resolve the app theme's attributes.
     */
    private val inflater: LayoutInflater by lazy {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get().layoutInflater
    }

    /**
     * There is no parent and no attach, so the returned binding's root is a detached view and the
     * call's only use is the binding itself.
     */
    private fun inflate(layout: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun mapperResolvesAppIncludedAndModuleLayouts() {
        val plain = inflate(R.layout.item_circle_header)
        assertEquals(ItemCircleHeaderBindingImpl::class.java, plain.javaClass)

        val withInclude = inflate(R.layout.act_circle) as ActCircleBinding
        assertEquals(ActCircleBindingImpl::class.java, withInclude.javaClass)
        // An <include> with an id gets its own binding object, typed as the included layout's
        // binding class, and exposes its views as usual.
        assertEquals(ItemCircleHeaderBindingImpl::class.java, withInclude.headerLayout.javaClass)
        assertEquals(R.id.titleView, withInclude.headerLayout.titleView.id)
        // getBinding on the included root view returns the same instance, so the binding is
        // registered on that view rather than created anew.
        assertSame(withInclude.headerLayout, DataBindingUtil.getBinding<ViewDataBinding>(withInclude.root.findViewById(R.id.headerLayout)))

        // the widget module's layouts, through its own mapper
        assertEquals(BannerItemBindingImpl::class.java, inflate(R.layout.layout_common_banner_item).javaClass)
        assertEquals(DataItemBindingImpl::class.java, inflate(R.layout.layout_databinding_data).javaClass)
    }

    @Test
    fun writtenBindingsMapTheirViewsAndBindTheRow() {
        val vote = inflate(R.layout.act_vote_detail) as ActVoteDetailBinding
        assertEquals(ActVoteDetailBindingImpl::class.java, vote.javaClass)
        // Each exposed view is paired with the id it must carry; the resource entry name is the
        // failure message, so a mismatch names the id.
        mapOf(
            vote.actionLayout to R.id.actionLayout, vote.contentView to R.id.contentView, vote.endTimeView to R.id.endTimeView,
            vote.notView to R.id.notView, vote.okView to R.id.okView, vote.taskTitle to R.id.taskTitle,
            vote.userAvatarSubTitleView to R.id.userAvatarSubTitleView
        ).forEach { (view, id) -> assertEquals(view.resources.getResourceEntryName(id), id, view.id) }

        val row = inflate(R.layout.item_user_manager)
        assertEquals(ItemUserManagerBindingImpl::class.java, row.javaClass)
        row as ItemUserManagerBindingImpl
        UserManagerItem(isAdd = true).bind(row, 0)          // the adapter's path: set the variable, bind, execute
        assertEquals("添加", row.titleView.text.toString())
        val background = row.titleView.background as GradientDrawable
        // The expected radius is 12dp in pixels: at density 2.0 that is 24f. It is compared with a
        // tolerance of 0.01.
        assertEquals(12 * Resources.getSystem().displayMetrics.density, background.cornerRadius, 0.01f)
        // GradientDrawable offers no public getter for its stroke paint, so the private
        // mStrokePaint field is read by reflection to check the stroke colour.
        val stroke = GradientDrawable::class.java.getDeclaredField("mStrokePaint").apply { isAccessible = true }.get(background) as Paint
        assertEquals(inflater.context.getColor(R.color.color_1ce78a), stroke.color)
    }
}
