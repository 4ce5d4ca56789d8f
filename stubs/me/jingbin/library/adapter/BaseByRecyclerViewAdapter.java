// Stand-in for ByRecyclerView (me.jingbin.library.adapter): an adapter over a list of items, each bound by its holder.
package me.jingbin.library.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {

    private List<T> mData = new ArrayList<>();

    public BaseByRecyclerViewAdapter() {
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.onBaseBindView(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Never null.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends the items.
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }
}
