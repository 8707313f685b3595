// Stand-in for the Hyphenate EaseUI kit's EaseChatInputMenu (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): the input under a chat, made of plain
// views: a voice button, the text box, a "+" button that opens the row of extra items, and a send
// button. The stand-in records no voice; a press on the voice button is only offered to the
// host's onRecordTouch. It has no emoji panel.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.modules.chat.interfaces.IChatEmojiconMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

public class EaseChatInputMenu extends LinearLayout {
    private final EaseChatLayout host;
    private final Button voiceButton;
    private final EditText editText;
    private final LinearLayout extendRow;
    private final HorizontalScrollView extendPanel;

    private final IChatPrimaryMenu primaryMenu = new IChatPrimaryMenu() {
        @Override
        public void setMenuShowType(EaseInputMenuStyle style) {
            voiceButton.setVisibility(style == EaseInputMenuStyle.DISABLE_VOICE ? GONE : VISIBLE);
        }

        @Override
        public EditText getEditText() {
            return editText;
        }
    };

    private final IChatExtendMenu extendMenu = new IChatExtendMenu() {
        @Override
        public void clear() {
            extendRow.removeAllViews();
        }

        @Override
        public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
            TextView item = new TextView(getContext());
            item.setId(itemId);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(12), dp(8), dp(12), dp(8));
            try {
                item.setText(nameRes);
            } catch (RuntimeException missing) {
                item.setText(String.valueOf(itemId));
            }
            try {
                Drawable icon = getContext().getDrawable(drawableRes);
                item.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            } catch (RuntimeException missing) {
                // shown with its name only
            }
            item.setOnClickListener(v -> {
                extendPanel.setVisibility(GONE);
                host.onExtendMenuItemClick(v, itemId);
            });
            extendRow.addView(item);
        }
    };

    EaseChatInputMenu(Context context, EaseChatLayout host) {
        super(context);
        this.host = host;
        setOrientation(VERTICAL);

        LinearLayout primaryRow = new LinearLayout(context);
        primaryRow.setOrientation(HORIZONTAL);
        primaryRow.setGravity(Gravity.CENTER_VERTICAL);
        voiceButton = new Button(context);
        voiceButton.setText("语音");
        // Only the down event reaches onRecordTouch, its answer is ignored and every touch is
        // consumed; the kit hands the whole press, through to release, to its voice recorder.
        voiceButton.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                host.onRecordTouch(v, event);
            }
            return true;
        });
        editText = new EditText(context);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                host.onInputTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Button moreButton = new Button(context);
        moreButton.setText("+");
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (!text.trim().isEmpty()) {
                editText.setText("");
                host.sendTextMessage(text);
            }
        });
        primaryRow.addView(voiceButton);
        primaryRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        primaryRow.addView(moreButton);
        primaryRow.addView(sendButton);

        extendRow = new LinearLayout(context);
        extendRow.setOrientation(HORIZONTAL);
        extendPanel = new HorizontalScrollView(context);
        extendPanel.addView(extendRow);
        extendPanel.setVisibility(GONE);
        moreButton.setOnClickListener(v ->
                extendPanel.setVisibility(extendPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));

        addView(primaryRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(extendPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public IChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    /** The stand-in input has no emoji panel. */
    public IChatEmojiconMenu getEmojiconMenu() {
        // Callers get null here and must check for it before use, where the kit's menu returns its
        // emoji panel.
        return null;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
