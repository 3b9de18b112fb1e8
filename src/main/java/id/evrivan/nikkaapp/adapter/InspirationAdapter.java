/*
 * Binds IdeasDatum items to ideas_item cells that show a thumbnail and a favourite mark. The
 * adapter reads the caller's list by reference, so the caller changes that list and notifies the
 * adapter. Taps go to the ClickListener with the cell's adapter position. FavouriteIdeasAdapter
 * reuses all of this unchanged.
 */
package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;

import java.util.List;

/**
 * Grid adapter over IdeasDatum: each cell shows the thumbnail and the favourite mark (filled when
 * getImageFavourite() is true, outlined otherwise).
 */
public class InspirationAdapter extends RecyclerView.Adapter<InspirationAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, and item count and binding read it on every call.
     */
    private List<IdeasDatum> Item;
    private Context mContext;
    private ClickListener mClickListener;

    public InspirationAdapter(Context context, List<IdeasDatum> data) {
        this.Item = data;
        this.mContext = context;
    }

    /**
     * Must be called before any tap. Without a listener, onClick throws a NullPointerException.
     */
    public void setOnItemClickListener(ClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.ideas_item, parent, false);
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

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ideasImage;
        ImageView ideasFavourite;

        ViewHolder(View v) {
            super(v);
            ideasImage = v.findViewById(R.id.ideas_image);
            ideasFavourite = v.findViewById(R.id.ideas_favourite);
            v.setOnClickListener(this);
        }

        void bindItem(int position) {
            IdeasDatum itm = Item.get(position);
            // The mark is set on every bind, so a recycled cell never keeps the filled or outlined
            // state of a previous idea.
            ideasFavourite.setImageResource(itm.getImageFavourite()
                    ? R.drawable.ic_favorite_black_24dp
                    : R.drawable.ic_favorite_border_black_24dp);
            // The thumbnail URL is loaded rather than a full image. The gradient drawable covers
            // both loading and failure.
            Glide.with(mContext)
                    .load(itm.getImageThumbUrl())
                    .centerCrop()
                    .error(R.drawable.gradient_header_background)
                    .placeholder(R.drawable.gradient_header_background)
                    .crossFade()
                    .into(ideasImage);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it reflects inserts or removals since binding.
            // It can be RecyclerView.NO_POSITION (-1) while a layout update is pending.
            mClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
