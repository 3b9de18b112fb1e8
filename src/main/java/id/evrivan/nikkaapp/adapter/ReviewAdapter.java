/*
 * Binds ReviewData items to review_item rows with reviewer, title, content, date and rating. The
 * list is held by reference and read live. Rows take no taps. The rating arrives as text and is
 * parsed to a float: "4.5" shows four and a half stars, and text that is not a number throws
 * NumberFormatException while binding.
 */
package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.models.review.ReviewData;

import java.util.List;

/**
 * Recycler adapter over ReviewData rows: reviewer, title, content, date and star rating.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy, so its changes show after the caller notifies the
     * adapter.
     */
    private List<ReviewData> Item;
    private Context mContext;

    public ReviewAdapter(Context context, List<ReviewData> data) {
        this.Item = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.review_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        return Item.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView reviewName;
        TextView reviewTitle;
        TextView description;
        TextView reviewDays;
        RatingBar ratingBar;

        ViewHolder(View v) {
            super(v);
            reviewName = v.findViewById(R.id.review_name);
            reviewTitle = v.findViewById(R.id.review_title);
            description = v.findViewById(R.id.description);
            reviewDays = v.findViewById(R.id.review_days);
            ratingBar = v.findViewById(R.id.ratingBar);
        }

        /**
         * Every view is reset on each bind, so a recycled row carries nothing over from the review
         * it showed before.
         */
        void bindItem(int position) {
            ReviewData itm = Item.get(position);
            reviewName.setText(itm.getUser());
            reviewTitle.setText(itm.getTitle());
            description.setText(itm.getContent());
            reviewDays.setText(itm.getCreateDate());
            // A review without a rating shows no stars; recycled rows must not keep old ones.
            ratingBar.setRating(itm.getRating() != null ? Float.parseFloat(itm.getRating()) : 0f);
        }
    }
}
