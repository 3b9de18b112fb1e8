/*
 * Shows a home screen made of an auto-advancing image slider with page dots above a fixed grid of
 * sixteen vendor categories. onCreate fills the category list once, and onCreateView injects
 * dependencies, wires the grid and pager, starts the slider request and posts the timer. The
 * server reply fills sliderModels, refreshes the adapter, updates NUM_PAGES and builds the dots.
 * The timer runnable and onPageSelected both move the shared static currentPage, and onPause and
 * onResume stop and restart the timer on the same handler.
 */
package id.evrivan.nikkaapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.CategorySectionActivity;
import id.evrivan.nikkaapp.adapter.CategoryAdapter;
import id.evrivan.nikkaapp.adapter.SliderAdapter;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.category.CategoryModels;
import id.evrivan.nikkaapp.models.sliders.SliderResponse;
import id.evrivan.nikkaapp.models.sliders.SlidersData;
import id.evrivan.nikkaapp.utils.ExpandableHeightGridView;
import id.evrivan.nikkaapp.utils.ViewPagerCustomDuration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSlider extends Fragment {



    View view;
    @Inject
    RestApiInterface restApiInterface;
    @Inject
    MsharedPreferences msharedPreferences;
    /**
     * One indicator image per slider page, built by setUiPageViewController; dotsCount is its
     * length and bounds the loop in onPageSelected.
     */
    private ImageView[] dots;
    private int dotsCount;
    ViewPagerCustomDuration viewPager;
    SliderAdapter mAdapter;
    /**
     * Static, so this position is shared by every instance of the fragment and outlives a
     * recreated view; the timer reads and advances it and onPageSelected overwrites it.
     */
    private static int currentPage = 0;
    /**
     * Page count at which the timer wraps back to zero; set from the adapter in onCreateView and
     * again when slider data arrives.
     */
    private static int NUM_PAGES = 0;
    LinearLayout pager_indicator;
    /**
     * Pages shown by mAdapter. The reply fills this same list in place and then notifies the
     * adapter, instead of assigning a new list.
     */
    List<SlidersData> sliderModels = new ArrayList<>();
    /**
     * Delay in milliseconds before the first automatic page change and between later ones, because
     * postDelayed takes milliseconds.
     */
    private static int DELAY_SLIDER = 3000;
    ExpandableHeightGridView gridview;
    CategoryAdapter categoryAdapter;
    /**
     * Category grid entries, filled once in onCreate; the click handler uses the grid position as
     * an index into this list.
     */
    List<CategoryModels> list = new ArrayList<>();
    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the fragment, and the timer runs there.
     */
    Handler handler = new Handler();
    Boolean _areDataLoaded = false;
    /**
     * The timer task, kept in a field so onPause and onResume can remove the exact instance that
     * was posted.
     */
    Runnable runnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the grid adapter built there already has all
        // entries, and a recreated view does not add the sixteen entries again.
        addData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.home_fragment_slider, container, false);

        ((GlobalApplication)getActivity().getApplication()).getComponent().inject(this);

        viewPager = view.findViewById(R.id.pager_slider);
        pager_indicator = view.findViewById(R.id.viewPagerCountDots);
        gridview = view.findViewById(R.id.gridview);
        gridview.setExpanded(true);
        categoryAdapter = new CategoryAdapter(getContext(),list);
        gridview.setAdapter(categoryAdapter);
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            Intent in = new Intent(getActivity(), CategorySectionActivity.class);
            // The extras come from the tapped entry, not from its position. Tapping position 13
            // (Car) sends id 15, since ids do not follow list order.
            in.putExtra("id",  list.get(position).getId());
            in.putExtra("name", list.get(position).getLongName());
            in.putExtra("slider_position", list.get(position).getSliderPosition());
            startActivity(in);
        });
        // Built over sliderModels, which stays empty until the asynchronous reply arrives.
        mAdapter = new SliderAdapter(sliderModels, getActivity());
        // Uses restApiInterface, which the inject call above fills, so it must stay after that
        // call.
        addDataSlider();
        viewPager.setAdapter(mAdapter);
        viewPager.setScrollDurationFactor(3);
        // The request has only been queued at this point, so this count reflects the list as it is
        // now; onResponse sets NUM_PAGES again once pages arrive.
        NUM_PAGES = mAdapter.getCount();
        // Auto-advances the slider and wraps around after the last page
        runnable = new Runnable() {
            public void run() {
                // Wraps the counter. With 3 pages, ticks show pages 0, 1 and 2, and when the
                // counter reaches 3 it is reset so the next tick shows page 0 again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Post-increment shows the current value and then moves the counter on by one;
                // true asks for an animated scroll.
                viewPager.setCurrentItem(currentPage++, true);
                // Reposts itself, which makes a repeating loop that lasts until removeCallbacks
                // drops it.
                handler.postDelayed(this, DELAY_SLIDER);
            }
        };

        // The first automatic change happens one full delay after the view is created.
        handler.postDelayed(runnable, DELAY_SLIDER);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected page, whether a swipe or the timer chose it, in the shared
                // counter that the next timer tick reads.
                currentPage = position;
                viewPager.setCurrentItem(position, true);
                // The drawables need a context, and this callback can fire after the fragment has
                // left its activity.
                if (getActivity() != null) {
                    // Resets every dot to unselected before marking the selected one. With 4 dots
                    // and position 2, dots 0 to 3 are cleared and then dot 2 is highlighted.
                    for (int i = 0; i < dotsCount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.nonselecteditem_dot));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.selecteditem_dot));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !_areDataLoaded) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
            _areDataLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the automatic loop while the fragment is paused, so no page changes are posted in
        // the background.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loop that onPause stopped, after one full delay. The post that onCreateView
        // made is dropped first, so only one loop runs.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, DELAY_SLIDER);
    }

    /**
     * Builds one dot per adapter page inside pager_indicator and marks the first as selected, to
     * match the pager's starting page.
     */
    private void setUiPageViewController() {

        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Puts 4 pixels of space on each side of every dot, because LayoutParams margins are
            // in pixels.
            params.setMargins(4, 0, 4, 0);

            pager_indicator.addView(dots[i], params);
        }

        // The only caller runs this after a non-empty list has loaded, so index 0 exists.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.selecteditem_dot));
    }

    public void addDataSlider() {

        // Asks for the slider set under this general key; each category entry carries its own more
        // specific key for its own screen.
        Call<SliderResponse> call = restApiInterface.getSliders("SLIDER_VENDOR");
        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread, so the views can be touched directly.
        call.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {

                // A non-2xx reply or an empty list leaves the slider with no pages and no dots, and
                // so does an answer that comes after the fragment is detached.
                if (response.isSuccessful() && getActivity() != null){
                    // This size check is what keeps setUiPageViewController from running with zero
                    // dots.
                    if (response.body().getData().size() > 0) {
                        // A recreated view asks again, so the answer replaces the pages.
                        sliderModels.clear();
                        sliderModels.addAll(response.body().getData());
                        mAdapter.notifyDataSetChanged();
                        // Refreshes the wrap limit, so the running timer now cycles through the
                        // pages that have just arrived.
                        NUM_PAGES = mAdapter.getCount();
                        // Dots are built only after the pages have loaded, so their count matches
                        // the adapter.
                        setUiPageViewController();

                    }

                }


            }

            // A network or parsing failure is ignored, and the slider keeps whatever pages it
            // already had.
            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Builds the sixteen fixed categories in grid order. Each entry has an image resource, a short
     * name, a long name passed to the next screen, a slider key and an id.
     */
    private void addData(){
        CategoryModels categoryModels1 = new CategoryModels();
        categoryModels1.setImage(R.drawable.eo);
        categoryModels1.setName("Organizer");
        categoryModels1.setLongName("Wedding Organizer");
        categoryModels1.setSliderPosition("SLIDER_VENDOR_ORGANIZER");
        categoryModels1.setId(1);

        CategoryModels categoryModels2 = new CategoryModels();
        categoryModels2.setImage(R.drawable.catering);
        categoryModels2.setName("Catering");
        categoryModels2.setLongName("Catering");
        categoryModels2.setSliderPosition("SLIDER_VENDOR_CATERING");
        categoryModels2.setId(2);

        CategoryModels categoryModels3 = new CategoryModels();
        categoryModels3.setImage(R.drawable.venue);
        categoryModels3.setName("Venue");
        categoryModels3.setLongName("Venue");
        categoryModels3.setSliderPosition("SLIDER_VENDOR_VENUE");
        categoryModels3.setId(3);

        CategoryModels categoryModels4 = new CategoryModels();
        categoryModels4.setImage(R.drawable.decor);
        categoryModels4.setName("Decoration");
        categoryModels4.setLongName("Flower & Decoration");
        categoryModels4.setSliderPosition("SLIDER_VENDOR_DECORATION");
        categoryModels4.setId(4);

        CategoryModels categoryModels5 = new CategoryModels();
        categoryModels5.setImage(R.drawable.make_up);
        categoryModels5.setName("Makeup");
        categoryModels5.setLongName("Beauty & Makeup Artist");
        categoryModels5.setSliderPosition("SLIDER_VENDOR_MAKEUP");
        categoryModels5.setId(5);

        CategoryModels categoryModels6 = new CategoryModels();
        categoryModels6.setImage(R.drawable.bridal);
        categoryModels6.setName("Bridal");
        categoryModels6.setLongName("Bridal & Suit");
        categoryModels6.setSliderPosition("SLIDER_VENDOR_BRIDAL");
        categoryModels6.setId(6);

        CategoryModels categoryModels7 = new CategoryModels();
        categoryModels7.setImage(R.drawable.photo);
        categoryModels7.setName("Photography");
        categoryModels7.setLongName("Video & Photography");
        categoryModels7.setSliderPosition("SLIDER_VENDOR_PHOTOGRAPHY");
        categoryModels7.setId(7);

        CategoryModels categoryModels8 = new CategoryModels();
        categoryModels8.setImage(R.drawable.jewelry);
        categoryModels8.setName("Jewelry");
        categoryModels8.setLongName("Jewelry & Accessories");
        categoryModels8.setSliderPosition("SLIDER_VENDOR_JEWELRY");
        categoryModels8.setId(8);

        CategoryModels categoryModels9 = new CategoryModels();
        categoryModels9.setImage(R.drawable.card);
        categoryModels9.setName("Cards");
        categoryModels9.setLongName("Invitation Cards");
        categoryModels9.setSliderPosition("SLIDER_VENDOR_CARDS");
        categoryModels9.setId(9);

        CategoryModels categoryModels10 = new CategoryModels();
        categoryModels10.setImage(R.drawable.music);
        categoryModels10.setName("Music");
        categoryModels10.setLongName("Music & Entertainment");
        categoryModels10.setSliderPosition("SLIDER_VENDOR_MUSIC");
        categoryModels10.setId(10);

        CategoryModels categoryModels11 = new CategoryModels();
        categoryModels11.setImage(R.drawable.dance);
        categoryModels11.setName("Dance");
        categoryModels11.setLongName("Dance & Performance");
        categoryModels11.setSliderPosition("SLIDER_VENDOR_DANCE");
        categoryModels11.setId(11);

        CategoryModels categoryModels12 = new CategoryModels();
        categoryModels12.setImage(R.drawable.mc);
        categoryModels12.setName("MC");
        categoryModels12.setLongName("Master Of Ceremony");
        categoryModels12.setSliderPosition("SLIDER_VENDOR_MC");
        categoryModels12.setId(12);

        CategoryModels categoryModels13 = new CategoryModels();
        categoryModels13.setImage(R.drawable.gift);
        categoryModels13.setName("Souvenir");
        categoryModels13.setLongName("Gift & Souvenir");
        categoryModels13.setSliderPosition("SLIDER_VENDOR_SOUVENIR");
        categoryModels13.setId(13);

        CategoryModels categoryModels14 = new CategoryModels();
        categoryModels14.setImage(R.drawable.car);
        categoryModels14.setName("Car");
        categoryModels14.setLongName("Car Rental");
        categoryModels14.setSliderPosition("SLIDER_VENDOR_CAR");
        // Car gets id 15 and Cake gets id 14, so an id is not its list position plus one.
        categoryModels14.setId(15);

        CategoryModels categoryModels15 = new CategoryModels();
        categoryModels15.setImage(R.drawable.cake);
        categoryModels15.setName("Cake");
        categoryModels15.setLongName("Cake");
        categoryModels15.setSliderPosition("SLIDER_VENDOR_CAKE");
        categoryModels15.setId(14);

        CategoryModels categoryModels16 = new CategoryModels();
        categoryModels16.setImage(R.drawable.honeymoon);
        categoryModels16.setName("Honeymoon");
        categoryModels16.setLongName("Honeymoon");
        categoryModels16.setSliderPosition("SLIDER_VENDOR_HONEYMOON");
        categoryModels16.setId(16);

        list.add(categoryModels1);
        list.add(categoryModels2);
        list.add(categoryModels3);
        list.add(categoryModels4);
        list.add(categoryModels5);
        list.add(categoryModels6);
        list.add(categoryModels7);
        list.add(categoryModels8);
        list.add(categoryModels9);
        list.add(categoryModels10);
        list.add(categoryModels11);
        list.add(categoryModels12);
        list.add(categoryModels13);
        list.add(categoryModels14);
        list.add(categoryModels15);
        list.add(categoryModels16);

    }
}
