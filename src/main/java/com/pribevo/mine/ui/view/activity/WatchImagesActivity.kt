/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the intent, opening at a
 * given index. onCreate sets the layout and window flags, wires the close button, then initData
 * builds one PhotoView page per URL and hands the list to MyAdapter. Page changes keep
 * currentPosition (1-based) and the "current/total" label in step. The close button and a tap on
 * an image both post currentPosition - 1 under "IMAGE_CURR_POSITION" before closing, so the
 * listener receives a 0-based index.
 */
package com.pribevo.mine.ui.view.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.view.ViewPagerFixed
import com.pribevo.mine.R
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.photoview.PhotoViewAttacher

/**
 * 看图全屏页 —— 通过 ViewPager 横滑浏览图片。
 *
 * Intent 入参：
 *   - "list"              图片 url 列表
 *   - "watchNowPosition"  初始显示的索引
 *
 * 页码：
 *   - currentPosition 表示「当前页码（从 1 起计数）」
 *   - totalCount      表示「图片总数」
 *   - 点返回键时通过 LiveDataBus("IMAGE_CURR_POSITION") 回传 currentPosition - 1，
 *     点图片时同样回传 currentPosition - 1
 */
class WatchImagesActivity : AppCompatActivity() {

    /**
     * Written only by initData, from the URL list size; stays 0 when the "list" extra is absent.
     */
    var totalCount: Int = 0
        private set
    /**
     * 1-based page number; the index sent back is currentPosition - 1, e.g. the third image gives
     * currentPosition 3, label "3/5" and a posted value of 2.
     */
    var currentPosition: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_watch_images)
        window.setBackgroundDrawableResource(R.color.white)
        setupTransparentStatusBar(window)
        initListener()
        initData()
    }

    /**
     * 沉浸式全屏 — 图片铺满全屏。
     *
     * - P（API 28）及以上把 `layoutInDisplayCutoutMode` 设为 SHORT_EDGES，让窗口延伸到刘海区域。
     * - `FLAG_LAYOUT_NO_LIMITS` 让布局无视系统窗口限制，初始隐藏导航栏。
     * - 系统 UI 可见性变化时，重新设置全屏、隐藏导航栏和粘性沉浸标志。
     */
    private fun setupTransparentStatusBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The first value only hides the navigation bar; the fuller immersive flag set is applied
        // only once the listener below fires.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // A plain HIDE_NAVIGATION is cleared by the system when the user touches the screen, so
        // each visibility change reapplies the full flag set to hide the bars again.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    /** 关闭按钮 —— 回传当前索引后以过渡动画关闭 */
    private fun initListener() {
        findViewById<View>(R.id.iv_back).setOnClickListener {
            LiveDataBus.post("IMAGE_CURR_POSITION", currentPosition - 1)
            supportFinishAfterTransition()
        }
    }

    /**
     * 加载图片 + 设置 ViewPager：
     * - 遍历 urls，为每张图 inflate 一个带 PhotoView 的 View 并加载图片
     * - 设置页码时把 `(1-based)/(total)` 文本写回 TextView
     */
    private fun initData() {
        val urls = intent.getStringArrayListExtra("list")
        // Defaults to 0 when the extra is missing.
        val startIndex = intent.getIntExtra("watchNowPosition", 0)
        // Converts the 0-based start index to the 1-based page number, e.g. watchNowPosition 2
        // gives currentPosition 3.
        currentPosition = startIndex + 1
        totalCount = urls?.size ?: 0

        findViewById<TextView>(R.id.tv_page).text = "$currentPosition/$totalCount"

        // 每张图片一个独立 View，PhotoView 处理缩放 + 平移
        val mViewList = ArrayList<View>()
        urls?.forEach { url ->
            val view: View = layoutInflater.inflate(R.layout.mine_item_images, null)
            val ivImage: PhotoView = view.findViewById(R.id.iv_images)
            Glide.with(this)
                .load(DisplayUtils.resolveImageUrl(url))
                .into(ivImage)
            mViewList.add(view)
        }
        // Looked up as nullable, so if the layout has no vp_imgs the pager setup is skipped and
        // only the label set above remains.
        val vp: ViewPagerFixed? = findViewById(R.id.vp_imgs)
        if (vp != null) {
            vp.adapter = MyAdapter(mViewList)
            // The page listener is added after this line, so the initial selection does not pass
            // through onPageSelected; currentPosition was set from startIndex earlier for that
            // reason.
            vp.currentItem = startIndex

            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // position from the pager is 0-based, hence the +1.
                    currentPosition = position + 1
                    findViewById<TextView>(R.id.tv_page).text = "$currentPosition/$totalCount"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /** PagerAdapter 实现 —— 每个 item 是一个包含 PhotoView 的 View */
    inner class MyAdapter(private val list: ArrayList<View>) : PagerAdapter() {

        /**
         * Serves the views built in initData; no view is created or recycled here.
         */
        override fun getCount(): Int = list.size
        /**
         * instantiateItem returns the page view itself as its key, so identity of the view is the
         * match.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the prebuilt view for this position; the same instance is added back if
            // instantiateItem runs for it again.
            container.removeView(list[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View = list[position]
            val ivImage: PhotoView = view.findViewById(R.id.iv_images)
            // 点图把当前索引通过 LiveDataBus 回传调用方，然后以过渡动画关闭页面
            PhotoViewAttacher(ivImage).setOnViewTapListener { v, x, y ->
                LiveDataBus.post("IMAGE_CURR_POSITION", currentPosition - 1)
                // The qualified this is needed because the call sits inside the adapter;
                // currentPosition is read at tap time, so it reflects the page shown then.
                this@WatchImagesActivity.supportFinishAfterTransition()
            }
            container.addView(view)
            return view
        }
    }
}
