/*
 * Finds the zoomable image view and the loading indicator in ImageFullActivity's layout, stores
 * them in its fields, and clears both on unbind. Both lookups are required: a missing id or a view
 * of another type throws, so the layout must contain both views before ButterKnife.bind runs.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import id.evrivan.nikkaapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ImageFullActivity_ViewBinding implements Unbinder {
  private ImageFullActivity target;

  @UiThread
  public ImageFullActivity_ViewBinding(ImageFullActivity target) {
    // The search starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageFullActivity_ViewBinding(ImageFullActivity target, View source) {
    this.target = target;

    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageViewTouch.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView4 = null;
    target.indicator = null;
  }
}
