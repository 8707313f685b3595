// Stand-in for the Hyphenate EaseUI kit's EaseChatFragment (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): a chat screen over the in-memory IM
// service. Its arguments name the conversation ("conversationId") and the kind of chat
// ("chatType": 1 one-to-one, 2 group, 3 chat room); opening a group chat joins the logged-in user
// to the group. It shows the newest messages, marks them read, and sends text and camera pictures.
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.PathUtil;

import java.io.File;

public class EaseChatFragment extends Fragment implements OnChatLayoutListener {
    protected static final int REQUEST_CODE_CAMERA = 2;

    protected Activity mContext;
    protected String conversationId;
    protected int chatType = 1;
    protected File cameraFile;
    private EaseChatLayout chatLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mContext = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("conversationId");
            chatType = args.getInt("chatType", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public EaseChatLayout getChatLayout() {
        return chatLayout;
    }

    protected void initView() {
        // A group chat joins the current user to the group before the layout binds to it; the
        // kit's chat fragment joins no group when it opens.
        if (chatType == 2) {
            EMClient.getInstance().groupManager().joinGroup(conversationId, EaseUserUtils.getDisplayName(conversationId));
        }
        chatLayout.init(conversationId, chatType);
        chatLayout.setOnChatLayoutListener(this);
    }

    protected void initData() {
        chatLayout.loadDefaultData();
        EMConversation conversation = chatLayout.getConversation();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    protected boolean checkSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Opens the camera; the picture is sent when it comes back. */
    protected void selectPicFromCamera() {
        if (!checkSdCardExist()) {
            return;
        }
        cameraFile = new File(PathUtil.getInstance().getImagePath(),
                EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, EaseCompat.getUriForFile(getContext(), cameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK
                && cameraFile != null && cameraFile.isFile() && chatLayout != null) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
            message.setBody(new EMImageMessageBody(cameraFile));
            chatLayout.sendMessage(message);
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // Only the picture item does anything here, and it opens the camera; in the kit that item
        // picks from the gallery, and the camera, video, file and location items each have their
        // own handler.
        if (itemId == R.id.extend_item_picture) {
            selectPicFromCamera();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChatSuccess(EMMessage message) {
    }

    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void translateMessageSuccess(EMMessage message) {
    }

    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }
}
