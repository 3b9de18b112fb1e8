/*
 * Connects a VendorAlbumsAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up seven views by id and stores them in the holder's fields, and unbind() sets those same
 * fields back to null. The binding keeps a reference to its holder until unbind() runs, and that
 * method may run only once.
 */
package id.evrivan.nikkaapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.evrivan.nikkaapp.R;

public class VendorAlbumsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VendorAlbumsAdapter.ViewHolder target;

  @UiThread
  public VendorAlbumsAdapter$ViewHolder_ViewBinding(VendorAlbumsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'imageView'", ImageView.class);
    target.imgChild = Utils.findRequiredViewAsType(source, R.id.imgChild, "field 'imgChild'", LinearLayout.class);
    target.album_title = Utils.findRequiredViewAsType(source, R.id.album_title, "field 'album_title'", TextView.class);
    target.vendor_name = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendor_name'", TextView.class);
    target.album_date = Utils.findRequiredViewAsType(source, R.id.album_date, "field 'album_date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.album_owner = Utils.findRequiredViewAsType(source, R.id.album_owner, "field 'album_owner'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorAlbumsAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind() finds null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imgChild = null;
    target.album_title = null;
    target.vendor_name = null;
    target.album_date = null;
    target.description = null;
    target.album_owner = null;
  }
}
