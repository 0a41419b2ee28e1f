/*
 * Callback that receives the adapter position of a clicked row.
 */
package velnero.codeblock.com.velnero.adapter;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
