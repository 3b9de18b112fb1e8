/*
 * Fills the recycler view and swipe container fields of a FragmentInspiration with the views found
 * by id under the inflated root, and sets both fields back to null on unbind. The constructor
 * throws if either view is missing or has the wrong type. Unbinding works only once, because the
 * stored target is cleared the first time.
 */
package id.evrivan.nikkaapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

public class FragmentInspiration_ViewBinding implements Unbinder {
  private FragmentInspiration target;

  @UiThread
  public FragmentInspiration_ViewBinding(FragmentInspiration target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EvrivanRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInspiration target = this.target;
    // A second unbind finds target already set to null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
  }
}
