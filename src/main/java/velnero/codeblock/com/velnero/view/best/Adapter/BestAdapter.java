/*
 * Supplies RecyclerView rows for search results. The adapter builds one BestViewHolder per row,
 * which inflates the item_video_list layout through the base holder and fills a thumbnail, title
 * and description from one SearchResult. Row taps and long taps go to the click listeners held by
 * the base adapter, keyed by adapter position; BestPresenter.setAdapter installs those listeners.
 */
package velnero.codeblock.com.velnero.view.best.Adapter;

import android.content.Context;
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
import velnero.codeblock.com.velnero.model.search.SearchResult;

public class BestAdapter extends BaseRecyclerAdapter {


    public BestAdapter(Context context) {
        super(context);
    }


    @Override
    public BestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives the listener fields as they are at creation time, so listeners set
        // after a row exists never reach that row.
        return new BestViewHolder(getContext(), parent, itemClickListener, itemLongClickListener);
    }


    public class BestViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rel_wrapper)
        RelativeLayout relWrapper;

        public BestViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
            super(context, parent, R.layout.item_video_list, itemClickListener, itemLongClickListener);
            // Binding must run before the listeners below are attached, since relWrapper stays
            // null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            relWrapper.setOnLongClickListener(view -> {
                // Returning true consumes the long press, so the plain click listener does not
                // also fire for the same gesture.
                if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(getAdapterPosition());
                return true;
            });
            relWrapper.setOnClickListener(view -> {
                if (itemClickListener != null) itemClickListener.onItemClick(getAdapterPosition());
            });

        }

        protected void bindVideo(SearchResult searchResult) {
            // Each getter in this chain must return non-null or the bind throws. A null or empty
            // URL skips the Picasso load and clears the recycled row's earlier image.
            if (!TextUtils.isEmpty(searchResult.getSnippet().getThumbnails().getDefaultThumbnail().getUrl())) {
                Picasso.get().load(searchResult.getSnippet().getThumbnails().getDefaultThumbnail().getUrl()).into(ivThumbnail);
            } else {
                Picasso.get().cancelRequest(ivThumbnail);
                ivThumbnail.setImageDrawable(null);
            }
            // Title and description are set on every bind, so a recycled row never keeps text from
            // an earlier result.
            String title = searchResult.getSnippet().getTitle();
            String content = searchResult.getSnippet().getDescription();
            tvTitle.setText(title);
            tvContent.setText(content);
        }

        @Override
        protected void bind(Object object) {
            // The cast assumes every item in this adapter is a SearchResult; any other type throws
            // ClassCastException.
            bindVideo((SearchResult) object);
        }

    }
}
