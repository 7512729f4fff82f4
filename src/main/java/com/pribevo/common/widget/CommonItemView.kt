/*
 * Renders a list row with an icon, a main title, an optional subtitle, an age/gender badge, a
 * level badge and a live indicator with an audio animation. Each constructor reads styled
 * attributes into the public fields, and readAttributes then calls init. init inflates the layout,
 * looks up the child views and applies those fields once. The later setters update the child views
 * directly and do not write back to the fields, so changing a field after construction changes
 * nothing on screen. Icon taps are throttled and forwarded to the ClickListener, which is read at
 * tap time and so can be set after construction.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.R
import com.pribevo.common.utils.image.GlideImageLoader
import app.view.setThrottledClickListener

/**
 * Every constructor inflates the layout; without an attribute set the attribute defaults are used.
 */
class CommonItemView : ConstraintLayout {
    // 外部传值
    var mainTitle: String?= null
    var subtitle: String?= null
    /**
     * Colours default to public_text and public_hint_color when the attribute is absent.
     */
    var mainTitleColor = 0
    var subtitleTitleColor = 0
    var singleTitle = false
    /**
     * -1 marks gender or age as unset; init hides the age badge if either is -1.
     */
    var userGender: Int? = -1
    var userAge: Int? = -1
    /**
     * The level badge is shown only for values above zero.
     */
    var userLevel: Int? = 0
    var userInLive: Boolean? = false
    var iconDrawable: Drawable? = null
    var icon: String? = null

