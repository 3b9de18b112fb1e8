package id.evrivan.nikkaapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.models.vendors.Contact;

import java.util.List;

/**
 * List adapter for a vendor's contacts in the contact dialog: each row shows the contact's name and
 * value. Taps are handled by the list's own item click listener.
 */
public class ContactAdapter extends ArrayAdapter<Contact> {

    public ContactAdapter(Context context, List<Contact> data) {
        // The list is kept by reference, so items added later show after notifyDataSetChanged.
        super(context, 0, data);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Contact itm = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        }

        TextView name = convertView.findViewById(R.id.contact_name);
        TextView value = convertView.findViewById(R.id.contact_value);

        name.setText(itm.getmContactName());
        value.setText(itm.getValue());

        return convertView;
    }
}
