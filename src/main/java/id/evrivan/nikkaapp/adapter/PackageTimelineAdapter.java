/*
 * Shows a timeline of packages in a RecyclerView, one row per PackageDatum, with name, price,
 * vendor address, vendor, a relative time text, gallery thumbnails and the vendor's image.
 * onCreateViewHolder inflates activity_package_timeline and builds a ViewHolder that binds its
 * views in its constructor. onBindViewHolder hands the position to bindItem, which reads the
 * shared Item list. Row taps go to the listener from setOnItemClickListener, and thumbnail taps
 * open ImageFullActivity with the full image URL.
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

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.ImageFullActivity;
import id.evrivan.nikkaapp.models.vendor_packages.PackageDatum;

import java.util.List;

public class PackageTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Shared by every holder and indexed by bindItem; null counts as no rows.
     */
    private List<PackageDatum> Item;
    /**
     * Called on every row tap, so it has to be set before rows can be tapped.
     */
    private PackageTimelineAdapter.ClickListener mClickListener;
    private Context mContext;

    public void setOnItemClickListener(PackageTimelineAdapter.ClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public PackageTimelineAdapter(Context context, List<PackageDatum> Item){
        this.Item = Item;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View v = LayoutInflater.from(mContext
                .getApplicationContext())
                .inflate(R.layout.activity_package_timeline, parent, false);
        return new PackageTimelineAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackageTimelineAdapter.ViewHolder){
            ((PackageTimelineAdapter.ViewHolder) holder).bindItem(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return Item == null? 0 : Item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.imgChild) LinearLayout imgChild;
        @BindView(R.id.package_category) LinearLayout package_category;
        @BindView(R.id.location_name) TextView location_name;
        @BindView(R.id.package_name) TextView package_name;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.time_ago) TextView time_ago;
        @BindView(R.id.vendor_name) TextView vendor_name;
        @BindView(R.id.vendor_image) ImageView vendorImage;
        /**
         * Created once per holder and reused for each gallery cell.
         */
        LayoutInflater layoutInflater;
        View viewLayout, viewLayoutCategory;
        ViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
            layoutInflater = LayoutInflater.from(mContext);
            v.setOnClickListener(this);
        }
        /**
         * Clearing both containers first is needed because a recycled holder keeps the previous
         * item's cells; otherwise they would stack up with each rebind. The item's gallery and
         * category lists must be non-null.
         */
        void bindItem(final int position){
            package_name.setText(Item.get(position).getName());
            price.setText(Item.get(position).getPrice());
            location_name.setText(Item.get(position).getVendorAddress());
            imgChild.removeAllViews();
            package_category.removeAllViews();
            vendor_name.setText(Item.get(position).getVendor());
            // Shows time_ago as delivered by the item; no formatting happens here.
            time_ago.setText(Item.get(position).getTime_ago());

            for (int i=0;i<Item.get(position).getGallery().size();i++)
            {
                // Final locals, so each cell's click handler captures its own full URL rather than
                // the last one in the loop.
                final String imgThumbUrl = Item.get(position).getGallery().get(i).getImageThumbUrl(),
                        imgUrl = Item.get(position).getGallery().get(i).getImageUrl();
                viewLayout = layoutInflater.inflate(R.layout.image_gallery, null);
                ImageView imageGallery = viewLayout.findViewById(R.id.imageGallery);
                imageGallery.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext.getApplicationContext(), ImageFullActivity.class);
                    intent.putExtra("image", imgUrl);
                    mContext.startActivity(intent);
                });
                // The gradient drawable shows while the thumbnail loads and if it fails.
                Glide.with(mContext)
                        .load(imgThumbUrl)
                        .centerCrop()
                        .error(R.drawable.gradient_header_background)
                        .placeholder(R.drawable.gradient_header_background)
                        .crossFade()
                        .into(imageGallery);
                imgChild.addView(viewLayout);
            }
            for (int i=0;i<Item.get(position).getCategories().size();i++)
            {

            }
            // The vendor image is reloaded on each bind, so a recycled holder does not keep the
            // previous vendor's picture; the person drawable covers loading and failure.
            String vendorImg = Item.get(position).getVendorImage();
            Glide.with(mContext)
                    .load(vendorImg)
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.person)
                    .placeholder(R.drawable.person)
                    .into(vendorImage);
        }

        @Override
        public void onClick(View view) {
            // Uses the holder's current adapter position, which may differ from the one given to
            // bindItem after items move.
            mClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public interface ClickListener{
        void onItemClick(int position, View v);
    }
}
