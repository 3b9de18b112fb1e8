/*
 * Connects DetailIdeasActivity's layout to its fields and click handlers. The constructor finds
 * each required view under the source view, casts it into the matching field, and attaches
 * debouncing click listeners that call the activity's methods; the share button gets only a
 * listener. The view fields keep these views so unbind can later remove their listeners. unbind
 * works once: it nulls the activity's fields and listeners, and a second call throws.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.evrivan.nikkaapp.R;

public class DetailIdeasActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind is detected.
   */
  private DetailIdeasActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The next four fields serve the same
   * purpose for the other clickable views.
   */
  private View view2131624115;

  private View view2131624116;

  private View view2131624113;

  private View view2131624114;

  private View view2131624117;

  @UiThread
  public DetailIdeasActivity_ViewBinding(DetailIdeasActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailIdeasActivity_ViewBinding(final DetailIdeasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names the field
    // and method, so the error points at this binding.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'showImageFull'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    view2131624115 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on a view triggers its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImageFull();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'favouriteIdeas'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view2131624116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favouriteIdeas();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendor_picture, "field 'vendorPicture' and method 'clickVendor'");
    target.vendorPicture = Utils.castView(view, R.id.vendor_picture, "field 'vendorPicture'", CircleImageView.class);
    view2131624113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVendor();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendor_name, "field 'vendorName' and method 'clickVendorName'");
    target.vendorName = Utils.castView(view, R.id.vendor_name, "field 'vendorName'", TextView.class);
    view2131624114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVendorName();
      }
    });
    // The share view has no field. It is looked up only to attach shareIdeas.
    view = Utils.findRequiredView(source, R.id.share, "method 'shareIdeas'");
    view2131624117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareIdeas();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailIdeasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated unbind hits the exception above instead
    // of running on nulled fields.
    this.target = null;

    target.imageView = null;
    target.description = null;
    target.imageView2 = null;
    target.vendorPicture = null;
    target.vendorName = null;

    // Removing the listeners stops the anonymous listener objects from keeping a reference to the
    // activity after unbinding.
    view2131624115.setOnClickListener(null);
    view2131624115 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
    view2131624113.setOnClickListener(null);
    view2131624113 = null;
    view2131624114.setOnClickListener(null);
    view2131624114 = null;
    view2131624117.setOnClickListener(null);
    view2131624117 = null;
  }
}
