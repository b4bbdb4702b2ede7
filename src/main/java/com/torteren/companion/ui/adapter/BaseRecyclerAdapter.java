/*
 * Keeps an in-memory list of rows for a RecyclerView and tells the view which rows changed after
 * each add, remove or replace. onBindViewHolder only attaches a click listener that looks up the
 * row's item and passes it on. Subclasses create the holders and fill the rows themselves. Each
 * holder keeps the binding whose root is its item view.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are data-binding layouts; a tap on a row goes to the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    protected final LayoutInflater mLayoutInflater;
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Subclasses that override this must call super, or their rows stop reporting clicks. The
     * listener is read when the tap happens, so it can be set after the rows are bound.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, getItem(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Returns the backing list itself. Edits made through it trigger no notify call, so the view
     * is not told about them.
     */
    public List<T> getAllDatas() {
        return mDatas;
    }

    public void addItem(T item) {
        mDatas.add(item);
        // The new item's index is size minus one. For example, a list of 3 after the add notifies
        // position 2.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void reMoveItem(T item) {
        // indexOf matches by equals, so only the first equal item is removed. An item not in the
        // list gives -1 and nothing happens.
        int position = mDatas.indexOf(item);
        if (position >= 0) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addAllAndClear(List<T> items) {
        mDatas.clear();
        // Passing an empty list clears the rows. ArrayList.addAll throws on null, but only after
        // the clear has already run.
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getViewDataBinding() {
            return binding;
        }
    }
}
