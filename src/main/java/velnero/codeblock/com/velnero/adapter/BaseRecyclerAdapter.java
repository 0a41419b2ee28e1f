/*
 * Base RecyclerView adapter that keeps its rows in an internal list and passes each row to the
 * holder's bind method, while subclasses create the view holders. Callers change the list with
 * addItems or clear and then call notifyDataChanged, because neither change tells the RecyclerView
 * itself.
 */
package velnero.codeblock.com.velnero.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Created empty in the constructor and never replaced, so getItemCount never reads a null
     * list.
     */
    private List<T> items;
    private Context context;
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null argument empties the list instead of adding to it: three stored rows plus null leaves
     * zero.
     */
    public void addItems(ArrayList<T> arrayList) {
        if(arrayList != null) {
            items.addAll(arrayList);
        }else {
            items.clear();
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        if(vh == null) {
            return;
        }
        T item = getItem(position);
        vh.bind(item);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener=listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener=listener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public Context getContext() {
        return context;
    }

    public void clear() {
        items.clear();
    }

    public void notifyDataChanged() {
        super.notifyDataSetChanged();
    }
}
