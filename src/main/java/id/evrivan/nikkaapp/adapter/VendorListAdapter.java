/*
 * Binds a list of vendor Datum records to recycled rows and passes row taps on to a listener the
 * caller supplies. The constructor stores the list reference as it is, so getItemCount and
 * onBindViewHolder read whatever the list holds when they are called, and a change shows only when
 * the RecyclerView binds again. Each ViewHolder finds its three views once and reports a tap
 * together with the row's current adapter position.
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
import id.evrivan.nikkaapp.models.vendors.Datum;

import java.util.List;

/**
 * Rows of vendors (picture, name, address) for the category screens.
 */
public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.ViewHolder> {

    private Context mContext;
    private List<Datum> Item;
    private ClickListener mClickListener;

    public VendorListAdapter(Context context, List<Datum> data) {
        this.Item = data;
        this.mContext = context;
    }

    /**
     * Set this before any row can be tapped, because ViewHolder.onClick calls the listener with no
     * null check.
     */
    public void setOnItemClickListener(ClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and passing parent
        // still applies the layout's params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.vendor_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.vendorName.setText(Item.get(position).getDisplayName());
        holder.vendorAddress.setText(Item.get(position).getAddress());
        // Glide loads the picture asynchronously and shows the person drawable while it loads,
        // keeping it if the load fails.
        Glide.with(mContext)
                .load(Item.get(position).getDisplayPicture())
                .centerCrop()
                .error(R.drawable.person)
                .placeholder(R.drawable.person)
                .crossFade()
                .into(holder.vendorImage);
    }

    @Override
    public int getItemCount() {
        return Item.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView vendorImage;
        TextView vendorName;
        TextView vendorAddress;

        ViewHolder(View v) {
            super(v);
            vendorImage = v.findViewById(R.id.vendor_image);
            vendorName = v.findViewById(R.id.vendor_name);
            vendorAddress = v.findViewById(R.id.vendor_address);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place, which can differ from the position
            // it was bound at once items change.
            mClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
