// Stand-in for the vendored banner library (com.pribevo.commonsdk.view.banner, not in the tree): a
// ViewPager2 showing a BannerAdapter's pages, with an optional indicator at the bottom centre. It loops
// endlessly (padding pages, see BannerUtils) and, unless setAutoLoop(false), turns to the next page
// every 3 s while attached and not touched. Listeners and the indicator get real positions.
package com.pribevo.commonsdk.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevo.commonsdk.view.banner.adapter.BannerAdapter;
import com.pribevo.commonsdk.view.banner.indicator.Indicator;
import com.pribevo.commonsdk.view.banner.listener.OnPageChangeListener;
import com.pribevo.commonsdk.view.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long LOOP_TIME = 3000L;

    private final ViewPager2 mViewPager2;
    private BannerAdapter mAdapter;
    private Indicator mIndicator;
    private final List<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<>();
    private boolean mIsInfiniteLoop = true;
    private boolean mIsAutoLoop = true;
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count <= 1 || !mIsAutoLoop) {
                return;
            }
            int next = (getCurrentItem() + 1) % count;
            mViewPager2.setCurrentItem(next, next != 0);
            postDelayed(this, LOOP_TIME);
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getItemCount() <= 1) {
                stop();
            } else {
                start();
            }
            updateIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager2.setOffscreenPageLimit(1);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = BannerUtils.getRealPosition(isLooping(), position, getRealCount());
                for (OnPageChangeListener l : new ArrayList<>(mOnPageChangeListeners)) {
                    l.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = BannerUtils.getRealPosition(isLooping(), position, getRealCount());
                if (mIndicator != null) {
                    mIndicator.onPageSelected(real);
                }
                for (OnPageChangeListener l : new ArrayList<>(mOnPageChangeListeners)) {
                    l.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Past either padding page, jump (unanimated) to the page showing the same item.
                if (isLooping() && (state == ViewPager2.SCROLL_STATE_DRAGGING
                        || state == ViewPager2.SCROLL_STATE_IDLE)) {
                    int current = mViewPager2.getCurrentItem();
                    if (current == 0) {
                        mViewPager2.setCurrentItem(getRealCount(), false);
                    } else if (current == getItemCount() - 1) {
                        mViewPager2.setCurrentItem(1, false);
                    }
                }
                for (OnPageChangeListener l : new ArrayList<>(mOnPageChangeListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
        addView(mViewPager2);
    }

    private boolean isLooping() {
        return mIsInfiniteLoop && getRealCount() > 1;
    }

    public void setAdapter(BannerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter == null) {
            mViewPager2.setAdapter(null);
            updateIndicator();
            return;
        }
        adapter.setIncreaseCount(mIsInfiniteLoop ? 2 : 0);
        adapter.registerAdapterDataObserver(mDataObserver);
        mViewPager2.setAdapter(adapter);
        mViewPager2.setCurrentItem(startPosition(), false);
        updateIndicator();
        start();
    }

    public BannerAdapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setDatas(List datas) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setDatas(datas);
        mAdapter.notifyDataSetChanged();
        mViewPager2.setCurrentItem(startPosition(), false);
    }

    private int startPosition() {
        return isLooping() ? 1 : 0;
    }

    public void setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getIndicatorView());
        }
        mIndicator = indicator;
        if (indicator == null) {
            return;
        }
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator.getIndicatorView(), params);
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.onPageChanged(getRealCount(),
                    BannerUtils.getRealPosition(isLooping(), getCurrentItem(), getRealCount()));
        }
    }

    public void setAutoLoop(boolean autoLoop) {
        mIsAutoLoop = autoLoop;
        if (autoLoop) {
            start();
        } else {
            stop();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null) {
            mOnPageChangeListeners.add(listener);
        }
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public void start() {
        removeCallbacks(mLoopTask);
        if (mIsAutoLoop && isAttachedToWindow()) {
            postDelayed(mLoopTask, LOOP_TIME);
        }
    }

    public void stop() {
        removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
