/*
 * Binds a RecyclerView grid of picked LocalMedia items and an optional add cell at the end. The
 * item count and the view type both come from list.size() and selectMax: the position equal to
 * list.size() is the add cell, which exists only while the list is below the limit. Picture clicks
 * go to the picker library's OnItemClickListener with their current position. The delete button
 * changes the shared list and then redraws.
 */
package com.beldanix.xg.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.beldanix.xg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures. While fewer than selectMax are picked, a last "add" cell opens the
 * picker through onAddPicClickListener. Each picture cell has a delete button that removes it from
 * the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the add cell at the end. Both types inflate the same layout and differ only in
     * how onBindViewHolder fills it.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper limit on pictures. Once list.size() reaches it, getItemCount drops the add cell. The
     * default is 9 until setSelectMax is called.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击“添加图片”格子
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself (not a copy): a delete in the grid removes the picture from
     * that list too.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells with the last one as the add cell, and 9
        // pictures give 9 cells. A list longer than selectMax still shows every picture.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Cells are recycled, so any pending Glide load from a former picture cell is cleared
            // first; otherwise it could finish later and overwrite the camera icon.
            Glide.with(holder.ivPicture).clear(holder.ivPicture);
            holder.ivPicture.setImageResource(R.mipmap.icon_camera);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
            // Removes the delete listener left over from a recycled picture cell.
            holder.ivDelete.setOnClickListener(null);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.tvAdd.setVisibility(View.GONE);
        LocalMedia media = list.get(position);
        Glide.with(holder.ivPicture)
                .load(getShowPath(media))
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(holder.ivPicture);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because
            // earlier deletions shift the items and make the bound position stale.
            int index = holder.getAdapterPosition();
            // Ignores clicks that arrive after the holder has been detached or after the list has
            // shrunk.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // The "add" cell may come back, so the whole grid is redrawn.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Uses the same click-time lookup as delete, so the index passed on matches the
            // current list.
            int index = holder.getAdapterPosition();
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(v, index);
            }
        });
    }

    /**
     * The compressed copy when there is one, else the cropped one, else the original path.
     */
    private String getShowPath(LocalMedia media) {
        // Each flag is checked together with a non-empty path, so a flagged item that has no such
        // path falls through to the next choice.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;
        TextView tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.ivGridPicture);
            ivDelete = itemView.findViewById(R.id.ivGridDelete);
            tvAdd = itemView.findViewById(R.id.tvGridAdd);
        }
    }
}
