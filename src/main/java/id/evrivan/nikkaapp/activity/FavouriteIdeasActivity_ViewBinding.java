/*
 * Looks up the four views that FavouriteIdeasActivity declares with @BindView, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor searches from the
 * activity's window decor view, so setContentView must already have run. Each lookup throws if the
 * id is missing or the view has the wrong type.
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

public class FavouriteIdeasActivity_ViewBinding implements Unbinder {
  private FavouriteIdeasActivity target;

  @UiThread
  public FavouriteIdeasActivity_ViewBinding(FavouriteIdeasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavouriteIdeasActivity_ViewBinding(FavouriteIdeasActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EvrivanRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.listEmpty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'listEmpty'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteIdeasActivity target = this.target;
    // unbind may run only once: target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.listEmpty = null;
    target.layoutError = null;
  }
}
