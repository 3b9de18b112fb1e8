/*
 * Swaps the pager's internal Scroller for one that multiplies every requested scroll duration by a
 * factor, so setScrollDurationFactor changes the speed of later page animations.
 */
package id.evrivan.nikkaapp.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change animation lasts setScrollDurationFactor times the usual duration.
 */
public class ViewPagerCustomDuration extends ViewPager {
    private DurationScroller scroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        setScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    private void setScroller() {
        scroller = new DurationScroller(getContext());
        // ViewPager keeps its Scroller in a private field, so it is replaced by reflection.
        try {
            // If the field can't be found or set, the stack trace is printed and the pager keeps
            // its own Scroller, so the factor then has no effect.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        scroller.scrollFactor = scrollFactor;
    }

    private static class DurationScroller extends Scroller {
        double scrollFactor = 1;

        DurationScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The product is truncated to int. A factor of 1.5 turns 250 ms into 375 ms, and the
            // default of 1 leaves durations unchanged.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
