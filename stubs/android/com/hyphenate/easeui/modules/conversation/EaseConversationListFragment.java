// Stand-in for the Hyphenate EaseUI kit's EaseConversationListFragment (EaseUI runs on the
// Hyphenate chat SDK, which needs native code and the vendor's IM servers): a screen holding the
// conversation list. Tapping a row marks that conversation read; the long-press menu deletes or
// pins it. Subclasses hook initView, initListener, initData and the notify and click methods.
package com.hyphenate.easeui.modules.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

public class EaseConversationListFragment extends Fragment implements EaseBaseRecyclerViewAdapter.OnItemClickListener {
    private EaseConversationListLayout conversationListLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        conversationListLayout = new EaseConversationListLayout(inflater.getContext(), this);
        return conversationListLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public EaseConversationListLayout getConversationListLayout() {
        return conversationListLayout;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
        conversationListLayout.getListAdapter().setOnItemClickListener(this);
    }

    protected void initData() {
        conversationListLayout.loadDefaultData();
    }

    /** Called after the whole list was shown anew. */
    public void notifyAllChange() {
    }

    /** Called when one row changed; redraws it. */
    public void notifyItemChange(int position) {
        conversationListLayout.getListAdapter().notifyItemChanged(position);
    }

    /** Marks the tapped conversation read. */
    @Override
    public void onItemClick(View view, int position) {
        Object info = conversationListLayout.getItem(position).getInfo();
        if (info instanceof EMConversation) {
            ((EMConversation) info).markAllMessagesAsRead();
            notifyItemChange(position);
        }
    }

    /** Handles the long-press menu: delete, pin and unpin; false for other items. */
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo info = conversationListLayout.getItem(position);
        int id = item.getItemId();
        if (id == R.id.em_ease_conversation_delete) {
            conversationListLayout.deleteConversation(position, info);
            return true;
        }
        if (id == R.id.em_ease_conversation_top) {
            conversationListLayout.makeConversationTop(position, info);
            return true;
        }
        if (id == R.id.em_ease_conversation_cancel_top) {
            conversationListLayout.cancelConversationTop(position, info);
            return true;
        }
        return false;
    }
}
