/*
 * Shows favorite items in a RecyclerView, with one FavoriteViewHolder per row built on the
 * item_favorite_list layout. ButterKnife fills each holder's views, and its wrapper layout passes
 * taps and long presses, by adapter position, to the listeners the base adapter holds. Binding a
 * row draws the FavoriteItem's thumbnail with Picasso and sets its title and content text.
 */
package velnero.codeblock.com.velnero.view.favorite.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import velnero.codeblock.com.velnero.adapter.BaseRecyclerAdapter;
import velnero.codeblock.com.velnero.adapter.BaseViewHolder;
import velnero.codeblock.com.velnero.adapter.OnItemClickListener;
import velnero.codeblock.com.velnero.adapter.OnItemLongClickListener;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.model.search.FavoriteItem;

public class FavoriteAdapter extends BaseRecyclerAdapter {

    public FavoriteAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return newFavoriteViewHolder(parent, viewType);
    }
    public FavoriteViewHolder newFavoriteViewHolder(ViewGroup parent, int viewType) {
        // The listeners are read here, when each holder is created, and the lambdas in the holder
        // keep those references. Listeners must therefore be set before the first rows are built,
        // or those rows keep the earlier, possibly null, ones.
        return new FavoriteViewHolder(getContext(), parent, itemClickListener, itemLongClickListener);
    }

    public class FavoriteViewHolder extends BaseViewHolder<FavoriteItem> {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rel_wrapper)
        RelativeLayout relWrapper;

        public FavoriteViewHolder(Context context, ViewGroup parent,
                                  OnItemClickListener itemClickListener,
                                  OnItemLongClickListener itemLongClickListener
        ) {
            super(context, parent, R.layout.item_favorite_list, itemClickListener, itemLongClickListener);
            // Must run after super has inflated the layout into itemView, because relWrapper is
            // used just below.
            ButterKnife.bind(this, itemView);

            // Returning true consumes the long press, so no click is also delivered for it.
            relWrapper.setOnLongClickListener(view -> {
                if (itemLongClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed or laid out, and that value is passed on unchanged.
                    itemLongClickListener.onItemLongClick(getAdapterPosition());
                }
                return true;
            });

            relWrapper.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }


        @Override
        protected void bind(FavoriteItem favoriteItem) {
            bindItem(favoriteItem);
        }
        protected void bindItem(FavoriteItem item) {
            // A null or empty URL skips the load and clears the recycled row's earlier image.
            if (!TextUtils.isEmpty(item.getThumbnail()))
                Picasso.get()
                        .load(item.getThumbnail())
                        .into(ivThumbnail);
            else {
                // Cancelling stops an earlier, still-running load for this recycled view from
                // filling it after it has been cleared.
                Picasso.get().cancelRequest(ivThumbnail);
                ivThumbnail.setImageDrawable(null);
            }
            String title = item.getTitle();
            String content = item.getContent();
            // A null title or content shows as empty text.
            tvTitle.setText(title);
            tvContent.setText(content);
        }
    }

}
