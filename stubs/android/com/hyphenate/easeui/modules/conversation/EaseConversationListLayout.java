// Stand-in for the Hyphenate EaseUI kit's EaseConversationListLayout (EaseUI runs on the Hyphenate
// chat SDK, which needs native code and the vendor's IM servers): the logged-in user's
// conversations in the in-memory IM service, pinned ones first and then newest first, each with
// its name, last message, time and unread count. A long press offers delete and pin/unpin.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseConversationListLayout extends FrameLayout {
    /** Ids of pinned conversations, for as long as the process runs. */
    private static final Set<String> PINNED = Collections.synchronizedSet(new HashSet<String>());

    private final EaseConversationListFragment host;
    private final ConversationAdapter adapter = new ConversationAdapter();

    EaseConversationListLayout(Context context, EaseConversationListFragment host) {
        super(context);
        this.host = host;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.setOnItemLongClickListener(this::showMenu);
    }

    public EaseBaseRecyclerViewAdapter<EaseConversationInfo> getListAdapter() {
        return adapter;
    }

    /** Shows the logged-in user's conversations that hold messages. */
    public void loadDefaultData() {
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            infos.add(info);
        }
        setData(infos);
    }

    /** Shows these rows (null ones are skipped), pinned first and then newest first. */
    public void setData(List<EaseConversationInfo> data) {
        List<EaseConversationInfo> rows = new ArrayList<>();
        if (data != null) {
            for (EaseConversationInfo info : data) {
                if (info == null) {
                    continue;
                }
                if (info.getInfo() instanceof EMConversation) {
                    EMConversation conversation = (EMConversation) info.getInfo();
                    EMMessage last = conversation.getLastMessage();
                    info.setTop(PINNED.contains(conversation.conversationId()));
                    info.setTimestamp(last != null ? last.getMsgTime() : 0);
                }
                rows.add(info);
            }
        }
        sortAndShow(rows);
    }

    public EaseConversationInfo getItem(int position) {
        return adapter.getItem(position);
    }

    public void makeConversationTop(int position, EaseConversationInfo info) {
        setPinned(info, true);
    }

    public void cancelConversationTop(int position, EaseConversationInfo info) {
        setPinned(info, false);
    }

    /** Removes the conversation (and its messages) from the IM service and from the list. */
    public void deleteConversation(int position, EaseConversationInfo info) {
        if (info.getInfo() instanceof EMConversation) {
            EMClient.getInstance().chatManager().deleteConversation(((EMConversation) info.getInfo()).conversationId(), true);
        }
        List<EaseConversationInfo> rows = new ArrayList<>(adapter.getData());
        rows.remove(info);
        sortAndShow(rows);
    }

    /**
     * Pin state here lives only in the static PINNED set, so it is gone when the process ends.
     * EaseUI instead stores the pin time in the conversation's ext field, so pins outlast a
     * restart.
     */
    private void setPinned(EaseConversationInfo info, boolean pinned) {
        info.setTop(pinned);
        if (info.getInfo() instanceof EMConversation) {
            String id = ((EMConversation) info.getInfo()).conversationId();
            if (pinned) {
                PINNED.add(id);
            } else {
                PINNED.remove(id);
            }
        }
        sortAndShow(new ArrayList<>(adapter.getData()));
    }

    private void sortAndShow(List<EaseConversationInfo> rows) {
        Collections.sort(rows, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getTimestamp(), a.getTimestamp()));
        adapter.setData(rows);
        host.notifyAllChange();
    }

    private boolean showMenu(View anchor, int position) {
        EaseConversationInfo info = adapter.getItem(position);
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        popup.getMenu().add(Menu.NONE, R.id.em_ease_conversation_delete, 0, "删除会话");
        if (info.isTop()) {
            popup.getMenu().add(Menu.NONE, R.id.em_ease_conversation_cancel_top, 1, "取消置顶");
        } else {
            popup.getMenu().add(Menu.NONE, R.id.em_ease_conversation_top, 1, "置顶");
        }
        popup.setOnMenuItemClickListener(item -> host.onMenuItemClick(item, position));
        popup.show();
        return true;
    }

    private static String titleOf(EMConversation conversation) {
        String id = conversation.conversationId();
        EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
        return group != null && !id.equals(group.getGroupName()) ? group.getGroupName() : EaseUserUtils.getDisplayName(id);
    }

    private static String lastTextOf(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        if (last == null) {
            return "";
        }
        if (last.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) last.getBody()).getMessage();
        }
        return last.getType() == EMMessage.Type.IMAGE ? "[图片]" : "[消息]";
    }

    private final class ConversationAdapter extends EaseBaseRecyclerViewAdapter<EaseConversationInfo> {
        @Override
        @SuppressWarnings("rawtypes")
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new ConversationHolder(row(parent.getContext()));
        }

        private View row(Context context) {
            int pad = Math.round(10 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            EaseImageView avatar = new EaseImageView(context);
            avatar.setShapeType(EaseImageView.SHAPE_CIRCLE);
            row.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            texts.addView(new TextView(context));
            texts.addView(new TextView(context));
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            side.addView(new TextView(context));
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            side.addView(unread);
            row.addView(side);
            return row;
        }
    }

    private static final class ConversationHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        private EaseImageView avatarView;
        private TextView nameView;
        private TextView messageView;
        private TextView timeView;
        private TextView unreadView;

        ConversationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            ViewGroup row = (ViewGroup) itemView;
            ViewGroup texts = (ViewGroup) row.getChildAt(1);
            ViewGroup side = (ViewGroup) row.getChildAt(2);
            avatarView = (EaseImageView) row.getChildAt(0);
            nameView = (TextView) texts.getChildAt(0);
            messageView = (TextView) texts.getChildAt(1);
            timeView = (TextView) side.getChildAt(0);
            unreadView = (TextView) side.getChildAt(1);
        }

        @Override
        public void setData(EaseConversationInfo item, int position) {
            itemView.setBackgroundColor(item.isTop() ? 0xFFF2F2F2 : Color.TRANSPARENT);
            if (!(item.getInfo() instanceof EMConversation)) {
                nameView.setText(String.valueOf(item.getInfo()));
                messageView.setText("");
                timeView.setText("");
                unreadView.setVisibility(View.GONE);
                return;
            }
            EMConversation conversation = (EMConversation) item.getInfo();
            nameView.setText(titleOf(conversation));
            messageView.setText(lastTextOf(conversation));
            timeView.setText(item.getTimestamp() > 0 ? DateFormat.format("MM-dd HH:mm", item.getTimestamp()) : "");
            int unread = conversation.getUnreadMsgCount();
            unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
            avatarView.setImageDrawable(null);
            EaseUserUtils.setUserAvatar(itemView.getContext(), conversation.conversationId(), avatarView);
        }
    }
}
