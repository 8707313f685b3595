/*
 * Shows EaseUser rows in the same contact-row layout as PickAllUserAdapter, but groups them under
 * letter headers. setData compares a row's letter with the letter of the item just before it. So
 * the items must already be sorted by that letter for each letter to head exactly one block. The
 * avatar is resolved from the username rather than from a stored avatar value.
 */
package com.cyverio.dfen.chat.ui.adapter;

import android.text.TextUtils;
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

public class PickUserAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PickUserAdapter.PickUserViewHolder(LayoutInflater.from(mContext).inflate(R.layout.uikit_item_contact_list, parent, false));
    }

    public class PickUserViewHolder extends ViewHolder<EaseUser>{
        public TextView headerView;
        public EaseImageView avatarView;
        public TextView nameView;
        public TextView subtitleView;
        public TextView timeView;

        public PickUserViewHolder(@NonNull View itemView) {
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
            String header = EaseCommonUtils.getLetter(item.getNickname());
            Log.e("TAG", "GroupContactAdapter header = " + header);
            // Holders are recycled, so the header is reset to hidden first; otherwise a reused row
            // that once headed a group would keep showing its old letter.
            headerView.setVisibility(View.GONE);
            // Show the letter header only at the start of each letter group
            if (position == 0 || (header != null && !header.equals(EaseCommonUtils.getLetter(getItem(position - 1).getNickname())))){
                // Position 0 always enters this block, so an empty letter there must keep the
                // header hidden rather than show a blank bar.
                if (TextUtils.isEmpty(header)){
                    headerView.setVisibility(View.GONE);
                }else {
                    headerView.setVisibility(View.VISIBLE);
                    headerView.setText(header);
                }
            }
            nameView.setText(item.getNickname());
            // The avatar is looked up from the username through setUserAvatar, not from
            // getAvatar().
            EaseUserUtils.setUserAvatar(mContext, item.getUsername(), avatarView);
        }
    }
}
