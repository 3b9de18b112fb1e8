/*
 * Connects the six @BindView fields of FragmentHomeDashboard to views found by id under the source
 * view, and clears them again on unbind. The constructor looks up each id and casts the view to
 * the field's declared type; Butter Knife's findRequiredViewAsType throws if a view is missing or
 * has a different type, naming the field from the description string. unbind may run once per
 * binding.
 */
package id.evrivan.nikkaapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

public class FragmentHomeDashboard_ViewBinding implements Unbinder {
  private FragmentHomeDashboard target;

  @UiThread
  public FragmentHomeDashboard_ViewBinding(FragmentHomeDashboard target, View source) {
    this.target = target;

    // Each lookup searches only within source, so every id must exist in the layout passed in.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EvrivanRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.listEmpty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'listEmpty'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHomeDashboard target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from the layout it was bound
    // to.
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.listEmpty = null;
    target.layoutError = null;
    target.rootLayout = null;
    target.floatingActionButton = null;
  }
}
