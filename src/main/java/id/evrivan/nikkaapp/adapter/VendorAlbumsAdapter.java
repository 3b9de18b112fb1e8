/*
 * Shows vendor albums in a RecyclerView, one row per Datum. Each row shows the album's title,
 * vendor name, date, description, cover image, vendor thumbnail and a strip of gallery thumbnails.
 * onCreateViewHolder inflates a row and ButterKnife fills its view fields. onBindViewHolder then
 * hands the position to ViewHolder.bindHolder, which does all the filling. Tapping a thumbnail
 * opens ImageFullActivity with that image's full URL, while tapping elsewhere on the row goes to
 * the listener given to setOnItemClickListener.
 */
package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.ImageFullActivity;
import id.evrivan.nikkaapp.models.vendor_gallery.Datum;

import java.util.List;

public class VendorAlbumsAdapter extends RecyclerView.Adapter<VendorAlbumsAdapter.ViewHolder> {

    private Context mContext;
    private View v;
    /**
     * Held by reference, not copied. getItemCount and bindHolder read it on every call, so the
     * caller's later changes show once the adapter is notified.
     */
    private List<Datum> Item;

    public VendorAlbumsAdapter(Context context,List<Datum> data) {
        this.Item = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params apply.
        v = LayoutInflater.from(mContext)
                .inflate(R.layout.activity_vendor_albums, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;

    }

    private ClickListener mClickListener;
    /**
     * Must be set before any row is tapped, since ViewHolder.onClick calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(final ClickListener mItemClickListener) {
        this.mClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindHolder(position);
    }

    @Override
    public int getItemCount() {
        return Item.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    class ViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.cover_image)
        ImageView imageView;
        @BindView(R.id.imgChild)
        LinearLayout imgChild;
        @BindView(R.id.album_title)
        TextView album_title;
        @BindView(R.id.vendor_name)
        TextView vendor_name;
        @BindView(R.id.album_date)
        TextView album_date;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.album_owner)
        CircleImageView album_owner;
        View viewLayout;

        LayoutInflater layoutInflater;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Made once per holder and reused for every gallery thumbnail that bindHolder
            // inflates.
            layoutInflater = LayoutInflater.from(mContext);
            v.setOnClickListener(this);
        }

        void bindHolder(final int pos) {

            album_title.setText(Item.get(pos).getTitle());
            vendor_name.setText(Item.get(pos).getVendorName());
            album_date.setText(Item.get(pos).getDate());
            description.setText(Item.get(pos).getDescription());

            Glide.with(mContext.getApplicationContext())
                    .load(Item.get(pos).getCoverPicture())
                    .centerCrop()
                    .error(R.drawable.gradient_header_background)
                    .placeholder(R.drawable.gradient_header_background)
                    .crossFade()
                    .into(imageView);

            Glide.with(mContext.getApplicationContext())
                    .load(Item.get(pos).getVendorThumbnail())
                    .centerCrop()
                    .error(R.drawable.person)
                    .placeholder(R.drawable.person)
                    .crossFade()
                    .into(album_owner);

            // Holders are recycled, so the strip still holds the previous album's thumbnails, and
            // without this they would pile up. An album with three gallery entries ends with
            // exactly three children, in list order.
            imgChild.removeAllViews();
            for (int i = 0; i < Item.get(pos).getGallery().size(); i++) {

                // Inflated with no parent; addView below attaches it to imgChild.
                viewLayout = layoutInflater.inflate(R.layout.image_gallery, null);

                ImageView imageGallery = viewLayout.findViewById(R.id.imageGallery);

                String imgUrlThumb = Item.get(pos).getGallery().get(i).getImageThumbUrl();
                // Final so the click listener below can capture the full-size URL, while the
                // thumbnail URL is what gets loaded into the strip.
                final String imgUrl = Item.get(pos).getGallery().get(i).getImageUrl();

                imageGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext.getApplicationContext(), ImageFullActivity.class);
                        intent.putExtra("image", imgUrl);
                        // startActivity is called on mContext without FLAG_ACTIVITY_NEW_TASK, so
                        // the adapter needs an Activity context.
                        mContext.startActivity(intent);
                    }
                });

                Glide.with(mContext)
                        .load(imgUrlThumb)
                        .centerCrop()
                        .error(R.drawable.gradient_header_background)
                        .placeholder(R.drawable.gradient_header_background)
                        .crossFade()
                        .into(imageGallery);

                imgChild.addView(viewLayout);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, which can differ
            // from the position bound earlier if items have moved.
            mClickListener.onItemClick(getAdapterPosition(),v);
        }
    }
}
