/*
 * Generic RecyclerView adapter that inflates a data-binding layout per item, puts the item into
 * one binding variable, and can track a single selected row. Callers hand over the list through
 * the put and range methods, which store the reference and fire the matching notify call. The view
 * type doubles as the layout id, which subclasses can vary per item through getItemLayout.
 */
package com.beldanix.xg.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.bean.entity.SelectEntity;
import com.beldanix.xg.interfaces.OnRvItemClickListener;

import java.util.List;

public class UniversalAdapter<T> extends RecyclerView.Adapter<UniversalAdapter.BaseViewHolder> {
    private OnRvItemClickListener mOnItemClickListener;
    private int defaultLayout;
    private int brId;
    private boolean isSelectEnable; //是否可以选择
    /**
     * -1 means no row is selected; only the three-argument constructor turns selection on and
     * seeds it.
     */
    private int selectedPosition = -1;

    public UniversalAdapter(int defaultLayout, int brId) {
        this.defaultLayout = defaultLayout;
        this.brId = brId;
        isSelectEnable = false;
        selectedPosition = -1;
    }

    public UniversalAdapter(int selectedPosition, int defaultLayout, int brId) {
        this.defaultLayout = defaultLayout;
        this.brId = brId;
        isSelectEnable = true;
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnRvItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The returned layout id is also the view type, so onCreateViewHolder inflates whatever id
     * this returns.
     */
    public int getItemLayout(T itemData) {
        return defaultLayout;
    }

    protected List<T> itemDatas;

    /**
     * The caller's list reference is kept, so later changes to that list appear after the next
     * notify.
     */
    public void putOrNotifyItemDatas(List<T> itemDatas) {
        this.itemDatas = itemDatas;
        notifyDataSetChanged();
    }


    public void onItemRangeChanged(List<T> itemDatas, int start, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeChanged(start, itemCount);
    }

    public void onItemRangeChanged(int start, int itemCount) {
        notifyItemRangeChanged(start, itemCount);
    }

    public void onItemRangeInserted(List<T> itemDatas, int start, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeInserted(start, itemCount);
    }

    public void onItemRangeRemoved(int start, int itemCount) {
        itemDatas.remove(start);
        notifyItemRemoved(start);
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount reports 0 while itemDatas is null, so this is not reached before a list is
        // set.
        return getItemLayout(itemDatas.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.binding.setVariable(brId, itemDatas.get(position));
        // The flag is written into the item itself on each bind: selecting row 2 after row 0
        // rebinds every row, so row 0 becomes false and row 2 true.
        if (isSelectEnable && itemDatas.get(position) instanceof SelectEntity) {
            ((SelectEntity) itemDatas.get(position)).setSelect(position == selectedPosition);
        }
        // The row's position is read at click time, as removals shift rows after this bind. A click
        // records it as selected and redraws all rows so the old selection clears.
        holder.itemView.setOnClickListener(view -> {
            int clicked = holder.getLayoutPosition();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClock(view, clicked, itemDatas.get(clicked));
            }
            if (isSelectEnable) {
                this.selectedPosition = clicked;
                notifyDataSetChanged();
            }
        });
        // Applies the bound item now rather than on the next frame, so the row is measured with
        // its data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas == null ? 0 : itemDatas.size();
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
