/*
 * Displays one image full screen with pinch zoom, loading it from the string passed in the image
 * extra. Glide decodes the image to a bitmap and delivers it to a SimpleTarget. The indicator is
 * shown while loading and hidden on both outcomes: success places the bitmap in the zoomable view,
 * and failure shows a short toast.
 */
package id.evrivan.nikkaapp.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.wang.avi.AVLoadingIndicatorView;

import id.evrivan.nikkaapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class ImageFullActivity extends AppCompatActivity {

    @BindView(R.id.imageView4)
    ImageViewTouch imageView4;

    @BindView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full);
        ButterKnife.bind(this);

        // The activity must be started with extras that contain image; the string is passed to
        // Glide's load unchanged.
        String image = getIntent().getExtras().getString("image");

        // The indicator stays visible until the bitmap arrives or the load fails.
        indicator.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(image)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                        indicator.setVisibility(View.GONE);
                        imageView4.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        indicator.setVisibility(View.GONE);
                        Toast.makeText(ImageFullActivity.this, "Cannot load the image", Toast.LENGTH_SHORT).show();
                    }
                });

        imageView4.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
