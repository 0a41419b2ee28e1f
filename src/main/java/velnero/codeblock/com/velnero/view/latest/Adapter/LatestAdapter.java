package velnero.codeblock.com.velnero.view.latest.Adapter;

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
import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.focusing.R;

/**
 * Adapter for the latest-videos list. Each row is a LatestViewHolder showing one SearchResult.
 */
public class LatestAdapter extends BaseRecyclerAdapter {
    public LatestAdapter(Context context) {
        super(context);
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder}.
     * <p>
     * This new RecyclerView.ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new RecyclerView.ViewHolder that holds a View of the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout, so viewType has no effect on what is
        // created.
        return newLatestViewHolder(parent, viewType);
    }

    public LatestViewHolder newLatestViewHolder(ViewGroup parent, int viewType){
        // The listeners are captured when the holder is built. One set on the adapter later does
        // not reach holders that already exist.
        return new LatestViewHolder( getContext(), parent, itemClickListener, itemLongClickListener);
    }

    public class LatestViewHolder extends BaseViewHolder{
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.rel_wrapper) RelativeLayout relWrapper;

        public LatestViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
            super(context, parent, R.layout.item_video_list, itemClickListener);
            // Binding must come before the listeners below, because relWrapper is null until it
            // runs.
            ButterKnife.bind(this, itemView);
            relWrapper.setOnLongClickListener(view -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(getAdapterPosition());
                }
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            });

            relWrapper.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }

        protected void bindItem(SearchResult item) {
            // A thumbnail loads only for a non-empty URL. Otherwise the recycled row's earlier
            // image, and any load still on its way to it, is cleared.
            if(!TextUtils.isEmpty(item.getSnippet().getThumbnails().getDefaultThumbnail().getUrl())){
                Picasso.get().load(item.getSnippet().getThumbnails().getDefaultThumbnail().getUrl()).into(ivThumbnail);
            }else{
                Picasso.get().cancelRequest(ivThumbnail);
                ivThumbnail.setImageDrawable(null);
            }
            String title = item.getSnippet().getTitle();
            String content = item.getSnippet().getDescription();
            tvTitle.setText(title);
            tvContent.setText(content);
        }

        @Override
        protected void bind(Object data) {
            // Every item given to this holder must be a SearchResult, or the cast throws
            // ClassCastException.
            bindItem((SearchResult) data);
        }
    }
}
