package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.models.category.CategoryModels;

import java.util.List;

/**
 * Grid adapter for the vendor categories: each cell shows the category's drawable and short name.
 * Taps are handled by the grid's own item click listener.
 */
public class CategoryAdapter extends ArrayAdapter<CategoryModels> {

    public CategoryAdapter(Context context, List<CategoryModels> data) {
        super(context, 0, data);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CategoryModels itm = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        }

        ImageView image = convertView.findViewById(R.id.category_image);
        TextView name = convertView.findViewById(R.id.category_name);

        image.setImageResource(itm.getImage());
        name.setText(itm.getName());

        return convertView;
    }
}
