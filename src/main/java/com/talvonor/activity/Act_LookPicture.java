/*
 * Full-screen picture viewer. The launch intent carries a start index and a list of image URIs;
 * initData reads them, attaches a pager adapter and shows a position label such as "3/5". Each
 * page inflates a zoomable PhotoView, loads its URI with Glide while a progress bar is visible,
 * and picks a scale type once the image is ready. The activity also listens for taps on or outside
 * the photo and closes on either.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.views.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class Act_LookPicture extends BaseActivity_CG implements OnOutsidePhotoTapListener, OnPhotoTapListener{
    /**
     * Page to open first, read from the "code" extra.
     */
    private int currentIndex = 0;
    @BindView(R.id.very_image_viewpager)
    HackyViewPager viewPager;
    @BindView(R.id.tv_image_viewpager_text)
    TextView tv_image_viewpager_text;

    /**
     * Image URIs from the "imageuri" extra. getCount treats a null list and an empty list alike,
     * as zero pages.
     */
    private List<String> pictureUris;

    ImagePagerAdapter pagerAdapter;
    /**
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList or null; any
     * other List type throws ClassCastException here.
     */
    public static Intent createIntent(Context context, int index,
                                      List<String> pictureUris) {
        Intent intent = createIntent(context, Act_LookPicture.class);
        Bundle bundle = new Bundle();
        bundle.putInt("code", index);
        bundle.putStringArrayList("imageuri", (ArrayList<String>) pictureUris);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_picture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        currentIndex = bundle.getInt("code");
        pictureUris = bundle.getStringArrayList("imageuri");
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Set after the adapter is attached so the pager knows the page count; ViewPager clamps an
        // index past the end to the last page.
        viewPager.setCurrentItem(currentIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label is 1-based: position 2 of 5 pictures shows "3/5".
                tv_image_viewpager_text.setText((position + 1) + "/" + pictureUris.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setEnabled(false);
        // The page listener fires only on later page changes, so the first label is set here from
        // the start index.
        tv_image_viewpager_text.setText((currentIndex + 1) + "/" + pictureUris.size());
    }

    class ImagePagerAdapter extends PagerAdapter {

        LayoutInflater inflater = getLayoutInflater();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Passing false keeps the page unattached, so it is added to the container only once,
            // by the explicit addView below.
            View view = inflater.inflate(R.layout.viewpager_very_image, container, false);
            final PhotoView photoView = (PhotoView) view.findViewById(R.id.zoom_image_view);

            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
            String name = String.valueOf(getItem(position));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setClickable(false);
            Glide.with(Act_LookPicture.this)
                    .load(name)
                    .crossFade(700)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            Toast.makeText(getApplicationContext(), "资源加载异常", Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide carry on with its default failure
                            // handling for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Compares the view's current height with the display height. For
                            // example, a 2400 pixel tall view on a 1920 pixel display gets
                            // CENTER_CROP, while any height up to 1920 gets FIT_CENTER.
                            if (photoView.getHeight() > getWindowManager().getDefaultDisplay().getHeight()) {
                                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            // Returning false leaves it to Glide to put the drawable into
                            // photoView.
                            return false;
                        }
                    })
                    .into(photoView);
            photoView.setOnPhotoTapListener(Act_LookPicture.this);
            photoView.setOnOutsidePhotoTapListener(Act_LookPicture.this);
            // Returns the view itself as the page key, which is why isViewFromObject compares
            // identity and destroyItem casts the key back to a View.
            container.addView(view, 0);
            return view;
        }

        @Override
        public int getCount() {
            if (pictureUris != null && pictureUris.size() != 0) {
                return pictureUris.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        Object getItem(int position) {
            return pictureUris.get(position);
        }
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        finish();
    }

    @Override
    public void onOutsidePhotoTap(ImageView view) {
        finish();
    }
}
