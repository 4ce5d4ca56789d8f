/*
 * Generic data-binding RecyclerView adapter: each row is inflated from one layout, and the row's
 * item is bound to the layout variable brId. Subclasses call this onBindViewHolder first and then
 * fill in any views the binding does not cover.
 */
package com.beldanix.xg.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class BaseBindingAdapter<T> extends BaseByRecyclerViewAdapter <T, BaseBindingAdapter.BaseBindingHolder<T>> {

    private int mLayoutId;
    private int brId;

    public BaseBindingAdapter(int layoutId, int brId) {
        mLayoutId = layoutId;
        this.brId = brId;
    }

    @Override
    public BaseBindingHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseBindingHolder<T>(parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setVariable(brId, getData().get(position));
        // Applies the binding now rather than on the next frame, so views set by subclasses
        // afterwards are not overwritten and recycled rows show no stale data.
        holder.binding.executePendingBindings();
    }

    public static class BaseBindingHolder<T> extends BaseByViewHolder<T> {
        /**
         * Field initialisers run after the super constructor has stored itemView, so this finds
         * the binding created by the inflate call.
         */
        public ViewDataBinding binding = DataBindingUtil.getBinding(itemView);

        public BaseBindingHolder(ViewGroup viewGroup, int layoutId) {
            super(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false).getRoot());
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position) {

        }
    }
}
