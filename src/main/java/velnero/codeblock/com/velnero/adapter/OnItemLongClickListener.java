/*
 * Callback that receives the adapter position of a long-pressed row.
 */
package velnero.codeblock.com.velnero.adapter;

public interface OnItemLongClickListener {
    public void onItemLongClick(int position);
}
