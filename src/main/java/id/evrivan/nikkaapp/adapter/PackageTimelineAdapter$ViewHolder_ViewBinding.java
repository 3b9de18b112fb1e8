/*
 * Wires the eight view fields of PackageTimelineAdapter.ViewHolder to views inside a row layout,
 * and later clears them. The constructor finds each view by id within the given source view and
 * casts it to the field's type. unbind nulls the same fields and works only once per binding
 * object.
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

import id.evrivan.nikkaapp.R;

public class PackageTimelineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private PackageTimelineAdapter.ViewHolder target;

  @UiThread
  public PackageTimelineAdapter$ViewHolder_ViewBinding(PackageTimelineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from
    // source or the view has another type.
    target.imgChild = Utils.findRequiredViewAsType(source, R.id.imgChild, "field 'imgChild'", LinearLayout.class);
    target.package_category = Utils.findRequiredViewAsType(source, R.id.package_category, "field 'package_category'", LinearLayout.class);
    target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", TextView.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time_ago = Utils.findRequiredViewAsType(source, R.id.time_ago, "field 'time_ago'", TextView.class);
    target.vendor_name = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendor_name'", TextView.class);
    // The vendor_image id fills the field vendorImage, the one field whose name differs from its
    // id.
    target.vendorImage = Utils.findRequiredViewAsType(source, R.id.vendor_image, "field 'vendorImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and cleared before the fields are reset, so a second call hits the null
    // check and throws.
    PackageTimelineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChild = null;
    target.package_category = null;
    target.location_name = null;
    target.package_name = null;
    target.price = null;
    target.time_ago = null;
    target.vendor_name = null;
    target.vendorImage = null;
  }
}
