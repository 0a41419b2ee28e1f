/*
 * Empty marker interface taken by the longest BaseViewHolder constructor.
 */
package velnero.codeblock.com.velnero.adapter;

public interface ItemMarker {
}
