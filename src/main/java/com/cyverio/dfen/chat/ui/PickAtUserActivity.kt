package com.cyverio.dfen.chat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyverio.dfen.chat.ui.adapter.PickUserAdapter
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.avatar.user.IMUserStore

/**
 * Picks the member to @mention in a group chat (ChatFragment types "@"): lists the IM users known
 * for the chat (IMUserStore, filled from the circle's members) except oneself, and returns the
 * chosen one's IM id as the "username" extra.
 */
class PickAtUserActivity : AppCompatActivity() {

    companion object {
        fun start(fragment: Fragment, conversationId: String?, requestCode: Int) {
            // IMUserStore holds the members of the chat being shown, so conversationId is not needed.
            fragment.startActivityForResult(Intent(fragment.requireContext(), PickAtUserActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val me = EMClient.getInstance().currentUser
        val users = IMUserStore.instance.values().mapNotNull { it.user }.filter { it.username != me }
        val adapter = PickUserAdapter().apply { setData(users) }
        adapter.setOnItemClickListener { _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("username", adapter.getItem(position).username))
            finish()
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PickAtUserActivity)
            this.adapter = adapter
        })
    }
}
