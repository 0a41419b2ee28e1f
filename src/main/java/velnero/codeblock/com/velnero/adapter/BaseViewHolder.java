/*
 * Base holder that inflates its row layout from a resource id and leaves filling the row to
 * subclasses through bind, which the base adapter calls with each position's item.
 */
package velnero.codeblock.com.velnero.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context context;

    public BaseViewHolder(Context context, ViewGroup parent, int resId, OnItemClickListener listener) {
        this(context, parent, resId,listener,null,null);
    }

    public BaseViewHolder(Context context, ViewGroup parent, int resId, OnItemClickListener listener, OnItemLongClickListener longListener) {
        this(context, parent, resId,listener,longListener,null);
    }

    public BaseViewHolder(Context context, ViewGroup parent, int resId, OnItemClickListener listener, OnItemLongClickListener longListener, ItemMarker marker) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        super(LayoutInflater.from(context).inflate(resId, parent, false));
        this.context = context;
    }

    protected abstract void bind(T data);
}
