// Stand-in for the Hyphenate EaseUI kit's EaseChatMessageListLayout (EaseUI runs on the Hyphenate
// chat SDK, which needs native code and the vendor's IM servers): the messages of one conversation
// in a plain list (time, avatar, sender name in groups, text), sent ones mirrored to the right.
// Its presenter loads the newest page; scrolling to the top loads the page before it. Taps on
// avatars and bubbles go to the chat layout's listener.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.modules.chat.interfaces.IChatMessageListView;
import com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends FrameLayout implements IChatMessageListView {
    static final int PAGE_SIZE = 20;
    /** Messages further apart than this get a time line above them. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final EaseChatLayout host;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final MessageAdapter adapter = new MessageAdapter();
    private final List<EMMessage> messages = new ArrayList<>();
    private EaseChatMessagePresenterImpl presenter = new EaseChatMessagePresenterImpl();
    private EMConversation conversation;
    private int chatType;
    private boolean loadingMore;
    private boolean noMore;

    private Drawable avatarDefault;
    private int avatarShapeType;
    private int itemTextSize;
    private int itemTextColor;
    private boolean itemTextColorSet;
    private Drawable timeBackground;
    private int timeTextSize;
    private int timeTextColor;
    private boolean timeTextColorSet;

    EaseChatMessageListLayout(Context context, EaseChatLayout host) {
        super(context);
        this.host = host;
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The kit loads older pages with a pull-to-refresh gesture, not by scrolling past
                // the top.
                if (dy < 0 && !view.canScrollVertically(-1)) {
                    loadMore();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        presenter.attachView(this);
    }

    void init(EMConversation conversation, int chatType) {
        this.conversation = conversation;
        this.chatType = chatType;
        presenter.setupWithConversation(conversation);
    }

    public void setPresenter(EaseChatMessagePresenterImpl presenter) {
        this.presenter.detachView();
        this.presenter = presenter;
        presenter.attachView(this);
        presenter.setupWithConversation(conversation);
    }

    /** Loads the newest page of the conversation; nothing without one (logged out). */
    void loadDefaultData() {
        if (conversation != null) {
            noMore = false;
            presenter.loadLocalMessages(PAGE_SIZE);
        }
    }

    /** Reloads the newest messages and scrolls to the last one. */
    public void refreshToLatest() {
        // Any older pages loaded by scrolling are dropped, since the list is replaced by the
        // newest PAGE_SIZE messages; the kit's list keeps every message already loaded and only
        // scrolls to the last one.
        loadDefaultData();
    }

    private void loadMore() {
        if (conversation == null || loadingMore || noMore || messages.isEmpty()) {
            return;
        }
        loadingMore = true;
        presenter.loadMoreLocalMessages(messages.get(0).getMsgId(), PAGE_SIZE);
    }

    public boolean isGroupChat() {
        return chatType == 2;
    }

    public void setAvatarDefaultSrc(Drawable drawable) {
        avatarDefault = drawable;
        adapter.notifyDataSetChanged();
    }

    public void setAvatarShapeType(int shapeType) {
        avatarShapeType = shapeType;
        adapter.notifyDataSetChanged();
    }

    /** Text size of the bubbles, in pixels. */
    public void setItemTextSize(int size) {
        itemTextSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        itemTextColorSet = true;
        adapter.notifyDataSetChanged();
    }

    public void setTimeBackground(Drawable drawable) {
        timeBackground = drawable;
        adapter.notifyDataSetChanged();
    }

    /** Text size of the time lines, in pixels. */
    public void setTimeTextSize(int size) {
        timeTextSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setTimeTextColor(int color) {
        timeTextColor = color;
        timeTextColorSet = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.detachView();
        super.onDetachedFromWindow();
    }

    private void show(List<EMMessage> list, boolean toEnd) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        if (toEnd && !messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    private void prepend(List<EMMessage> older) {
        loadingMore = false;
        messages.addAll(0, older);
        adapter.notifyItemRangeInserted(0, older.size());
    }

    @Override
    public void loadLocalMsgSuccess(List<EMMessage> list) {
        show(list, true);
    }

    @Override
    public void loadNoLocalMsg() {
        show(new ArrayList<EMMessage>(), false);
    }

    @Override
    public void loadMoreLocalMsgSuccess(List<EMMessage> list) {
        prepend(list);
    }

    @Override
    public void loadNoMoreLocalMsg() {
        loadingMore = false;
        noMore = true;
    }

    @Override
    public void loadMoreLocalHistoryMsgSuccess(List<EMMessage> list, EMConversation.EMSearchDirection direction) {
        if (direction == EMConversation.EMSearchDirection.UP) {
            prepend(list);
        } else {
            messages.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadNoMoreLocalHistoryMsg() {
        loadNoMoreLocalMsg();
    }

    @Override
    public void loadServerMsgSuccess(List<EMMessage> list) {
        show(list, true);
    }

    @Override
    public void loadMoreServerMsgSuccess(List<EMMessage> list) {
        prepend(list);
    }

    @Override
    public void loadMsgFail(int error, String message) {
        loadingMore = false;
        host.reportError(error, message);
    }

    /**
     * Pictures show only placeholder text, custom messages show their event name in brackets, and
     * any other body, voice or file included, gives an empty bubble; the kit draws a separate view
     * for each message type.
     */
    static String textOf(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMImageMessageBody) {
            return "[图片]";
        }
        if (message.getBody() instanceof EMCustomMessageBody) {
            return "[" + ((EMCustomMessageBody) message.getBody()).event() + "]";
        }
        return "";
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            EMMessage message = messages.get(position);
            long previous = position > 0 ? messages.get(position - 1).getMsgTime() : 0;
            holder.bind(message, position == 0 || message.getMsgTime() - previous > TIME_GAP);
        }
    }

    private final class MessageHolder extends RecyclerView.ViewHolder {
        final TextView timeView;
        final LinearLayout row;
        final EaseImageView avatarView;
        final TextView nameView;
        final TextView bubbleView;

        MessageHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout item = (LinearLayout) itemView;
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding(dp(8), dp(4), dp(8), dp(4));
            item.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            timeView = new TextView(context);
            timeView.setPadding(dp(6), dp(2), dp(6), dp(2));
            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            timeParams.gravity = Gravity.CENTER_HORIZONTAL;
            item.addView(timeView, timeParams);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            avatarView = new EaseImageView(context);
            row.addView(avatarView, new LinearLayout.LayoutParams(dp(40), dp(40)));
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(dp(8), 0, dp(8), 0);
            nameView = new TextView(context);
            bubbleView = new TextView(context);
            column.addView(nameView);
            column.addView(bubbleView);
            row.addView(column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            item.addView(row);
        }

        void bind(EMMessage message, boolean showTime) {
            String from = message.getFrom();
            boolean sent = from != null && from.equals(EMClient.getInstance().getCurrentUser());
            timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
            // Every time line is printed in full to the minute; the kit formats times relative to
            // the current day.
            timeView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getMsgTime()));
            timeView.setBackground(timeBackground);
            if (timeTextSize > 0) {
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
            }
            if (timeTextColorSet) {
                timeView.setTextColor(timeTextColor);
            }
            row.setLayoutDirection(sent ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            avatarView.setShapeType(avatarShapeType);
            avatarView.setImageDrawable(avatarDefault);
            EaseUserUtils.setUserAvatar(getContext(), from, avatarView);
            nameView.setVisibility(isGroupChat() && !sent ? View.VISIBLE : View.GONE);
            nameView.setText(EaseUserUtils.getDisplayName(from));
            String text = textOf(message);
            // A failed send is marked only by text appended to the bubble; the kit shows a status
            // icon beside the bubble that offers a resend.
            if (message.status() == EMMessage.Status.FAIL) {
                text = text + "（发送失败）";
            }
            bubbleView.setText(text);
            bubbleView.setGravity(sent ? Gravity.END : Gravity.START);
            if (itemTextSize > 0) {
                bubbleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            }
            if (itemTextColorSet) {
                bubbleView.setTextColor(itemTextColor);
            }
            avatarView.setOnClickListener(v -> host.onAvatarClick(from));
            avatarView.setOnLongClickListener(v -> {
                host.onAvatarLongClick(from);
                return true;
            });
            bubbleView.setOnClickListener(v -> host.onBubbleClick(message));
            bubbleView.setOnLongClickListener(v -> host.onBubbleLongClick(v, message));
        }
    }
}
