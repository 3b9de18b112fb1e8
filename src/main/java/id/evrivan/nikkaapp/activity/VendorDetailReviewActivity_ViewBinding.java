/*
 * Finds the activity's five bound views under a root view and assigns them to its fields, and
 * unbind sets them back to null. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set. Each lookup throws if the id is missing or the
 * view has another type, and the field name given in the string appears in that error.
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

public class VendorDetailReviewActivity_ViewBinding implements Unbinder {
  private VendorDetailReviewActivity target;

  @UiThread
  public VendorDetailReviewActivity_ViewBinding(VendorDetailReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorDetailReviewActivity_ViewBinding(VendorDetailReviewActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EvrivanRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.listEmpty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'listEmpty'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorDetailReviewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fires on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views even while the activity
    // object lives on.
    target.recyclerView = null;
    target.swipeContainer = null;
    target.listEmpty = null;
    target.layoutError = null;
    target.rootLayout = null;
  }
}
