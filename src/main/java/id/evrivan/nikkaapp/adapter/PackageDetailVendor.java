/*
 * Supplies package rows to an AdapterView and opens PackageActivity for the tapped package.
 * getView reuses the offered row view or inflates package_vendor_list, looks up the four views,
 * and fills them from getItem(position). The data list goes to the ArrayAdapter superclass, which
 * getItem reads, and is also kept in packages.
 */
package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.models.vendor_packages.PackageDatum;

import java.util.List;

public class PackageDetailVendor extends ArrayAdapter<PackageDatum> {
    private List<PackageDatum> packages;
    Context mContext;

    public PackageDetailVendor(Context context, List<PackageDatum> data) {
        // The superclass gets the application context and resource 0, which getView never uses
        // because it inflates its own layout; mContext keeps the given context for starting
        // activities and loading images.
        super(context.getApplicationContext(), 0, data);
        this.packages = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Read before the view work so the click handler below can capture it.
        PackageDatum itm = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_vendor_list, parent, false);
        }
        // Rebound on every call so a recycled row opens its current item
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext.getApplicationContext(), PackageActivity.class);
            // With a null item the intent carries no id, but PackageActivity is still started.
            if (itm != null)
                intent.putExtra("id", itm.getId());
            mContext.startActivity(intent);
        });
        ImageView image;
        TextView package_name, price, location_name;

        // Looked up on every call, since no holder is cached on the row view.
        image = convertView.findViewById(R.id.image);
        package_name = convertView.findViewById(R.id.package_name);
        price = convertView.findViewById(R.id.price);
        location_name = convertView.findViewById(R.id.location_name);

        // A null item leaves the views showing whatever a reused row last held.
        if(itm != null) {
            package_name.setText(itm.getName());
            price.setText(itm.getPrice());
            location_name.setText(itm.getVendorAddress());
            // Loads the cover picture, with the gradient drawable as both placeholder and error
            // image.
            Glide.with(mContext)
                    .load(itm.getCover_picture())
                    .centerCrop()
                    .error(R.drawable.gradient_header_background)
                    .placeholder(R.drawable.gradient_header_background)
                    .crossFade()
                    .into(image);
        }

        return convertView;
    }

}
