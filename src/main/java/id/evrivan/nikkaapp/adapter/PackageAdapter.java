/*
 * Shows packages in a RecyclerView, one row per PackageDatum, filled with name, price, vendor
 * address, vendor and a strip of gallery thumbnails. onCreateViewHolder inflates a row and builds
 * a ViewHolder, which binds its views in its constructor. onBindViewHolder then calls bindItem
 * with the row position, and bindItem reads the shared Item list. Tapping a row goes to the
 * listener given to setOnItemClickListener, while tapping a thumbnail opens ImageFullActivity with
 * that image's full URL.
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

public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Shared by every holder and read by index in bindItem; null is allowed and counts as no rows.
     */
    private List<PackageDatum> Item;
    /**
     * Row clicks call this directly, so it has to be set before a row can be tapped.
     */
    private PackageAdapter.ClickListener mClickListener;
    private Context mContext;

    public void setOnItemClickListener(PackageAdapter.ClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public PackageAdapter(Context context, List<PackageDatum> Item){
        this.Item = Item;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent for layout params but attachToRoot false, because RecyclerView attaches
        // the row itself.
        View v = LayoutInflater.from(mContext
                .getApplicationContext())
                .inflate(R.layout.activity_vendor_package, parent, false);
        return new PackageAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackageAdapter.ViewHolder){
            ((PackageAdapter.ViewHolder) holder).bindItem(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return Item == null? 0 : Item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.imgChild) LinearLayout imgChild;
        @BindView(R.id.package_category) LinearLayout package_category;
        @BindView(R.id.location_name) TextView location_name;
        @BindView(R.id.package_name) TextView package_name;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.vendor_name) TextView vendor_name;
        /**
         * Created once per holder and reused for every gallery cell bindItem inflates.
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
         * Clears both containers first because a recycled holder still holds the previous item's
         * cells; without that, a holder bound to position 3 and then position 7 would show both
         * galleries. The gallery and category lists of the item must be non-null.
         */
        void bindItem(final int position){
            package_name.setText(Item.get(position).getName());
            price.setText(Item.get(position).getPrice());
            location_name.setText(Item.get(position).getVendorAddress());
            imgChild.removeAllViews();
            package_category.removeAllViews();
            vendor_name.setText(Item.get(position).getVendor());

            for (int i=0;i<Item.get(position).getGallery().size();i++)
            {
                // Final locals, so each cell's click handler keeps its own URL; with three images,
                // tapping the second cell opens the second full URL.
                final String imgThumbUrl = Item.get(position).getGallery().get(i).getImageThumbUrl(),
                imgUrl = Item.get(position).getGallery().get(i).getImageUrl();
                viewLayout = layoutInflater.inflate(R.layout.image_gallery, null);
                ImageView imageGallery = viewLayout.findViewById(R.id.imageGallery);
                imageGallery.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext.getApplicationContext(), ImageFullActivity.class);
                    intent.putExtra("image", imgUrl);
                    mContext.startActivity(intent);
                });
                // Loads the thumbnail, showing the gradient drawable while loading and when the
                // load fails.
                Glide.with(mContext)
                        .load(imgThumbUrl)
                        .centerCrop()
                        .error(R.drawable.gradient_header_background)
                        .placeholder(R.drawable.gradient_header_background)
                        .crossFade()
                        .into(imageGallery);
                // Cells are appended in gallery order.
                imgChild.addView(viewLayout);
            }
            for (int i=0;i<Item.get(position).getCategories().size();i++)
            {

            }
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current adapter position, which can differ from the position
            // bindItem received if items have moved since.
            mClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public interface ClickListener{
        void onItemClick(int position, View v);
    }
}
