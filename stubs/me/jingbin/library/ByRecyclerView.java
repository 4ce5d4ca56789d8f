// Stand-in for ByRecyclerView (me.jingbin.library): a RecyclerView with load-more at the bottom, item clicks and an empty view.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadingMore;
    private OnItemClickListener mItemClickListener;
    /**
     * The adapter given to setAdapter; while it is empty and the empty view is on, the
     * RecyclerView shows mEmptyAdapter instead.
     */
    private Adapter mUserAdapter;
    private final EmptyAdapter mEmptyAdapter = new EmptyAdapter();
    private int mEmptyLayoutId;
    private boolean mEmptyEnabled;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    private final View.OnClickListener mItemClick = v -> {
        int position = getChildAdapterPosition(v);
        if (mItemClickListener != null && position != NO_POSITION && getAdapter() == mUserAdapter) {
            mItemClickListener.onClick(v, position);
        }
    };

    public ByRecyclerView(Context context) {
        this(context, null);
    }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrolled down to the end of the list
                if (dy > 0 && !canScrollVertically(1) && mLoadMoreListener != null && !mLoadingMore
                        && getAdapter() == mUserAdapter) {
                    // The library also shows a loading footer row while more is loaded; this stub
                    // adds no row and only calls the listener, once per reach of the end until
                    // loadMoreComplete.
                    mLoadingMore = true;
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (mItemClickListener != null && getAdapter() == mUserAdapter) {
                    view.setOnClickListener(mItemClick);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mUserAdapter != null) mUserAdapter.unregisterAdapterDataObserver(mObserver);
        mUserAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        super.setAdapter(adapter);
        updateEmptyView();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Ends the current load-more, so reaching the end again asks for more.
     */
    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        if (getAdapter() != mUserAdapter) return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(mItemClick);
        }
    }

    /**
     * Shows this layout in place of the rows while the adapter is empty.
     */
    public void setEmptyView(int layoutResId) {
        mEmptyLayoutId = layoutResId;
        mEmptyEnabled = true;
        mEmptyAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        mEmptyEnabled = enabled;
        updateEmptyView();
    }

    private void updateEmptyView() {
        boolean showEmpty = mEmptyEnabled && mEmptyLayoutId != 0 && mUserAdapter != null
                && mUserAdapter.getItemCount() == 0;
        Adapter wanted = showEmpty ? mEmptyAdapter : mUserAdapter;
        if (getAdapter() != wanted) {
            super.setAdapter(wanted);
        }
    }

    private class EmptyAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutId, parent, false);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemViewType(int position) {
            return mEmptyLayoutId;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
