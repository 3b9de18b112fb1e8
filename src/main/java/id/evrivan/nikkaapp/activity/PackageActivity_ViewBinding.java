/*
 * Connects PackageActivity to its layout. The constructor looks up each bound view by id, stores
 * it in the activity's fields, and wires three click listeners to clickVendorPicture,
 * clickDetailDescription and sendMessage. unbind undoes all of this. The three clickable views are
 * also kept in this class so unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import id.evrivan.nikkaapp.R;

public class PackageActivity_ViewBinding implements Unbinder {
  private PackageActivity target;

  private View vendorPictureView;

  private View cardviewDescriptionView;

  private View sendMessageView;

  @UiThread
  public PackageActivity_ViewBinding(PackageActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageActivity_ViewBinding(final PackageActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is absent or the view has a different type; the description
    // string names the field in that error.
    target.avloadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'", AVLoadingIndicatorView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CoordinatorLayout.class);
    // findRequiredView and castView are separate steps because this view is both stored in a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.vendor_picture, "field 'vendor_picture' and method 'clickVendorPicture'");
    target.vendor_picture = Utils.castView(view, R.id.vendor_picture, "field 'vendor_picture'", ImageView.class);
    vendorPictureView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVendorPicture();
      }
    });
    target.packageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageName'", TextView.class);
    target.vendorAddress = Utils.findRequiredViewAsType(source, R.id.vendor_address, "field 'vendorAddress'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardviewDescription, "field 'cardviewDescription' and method 'clickDetailDescription'");
    target.cardviewDescription = Utils.castView(view, R.id.cardviewDescription, "field 'cardviewDescription'", CardView.class);
    cardviewDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetailDescription();
      }
    });
    target.packageFields = Utils.findRequiredViewAsType(source, R.id.package_fields, "field 'packageFields'", LinearLayout.class);
    target.imgChild = Utils.findRequiredViewAsType(source, R.id.imgChild, "field 'imgChild'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sendMessage, "field 'sendMessage' and method 'sendMessage'");
    target.sendMessage = Utils.castView(view, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avloadingIndicatorView = null;
    target.layout = null;
    target.vendor_picture = null;
    target.packageName = null;
    target.vendorAddress = null;
    target.price = null;
    target.cardviewDescription = null;
    target.packageFields = null;
    target.imgChild = null;
    target.sendMessage = null;

    // Listeners are removed so the views no longer call back into the unbound activity.
    vendorPictureView.setOnClickListener(null);
    vendorPictureView = null;
    cardviewDescriptionView.setOnClickListener(null);
    cardviewDescriptionView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
