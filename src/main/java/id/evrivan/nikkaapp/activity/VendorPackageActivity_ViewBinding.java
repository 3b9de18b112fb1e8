/*
 * Looks up five views of VendorPackageActivity's layout by id, stores each in a field of the
 * activity, and later clears those fields through unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument constructor accepts any root view. Unbind may run
 * only once per binding.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

public class VendorPackageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private VendorPackageActivity target;

  @UiThread
  public VendorPackageActivity_ViewBinding(VendorPackageActivity target) {
    // Passes the decor view as the search root so that every view in the window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorPackageActivity_ViewBinding(VendorPackageActivity target, View source) {
    this.target = target;

    // Throws if no view has this id under source or if the view is not of the given class; the
    // quoted text names the field in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EvrivanRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.listEmpty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'listEmpty'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorPackageActivity target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the state already counts as unbound even if a
    // later step throws.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.listEmpty = null;
    target.layoutError = null;
    target.rootLayout = null;
  }
}
