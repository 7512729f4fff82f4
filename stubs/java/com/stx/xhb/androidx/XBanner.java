// Stand-in for XBanner (com.stx.xhb.androidx, not served here): a RelativeLayout holding a ViewPager
// with one ImageView page per item of setBannerData / setData. Each page is handed to the loadImage
// adapter to fill, taps go to the item click listener, and with more than one item the pager moves to
// the next page every 5 s while the banner is attached and visible. setData's tips show, one per page,
// in a caption strip along the bottom; the page change listener hears the pager's events.
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_INTERVAL_MS = 5000L;

    private final ViewPager viewPager;
    private final List<Object> models = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    private final TextView tipView;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlaying;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                // From the last page this scrolls back to page 0, passing every page on the way.
                // XBanner's looping pager moves forward onto the first item instead.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size(), true);
            }
            // The timer keeps firing during a touch or drag, and a manual swipe does not restart
            // the 5 s wait. XBanner pauses auto play while the banner is touched.
            postDelayed(this, AUTO_PLAY_INTERVAL_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new Pages());
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setBackgroundColor(0x44000000);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        tipView.setSingleLine(true);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(pad, pad / 2, pad, pad / 2);
        tipView.setVisibility(GONE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(tipView, tipParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    public void setBannerData(@NonNull List<? extends BaseBannerInfo> data) {
        setData(data, null);
    }

    /** Any models (the loadImage adapter decides how to show them); tips, when given, caption the pages. */
    public void setData(@NonNull List<?> data, List<String> tips) {
        models.clear();
        models.addAll(data);
        this.tips.clear();
        if (tips != null) {
            this.tips.addAll(tips);
        }
        refresh();
        viewPager.setCurrentItem(0, false);
        showTip(0);
        updateAutoPlay();
    }

    /** Moves to the page of item position; a position outside the items is ignored. */
    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < models.size()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /** Replaces the listener set before; it hears scrolls, page selections and scroll state changes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getRealCount() {
        return models.size();
    }

    private void showTip(int position) {
        if (position >= 0 && position < tips.size() && position < models.size()) {
            tipView.setText(tips.get(position));
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }

    private void refresh() {
        PagerAdapter a = viewPager.getAdapter();
        if (a != null) {
            a.notifyDataSetChanged();
        }
    }

    private void updateAutoPlay() {
        boolean shouldPlay = models.size() > 1 && isAttachedToWindow() && getWindowVisibility() == VISIBLE;
        if (shouldPlay && !autoPlaying) {
            autoPlaying = true;
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
        } else if (!shouldPlay && autoPlaying) {
            autoPlaying = false;
            removeCallbacks(autoPlayTask);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAutoPlay();
        removeCallbacks(autoPlayTask);
        autoPlaying = false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateAutoPlay();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            // Exactly one pager item per model, so pager indices from getViewPager equal model
            // positions. When XBanner loops, its adapter reports a far larger count, and its pager
            // indices differ from model positions.
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final Object model = models.get(position);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // pages are rebuilt on every change so a new loadImage adapter or new data is applied
            return POSITION_NONE;
        }
    }
}
