/*
 * Shows EaseUser rows in a RecyclerView using the shared contact-row layout. getViewHolder creates
 * one holder per row. initView caches that row's child views, and setData fills in each row's name
 * and avatar. No row here ever shows the letter header, so the list is shown flat, in the order
 * the adapter's items are in.
 */
package com.cyverio.dfen.chat.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyverio.dfen.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

public class PickAllUserAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself; mContext
        // is the context held by the base adapter.
        return new PickAllUserAdapter.PickAllUserViewHolder(LayoutInflater.from(mContext).inflate(R.layout.uikit_item_contact_list, parent, false));
    }

    public class PickAllUserViewHolder extends ViewHolder<EaseUser> {
        public TextView headerView;
        public EaseImageView avatarView;
        public TextView nameView;
        public TextView subtitleView;
        public TextView timeView;

        public PickAllUserViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            headerView = findViewById(R.id.header);
            avatarView = findViewById(R.id.iv_avatar);
            nameView = findViewById(R.id.tv_name);
            subtitleView = findViewById(R.id.tv_subtitle);
            timeView = findViewById(R.id.tv_time);
        }

        @Override
        public void setData(EaseUser item, int position) {
            // The letter is only used in the log line; the header is hidden on every row whatever
            // letter the nickname yields.
            String header = EaseCommonUtils.getLetter(item.getNickname());
            Log.e("TAG", "GroupContactAdapter header = " + header);
            headerView.setVisibility(View.GONE);
            nameView.setText(item.getNickname());
            // The avatar comes from the item's own avatar value through showUserAvatar, whereas
            // PickUserAdapter looks it up by username.
            EaseUserUtils.showUserAvatar(mContext, item.getAvatar(), avatarView);
        }
    }


}
