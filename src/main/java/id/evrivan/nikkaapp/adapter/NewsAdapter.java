/*
 * Binds BlogDatum articles to news_item rows with image, title and date. The adapter reads
 * NewsActivity's list by reference, so the activity appends or clears that list and then calls
 * notifyDataSetChanged. Row taps reach the ClickListener with the current adapter position, which
 * the activity uses to pick the article to open.
 */
package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.models.blogs.BlogDatum;

import java.util.List;

/**
 * Rows of news articles (image, title, date).
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list, read live. Its size is the row count.
     */
    private List<BlogDatum> Item;
    private ClickListener mClickListener;

    public NewsAdapter(Context context, List<BlogDatum> data) {
        this.Item = data;
        this.mContext = context;
    }

    /**
     * Needed before any tap. A row tapped with no listener throws a NullPointerException.
     */
    public void setOnItemClickListener(ClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.news_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three views are set on every bind, so recycled rows show only the current article.
        holder.newsTitle.setText(Item.get(position).getTitle());
        holder.newsDate.setText(Item.get(position).getDate());
        // Glide shows the gradient while loading and keeps it if the image fails.
        Glide.with(mContext)
                .load(Item.get(position).getImage())
                .centerCrop()
                .error(R.drawable.gradient_header_background)
                .placeholder(R.drawable.gradient_header_background)
                .crossFade()
                .into(holder.newsImage);
    }

    @Override
    public int getItemCount() {
        return Item.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView newsImage;
        TextView newsTitle;
        TextView newsDate;

        ViewHolder(View v) {
            super(v);
            newsImage = v.findViewById(R.id.news_image);
            newsTitle = v.findViewById(R.id.news_title);
            newsDate = v.findViewById(R.id.news_date);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's current adapter position, which can be RecyclerView.NO_POSITION
            // (-1) during a pending layout update.
            mClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