    /**
     * Filled by init from the inflated layout; each may be null if the layout lacks that id, which
     * is why every use is guarded.
     */
    var iv_icon: ImageView? = null
    var audioAnimView: AudioAnimView? = null
    var tv_main_title: TextView? = null
    var tv_age: AgeTextView? = null
    var tv_level: LevelTextView? = null
    var tv_sub_title: TextView? = null
    var cs_root: ConstraintLayout? = null
    var llLiveing: LinearLayout? = null
    var listener: ClickListener? = null

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        readAttributes(attrs)
    }

    private fun init() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_item_view, this)
        iv_icon = findViewById(R.id.iv_icon)
        tv_main_title = findViewById(R.id.tv_main_title)
        tv_sub_title = findViewById(R.id.tv_sub_title)
        cs_root = findViewById(R.id.cs_root)
        tv_age = findViewById(R.id.tv_age)
        llLiveing = findViewById(R.id.llLiveing)
        audioAnimView = findViewById(R.id.audioAnimView)
        tv_level = findViewById(R.id.tv_level)

        if (iv_icon != null) {
            // A non-empty icon URL takes priority; iconDrawable is used only when the URL is null
            // or empty.
            if (icon == null || icon!!.isEmpty()) {
                if (iconDrawable != null) {
                    iv_icon!!.setImageDrawable(iconDrawable)
                }
            } else {
                GlideImageLoader.loadImageWithDefaults(getContext(), icon, iv_icon!!)
            }
        }

        // The subtitle is hidden when singleTitle is set or the subtitle text is null or empty.
        if (singleTitle || StringUtils.isEmpty(subtitle)) {
            if (tv_sub_title != null) {
                tv_sub_title!!.visibility = GONE
            }

            // 只有主标题时让主标题在父布局中垂直居中
            val cs = ConstraintSet()
            // Cloning copies every child's current constraints, so only the main title's top and
            // bottom anchors change.
            cs.clone(cs_root)
            cs.connect(
                R.id.tv_main_title,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            cs.connect(
                R.id.tv_main_title,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            cs.applyTo(cs_root)
        } else {
            if (tv_sub_title != null) {
                // Copies this view's own visibility at that moment rather than forcing VISIBLE.
                tv_sub_title!!.visibility = this.visibility
            }
        }

        // Both age and gender must be set for the badge to show; a null value passes this check
        // and is shown as 0.
        if ((userAge == -1 || userGender == -1)) {
            if (tv_age != null) tv_age!!.visibility = View.GONE
        } else {
            if ((tv_age != null)) tv_age!!.visibility = this.visibility
            if (tv_age != null) tv_age!!.setAge(userAge ?: 0)
            if (tv_age != null) tv_age!!.setGender(userGender ?: 0)
        }

        if ((userLevel ?: 0) > 0) {
            if (tv_level != null) tv_level!!.setLevel(userLevel ?: 0)
            if (tv_level != null) tv_level!!.visibility = View.VISIBLE
        } else {
            if (tv_level != null) tv_level!!.visibility = View.GONE
        }

        if (userInLive == true) {
            if (llLiveing != null) llLiveing!!.visibility = View.VISIBLE
        } else {
            if (llLiveing != null) llLiveing!!.visibility = View.GONE
        }
        // The animation plays only when userInLive is exactly true; null counts as not live.
        if (audioAnimView != null) audioAnimView!!.setIsPlaying(userInLive != null && userInLive!!)

        // Titles and colours are applied even when null, so a missing itemMainTitle leaves the
        // title empty.
        if (tv_main_title != null) tv_main_title!!.text = mainTitle
        if (tv_sub_title != null) tv_sub_title!!.text = subtitle

        if (tv_main_title != null) tv_main_title!!.setTextColor(mainTitleColor)
        if (tv_sub_title != null) tv_sub_title!!.setTextColor(subtitleTitleColor)

        if (iv_icon != null) {
            // The listener is read when the tap happens, so a tap before setIconClickListener does
            // nothing.
            iv_icon!!.setThrottledClickListener { listener?.onIconClick() }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val a =
            getContext().theme.obtainStyledAttributes(attrs, R.styleable.CommonItemView, 0, 0)
        mainTitle = a.getString(R.styleable.CommonItemView_itemMainTitle)
        icon = a.getString(R.styleable.CommonItemView_iconUrl)
        subtitle = a.getString(R.styleable.CommonItemView_itemSubtitle)
        mainTitleColor = a.getColor(
            R.styleable.CommonItemView_mainTitleColor,
            getResources().getColor(R.color.public_text)
        )
        subtitleTitleColor = a.getColor(
            R.styleable.CommonItemView_subtitleColor,
            getResources().getColor(R.color.public_hint_color)
        )
        iconDrawable =
            a.getDrawable(R.styleable.CommonItemView_iconDrawable)
        singleTitle = a.getBoolean(
            R.styleable.CommonItemView_singleTitle,
            false
        )
        userGender = a.getInteger(
            R.styleable.CommonItemView_memberGender,
            -1
        )
        userAge = a.getInteger(R.styleable.CommonItemView_memberAge, -1)
        userLevel = a.getInteger(
            R.styleable.CommonItemView_memberLevel,
            0
        )
        userInLive = a.getBoolean(
            R.styleable.CommonItemView_inLive,
            false
        )

        // The fields must all be filled before init, because init reads them instead of the
        // TypedArray.
        init()
        a.recycle()
    }

    /**
     * Loads into the icon view regardless of iconDrawable, and does not update the icon field.
     */
    fun setIconUrl(iconUrl: String) {
        if (iv_icon != null) GlideImageLoader.loadImageWithDefaults(
            getContext(),
            iconUrl,
            iv_icon!!
        )
    }

    fun setIconClickListener(listener: ClickListener) {
        this.listener = listener
    }

    fun setInLive(inLiving: Boolean?) {
        // A null argument is treated like false: the indicator is hidden and the animation is
        // stopped.
        if (inLiving == true) {
            if (llLiveing != null) llLiveing!!.visibility = View.VISIBLE
        } else {
            if (llLiveing != null) llLiveing!!.visibility = View.GONE
        }
        if (audioAnimView != null) audioAnimView!!.setIsPlaying(inLiving ?: false)
    }

    fun setItemMainTitle(mainTitle: String?) {
        // Null clears the title to an empty string.
        if (tv_main_title != null) tv_main_title!!.text = mainTitle ?: ""
    }

    fun setItemSubtitle(subtitle: String?) {
        if (tv_sub_title != null) tv_sub_title!!.text = subtitle ?: ""
    }

    fun setMemberAge(age: Int?) {
        // Shows the badge with this view's visibility even if gender is still unset.
        if (tv_age != null) tv_age!!.visibility = this.visibility
        if (tv_age != null) tv_age!!.setAge(age ?: 0)
    }

    fun setMemberGender(gender: Int?) {
        if (tv_age != null) tv_age!!.visibility = this.visibility
        if (tv_age != null) tv_age!!.setGender(gender ?: 0)
    }

    fun setMemberLevel(level: Int?) {
        // Same rule as init: the badge is hidden unless the level is above zero, and null counts
        // as zero.
        if ((level ?: 0) > 0) {
            if (tv_level != null) tv_level!!.setLevel(level ?: 0)
            if (tv_level != null) tv_level!!.visibility = View.VISIBLE
        } else {
            if (tv_level != null) tv_level!!.visibility = View.GONE
        }
    }

    /**
     * Receives throttled taps on the icon only; the rest of the row does not report clicks here.
     */
    interface ClickListener {
        fun onIconClick()
    }
}
