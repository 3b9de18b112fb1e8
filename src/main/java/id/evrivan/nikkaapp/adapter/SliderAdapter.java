/*
 * Pages through slider images, one inflated page per SlidersData entry, and routes a tap by the
 * entry's type. instantiateItem inflates the page, loads its image, adds it to the container and
 * returns the view itself as the page key, which isViewFromObject and destroyItem rely on. A tap
 * with type CLICK_URL opens the entry's URL, VENDOR opens VendorPageActivity and ARTICLE opens
 * DetailArticleActivity with the reference id; any other or missing type opens the image full
 * screen.
 */
package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.DetailArticleActivity;
import id.evrivan.nikkaapp.activity.ImageFullActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.models.sliders.SlidersData;

import java.util.List;

public class SliderAdapter extends PagerAdapter {
    private List<SlidersData> Item;
    private Context mContext;

    public SliderAdapter(List<SlidersData> Item, Context context) {
        this.Item = Item;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Item must be non-null; an empty list gives a pager with no pages.
        return Item.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the view is added to the container explicitly below.
        View itemView = mLayoutInflater.inflate(R.layout.layout_image_slider, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        Glide.with(mContext)
                .load(Item.get(position).getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.gradient_header_background)
                .crossFade()
                .into(imageView);

        // The pager expects the page in the container once instantiateItem returns; destroyItem
        // takes it out again.
        container.addView(itemView);

        // The handler reads Item by position at tap time, so it routes by whatever entry the list
        // holds then.
        itemView.setOnClickListener(view -> {
            // The null check comes first because contentEquals is called on the type; null and
            // unknown types both fall back to the full-size image.
            if (Item.get(position).getType() != null) {
                if (Item.get(position).getType().contentEquals("CLICK_URL")) {
                    // Hands the URL to whichever app handles ACTION_VIEW for it.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Item.get(position).getUrl()));
                    mContext.startActivity(browserIntent);
                } else if (Item.get(position).getType().contentEquals("VENDOR")){
                    Intent intent = new Intent(mContext, VendorPageActivity.class);
                    intent.putExtra("vendor_id", Item.get(position).getReferencesId());
                    mContext.startActivity(intent);
                } else if (Item.get(position).getType().contentEquals("ARTICLE")) {
                    Intent intent = new Intent(mContext, DetailArticleActivity.class);
                    intent.putExtra("id", Item.get(position).getReferencesId());
                    mContext.startActivity(intent);
                } else{
                    Intent intent = new Intent(mContext, ImageFullActivity.class);
                    intent.putExtra("image", Item.get(position).getImageUrl());
                    mContext.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, ImageFullActivity.class);
                intent.putExtra("image", Item.get(position).getImageUrl());
                mContext.startActivity(intent);
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
