/*
 * ButterKnife binding for VendorAlbumsActivity that stores four views by id in the activity's
 * fields: the list, the swipe-to-refresh container, the empty-list text and the error layout. No
 * click listeners are attached. All lookups happen in the constructor, and unbind nulls the same
 * four fields.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

public class VendorAlbumsActivity_ViewBinding implements Unbinder {
  private VendorAlbumsActivity target;

  @UiThread
  public VendorAlbumsActivity_ViewBinding(VendorAlbumsActivity target) {
    // Views are found under the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorAlbumsActivity_ViewBinding(VendorAlbumsActivity target, View source) {
    this.target = target;

    // The recycler_view id must be a EvrivanRecyclerView in the layout. A plain RecyclerView fails
    // the type check and throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EvrivanRecyclerView.class);
    // Each lookup throws if the id is missing or the view's type does not match, so the layout
    // must contain all four ids.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.listEmpty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'listEmpty'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorAlbumsActivity target = this.target;
    // After the first call target is null, so calling unbind again throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.listEmpty = null;
    target.layoutError = null;
  }
}
