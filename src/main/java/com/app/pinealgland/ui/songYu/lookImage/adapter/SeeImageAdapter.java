/*
 * Feeds a ViewPager one new ImageView per path in the list, and PicUtils loads each picture when
 * the pager asks for that page. The view is the page's key object, so isViewFromObject compares by
 * identity and destroyItem removes that same view. updateData swaps the list, and POSITION_NONE
 * makes the pager drop every page and build it again.
 */
package com.app.pinealgland.ui.songYu.lookImage.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.pinealagland.ui.PicUtils;

import java.util.List;

/**
 * One image view per picture path.
 */
public class SeeImageAdapter extends PagerAdapter {
    /**
     * Held as given, not copied, and read directly by getCount and instantiateItem, so it must not
     * be null.
     */
    private List<String> images;

    public SeeImageAdapter(List<String> images) {
        this.images = images;
    }

    /** Replaces the pictures and rebuilds every page. */
    public void updateData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        PicUtils.loadPic(imageView, images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are not tracked by position, so after a change each is made again. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
