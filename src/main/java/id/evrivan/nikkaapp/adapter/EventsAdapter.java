/*
 * Binds DatumEvent items to event_item rows. The adapter keeps the caller's list by reference, so
 * the caller changes that list and then notifies the adapter. Each ViewHolder fills its text views
 * and loads the image through Glide in bindItem. A tap is forwarded to the ClickListener with the
 * row's current adapter position.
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
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;

import java.util.List;

/**
 * Recycler adapter over DatumEvent rows: image, name, date, location and vendor name.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy, and getItemCount and bindItem read it live.
     */
    private List<DatumEvent> Item;
    private Context mContext;
    private ClickListener mClickListener;

    public EventsAdapter(Context context, List<DatumEvent> data) {
        this.Item = data;
        this.mContext = context;
    }

    /**
     * A listener must be set before any row is tapped. With none set, onClick throws a
     * NullPointerException.
     */
    public void setOnItemClickListener(ClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.event_item, parent, false);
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
        ImageView eventImage;
        TextView eventName;
        TextView eventDate;
        TextView eventLocation;
        TextView vendorName;

        ViewHolder(View v) {
            super(v);
            eventImage = v.findViewById(R.id.event_image);
            eventName = v.findViewById(R.id.event_name);
            eventDate = v.findViewById(R.id.event_date);
            eventLocation = v.findViewById(R.id.event_location);
            vendorName = v.findViewById(R.id.vendor_name);
            v.setOnClickListener(this);
        }

        void bindItem(int position) {
            // Every field is set on each bind, so a recycled row never keeps values from the event
            // it showed before.
            DatumEvent itm = Item.get(position);
            eventName.setText(itm.getEventName());
            eventDate.setText(itm.getEventDate());
            eventLocation.setText(itm.getEventLocation());
            vendorName.setText(itm.getVendorName());
            // The gradient drawable shows while the image loads and stays if loading fails,
            // replacing any picture left in a recycled row.
            Glide.with(mContext)
                    .load(itm.getImageUrl())
                    .centerCrop()
                    .error(R.drawable.gradient_header_background)
                    .placeholder(R.drawable.gradient_header_background)
                    .crossFade()
                    .into(eventImage);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() gives the row's current place in the data. During a pending
            // layout update it can be RecyclerView.NO_POSITION (-1).
            mClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
