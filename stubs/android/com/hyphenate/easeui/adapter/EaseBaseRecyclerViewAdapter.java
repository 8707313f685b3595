// Stand-in for the Hyphenate EaseUI kit's EaseBaseRecyclerViewAdapter (EaseUI runs on the Hyphenate
// chat SDK, which needs native code and the vendor's IM servers): a list adapter whose subclasses
// make one ViewHolder per row; the holder finds its views in initView and fills them in setData.
// With no items and an empty layout set, it shows that layout as its only row.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder> {
    private static final int VIEW_TYPE_EMPTY = -1;

    protected Context mContext;
    private final List<T> data = new ArrayList<>();
    private int emptyLayoutId;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    /** Makes the holder for one row. */
    @SuppressWarnings("rawtypes")
    public abstract ViewHolder getViewHolder(ViewGroup parent, int viewType);

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    data.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The layout shown while there are no items (0 for none). */
    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() && emptyLayoutId != 0 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? VIEW_TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(mContext).inflate(emptyLayoutId, parent, false));
        }
        return getViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            return;
        }
        holder.setData(data.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, at);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int at = holder.getAdapterPosition();
            return itemLongClickListener != null && at != RecyclerView.NO_POSITION
                    && itemLongClickListener.onItemLongClick(v, at);
        });
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void setData(T item, int position);

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }
    }

    private static final class EmptyViewHolder extends ViewHolder<Object> {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
        }

        @Override
        public void setData(Object item, int position) {
        }
    }
}
