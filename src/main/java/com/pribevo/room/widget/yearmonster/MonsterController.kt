/*
 * Drives a New Year monster overlay with two SVGA views. The main view loops idle, weak, or other
 * state clips fetched by URL, and the top view plays a one-shot attack clip from assets. setResult
 * compares each new YearMonsterResult with the stored currentResult and decides whether to report
 * a join or death to monsterStatusLister, play an attack, or switch the main clip. The two SVGA
 * callbacks then pick the follow-up clip from currentResult's remaining and weak values. initViews
 * must run before any result arrives: until it does, the views and parsers are null and every ?.
 * call does nothing.
 */
package com.pribevo.room.widget.yearmonster

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pribevo.common.service.model.room.YearMonsterResult
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.room.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * The layout's content comes from its own child views, which must carry the ids looked up in
 * initViews and initSvga.
 */
class MonsterController @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Each list holds three clip names, one per monster level, in config order. getEntryName picks
     * the entry at index level minus one.
     */
    private val normalNames = arrayListOf<String?>()
    /**
     * Unlike the per-level names, this file is decoded from app assets by playTopSvga rather than
     * from a URL. getEntryName returns it for play type 2 at any level.
     */
    private var attackSvgaFile: String = "newyear_monster_attack.svga"
    private val joinNames = arrayListOf<String?>()
    private val weakNames = arrayListOf<String?>()
    private val deadNames = arrayListOf<String?>()

    /**
     * Read and written only by the btn2 and btn3 handlers in initViews, together with totalBload,
     * to build hand-made results.
     */
    var bload = 3000
    var totalBload = 4000
    private var progressBar: ProgressBar? = null

    private var totalText: TextView? = null

    private var svgaYearMonster: SVGAImageView? = null
    private var svgaYearMonsterTop: SVGAImageView? = null
    private var nameImage: ImageView? = null // 名字图片
    /**
     * Set true only by svgaTopCallback once an attack leaves the remaining value at or below the
     * weak value. Cleared by fadeOut. It stops the weak clip from being restarted after later
     * attacks.
     */
    private var week: Boolean = false

    private var svgaLoader: SVGAParser? = null
    private var topSvgaLoader: SVGAParser? = null

    /**
     * Kept so the next pulse can drop the previous animator's update listener before a new one is
     * created.
     */
    private var scaleAnimator: ValueAnimator? = null
    private var currentResult: YearMonsterResult? = null
    /**
     * Set true only when setResult starts an attack. Cleared when the top clip finishes or either
     * clip fails to decode. While true, further decreases only update currentResult.
     */
    private var playing: Boolean = false
    var monsterStatusLister: MonsterStatusListener? = null
    private var monsterInfoLayout: ConstraintLayout? = null

    /**
     * If the config is absent, all four lists stay empty. getEntryName then returns "" for types
     * 1, 3, 4 and 5, so playSvga plays nothing and only the asset attack clip can show.
     */
    init {
        val config = ConfigCache.monsterConfig
        if (config != null) {
            normalNames.add(config.normal1)
            normalNames.add(config.normal2)
            normalNames.add(config.normal3)

            joinNames.add(config.join1)
            joinNames.add(config.join2)
            joinNames.add(config.join3)

            weakNames.add(config.weak1)
            weakNames.add(config.weak2)
            weakNames.add(config.weak3)

            deadNames.add(config.dead1)
            deadNames.add(config.dead2)
            deadNames.add(config.dead3)
        }
    }

    /**
     * Runs when a main-view clip ends and chooses which clip to play next from currentResult.
     */
    var svgaCallback: SVGACallback = object : SVGACallback {
        override fun onFinished() {
            DebugLog.logLiveError("YEAR onFinished ")
            if (currentResult != null) {
                val level = if (currentResult != null) currentResult?.monsterLevel ?: 1 else 1
                val monsterLeftValue =
                    if (currentResult != null) currentResult!!.monsterLeftValue ?: 0 else 0
                val monsterWeakValue =
                    if (currentResult != null) currentResult!!.monsterWeakValue ?: 0 else 0
                // For example, with 120 left and a weak value of 150, type 5 (weak) is chosen.
                // With 200 left, type 1 (idle) is chosen.
                val playType = if (monsterLeftValue <= monsterWeakValue) 5 else 1
                //播完一遍后，看怪兽血量是否小于等于虚弱血量，如果是，播放虚弱静止动画
                playSvga(getEntryName(level, playType), 0)
            }
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {

        }
    }

    /**
     * Follows the one-shot attack clip. It releases the playing lock so the next damage can
     * trigger another attack.
     */
    var svgaTopCallback: SVGACallback = object : SVGACallback {
        override fun onFinished() {
            if (playing) {
                playing = false
            }
            // Only the first attack that brings the value to or below the weak threshold switches
            // the main view to the weak clip. Later attacks leave the weak clip as it is.
            if (currentResult != null && !isWeek()) {
                val monsterLeftValue =
                    if (currentResult != null) currentResult!!.monsterLeftValue ?: 0 else 0
                val monsterWeakValue =
                    if (currentResult != null) currentResult!!.monsterWeakValue ?: 0 else 0
                if (monsterLeftValue <= monsterWeakValue) {
                    setWeek(true)
                    val level = if (currentResult != null) currentResult?.monsterLevel ?: 1 else 1
                    playSvga(getEntryName(level, 5), 0)
                }
            }
        }

        // At frame 15 of the attack, the main monster is scaled 1.0 to 0.95 and back to 1 over 400
        // ms, giving a brief shrink-and-restore pulse.
        override fun onStep(frame: Int, percentage: Double) {
            if (frame == 15) {
                scaleAnimator?.removeAllUpdateListeners()
                scaleAnimator = null
                scaleAnimator = ObjectAnimator.ofFloat(1.0f, 0.95f, 1f)
                scaleAnimator?.addUpdateListener {
                    svgaYearMonster?.scaleX = it.animatedValue.toString().toFloat()
                    svgaYearMonster?.scaleY = it.animatedValue.toString().toFloat()
                }
                scaleAnimator?.duration = 400
                scaleAnimator?.start()
            }
        }

        override fun onRepeat() {

        }
    }


    /**
     * 在怪兽主视图上播放远程 SVGA 文件
     */
    private fun playSvga(svgaFileName: String?, loop: Int) {
        // getEntryName returns "" for a missing level or config entry, so such cases end here
        // without touching the view.
        if (svgaFileName.isNullOrEmpty()) {
            return
        }
        DebugLog.logLiveError("YEAR play $svgaFileName loop = $loop")
        // The name is resolved to a full address by DisplayUtils.resolveImageUrl. Decoding
        // finishes asynchronously, so a later call can replace the clip before an earlier one
        // completes.
        svgaLoader?.decodeFromURL(
            URL(DisplayUtils.resolveImageUrl(svgaFileName)),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The callback is detached before stopping and reattached afterwards, so
                    // stopping the old clip is never handled by svgaCallback.
                    svgaYearMonster?.callback = null
                    svgaYearMonster?.stopAnimation(true)
                    svgaYearMonster?.callback = svgaCallback
                    svgaYearMonster?.loops = loop
                    val drawable = SVGADrawable(videoItem)
                    svgaYearMonster?.setImageDrawable(drawable)
                    svgaYearMonster?.startAnimation()
                }

                override fun onError() {
                    if (playing) {
                        playing = false
                    }
                }
            })
    }

    /**
     * Always plays exactly once (loops = 1), so svgaTopCallback.onFinished fires after each
     * attack.
     */
    private fun playTopSvga(svgaFileName: String) {
        DebugLog.logLiveError("YEAR play $svgaFileName loop =")
        topSvgaLoader?.decodeFromAssets(
            svgaFileName,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaYearMonsterTop?.callback = null
                    svgaYearMonsterTop?.stopAnimation(true)
                    svgaYearMonsterTop?.callback = svgaTopCallback
                    svgaYearMonsterTop?.loops = 1
                    val drawable = SVGADrawable(videoItem)
                    svgaYearMonsterTop?.setImageDrawable(drawable)
                    svgaYearMonsterTop?.startAnimation()
                }

                override fun onError() {
                    if (playing) {
                        playing = false
                    }
                }
            })
    }

    /**
     * Resets state so the next result is treated as a fresh monster: with currentResult null, a
     * status 1 result triggers a join again.
     */
    private fun fadeOut() {
        currentResult = null
        this@MonsterController.week = false
        svgaYearMonster?.stopAnimation(true)
        // The alpha is restored to 1 after the view is hidden, so a later show() makes it visible
        // at full opacity again.
        animate().alpha(0f).withLayer().setDuration(800).withEndAction {
            visibility = View.GONE
            monsterInfoLayout?.visibility = View.GONE
            this@MonsterController.alpha = 1f
        }.start()
    }

    private fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Maps level and play type to a clip name. Level 2 with type 5 returns weakNames[1]. Level 4
     * with three names gives index 3, which is out of range, so it returns "".
     */
    private fun getEntryName(monsterLevel: Int, playType: Int): String {
        // 动画类型：1 为常态待机，2 为攻击，3 为进场，4 为死亡，5 为虚弱状态
        when (playType) {
            1 -> {
                val index = monsterLevel - 1
                return if ((index >= normalNames.size || normalNames.isEmpty())) {
                    ""
                } else {
                    // A level of 0 or below gives a negative index, which passes the size check
                    // and falls back to the first entry. For example, level 0 gives index -1 and
                    // then element 0.
                    normalNames[if (monsterLevel > 0) index else 0] ?: ""
                }
            }
            2 -> {
                return attackSvgaFile
            }
            3 -> {
                val index = monsterLevel - 1
                return if ((index >= joinNames.size || joinNames.isEmpty())) {
                    ""
                } else {
                    joinNames[if (monsterLevel > 0) index else 0] ?: ""
                }
            }
            5 -> {
                val index = monsterLevel - 1
                return if ((index >= weakNames.size || weakNames.isEmpty())) {
                    ""
                } else {
                    weakNames[if (monsterLevel > 0) index else 0] ?: ""
                }
            }
            4 -> {
                val index = monsterLevel - 1
                return if ((index >= deadNames.size || deadNames.isEmpty())) {
                    ""
                } else {
                    deadNames[if (monsterLevel > 0) index else 0] ?: ""
                }
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * The bar's max is the initial value and its progress is the remaining value. The text shows
     * the remaining value as a plain number.
     */
    private fun updateProgress(result: YearMonsterResult) {
        progressBar?.max = result.monsterInitValue ?: 0
        progressBar?.progress = result.monsterLeftValue ?: 0
        setNameImg(result.monsterLevel ?: 1)
        totalText?.text = (result.monsterLeftValue ?: 0).toString()
        monsterInfoLayout?.visibility = View.VISIBLE
    }

    /**
     * Binds the info views, then creates the SVGA parsers and views through initSvga. It must be
     * called once after inflation and before setResult.
     */
    fun initViews() {
        progressBar = findViewById<View>(R.id.pbBload) as ProgressBar
        totalText = findViewById<View>(R.id.tvTotalBload) as TextView
        monsterInfoLayout = findViewById(R.id.cl_monster_info)
        initSvga()
        //测试数据用
        findViewById<View>(R.id.btn1).setOnClickListener {
        }
        findViewById<View>(R.id.btn2).setOnClickListener {
            bload -= 10
            setResult(YearMonsterResult(3, bload, totalBload, 300, 0))
        }
        findViewById<View>(R.id.btn3).setOnClickListener {
            bload = 200
            setResult(YearMonsterResult(1, bload, totalBload, 300, 0))
        }
        findViewById<View>(R.id.btn4).setOnClickListener {
            setResult(
                    YearMonsterResult(
                            0,
                            1,
                            0,
                            0,
                            500
                    )
            )
        }
        findViewById<View>(R.id.btn5).setOnClickListener {

        }
        findViewById<View>(R.id.btn6).setOnClickListener {

        }
    }

    /**
     * Receives each monster state update; null means there is no monster.
     */
    fun setResult(result: YearMonsterResult?) {
        // The bar and name are refreshed only for status 0 results with something left. A joining
        // (status 1) result is shown later, by setAppearOrDeadAnimFinished.
        if (result != null && result.status == 0 && (result.monsterLeftValue ?: 0) > 0) {
            updateProgress(result)
        }
        if (result == null) {
            fadeOut()
            return
        }

        // A status 1 result only joins when no monster is current. The view stays hidden until a
        // caller reports through setAppearOrDeadAnimFinished(true).
        if (currentResult == null) {
            if (result.status == 1) {
                currentResult = result
                monsterStatusLister?.onJoin(
                        getEntryName(result.monsterLevel ?: 1, 3)
                )
                return
            }
        }
        // At zero or below, a known monster is reported dead with its level's death clip name.
        // With no monster known, the view just fades out.
        val leftValue = result.monsterLeftValue ?: 0
        if (leftValue <= 0) {
            if (currentResult != null) {
                currentResult = result
                monsterStatusLister?.onDead(
                        getEntryName(result.monsterLevel ?: 1, 4)
                )
            } else {
                fadeOut()
            }
            return
        }

        // Damage is detected by comparison. For example, a stored value of 500 followed by 450
        // starts the attack clip. A stored value of 0 never counts as damage.
        if ((currentResult != null
                        && currentResult!!.monsterLeftValue != 0
                        && (currentResult!!.monsterLeftValue ?: 0) > (result.monsterLeftValue
                        ?: 0))
        ) { //扣血
            // An attack already in progress is not restarted. The stored result is still updated,
            // so the clip's onFinished judges the weak state against the newest values.
            if (playing) {
                currentResult = result
                return
            }
            playing = true
            playTopSvga(attackSvgaFile)
            currentResult = result
            return
        }
        // Without damage, the main clip follows the new values: above the weak value plays idle
        // (type 1), and at or below it plays weak (type 5).
        if (leftValue > (result.monsterWeakValue ?: 0)) { //常态待机
            playSvga(getEntryName(result.monsterLevel ?: 1, 1), 0)
            currentResult = result
        } else if (leftValue > 0 && leftValue <= (result.monsterWeakValue ?: 0)) { //弱小状态
            playSvga(getEntryName(result.monsterLevel ?: 1, 5), 0)
            currentResult = result
            return
        } else {
            playSvga(getEntryName(result.monsterLevel ?: 1, 1), 0)
            currentResult = result
        }
    }

    fun isWeek(): Boolean {
        return week
    }

    fun setWeek(week: Boolean) {
        this.week = week
    }

    /**
     * Creates separate parsers for the main and top views, so the remote and asset decodes are
     * handled independently.
     */
    fun initSvga() {
        svgaLoader = SVGAParser(
                context
        )
        topSvgaLoader = SVGAParser(
                context
        )
        svgaYearMonster = findViewById<View>(R.id.svgaYearMonster) as SVGAImageView
        svgaYearMonsterTop = findViewById<SVGAImageView>(R.id.svgaYearMonsterTop)
        nameImage = findViewById<ImageView>(R.id.iv_year_beast_name)
        svgaYearMonster?.callback = svgaCallback
        // Forward fill together with clearsAfterStop = false keeps the last frame on screen when a
        // clip stops, rather than leaving the view blank.
        svgaYearMonster?.fillMode = SVGAImageView.FillMode.Forward
        svgaYearMonster?.clearsAfterStop = false
    }

    /**
     * A caller calls this once an entry or death animation ends. true shows the view, refreshes
     * the bar from currentResult and starts the idle clip for its level, or level 1 if none is
     * stored. false fades out.
     */
    fun setAppearOrDeadAnimFinished(isAppear: Boolean) {
        if (isAppear) {
            show()
            if (currentResult != null)
                updateProgress(currentResult!!)
            val level = if (currentResult != null) currentResult!!.monsterLevel ?: 1 else 1
            playSvga(getEntryName(level, 1), 0)
        } else {
            fadeOut()
        }
    }

    /**
     * Levels other than 1 to 3 leave whatever name image was shown before.
     */
    fun setNameImg(level: Int) {
        when (level) {
            1 -> nameImage?.setImageResource(R.drawable.room_lv1_year_beast)
            2 -> nameImage?.setImageResource(R.drawable.room_lv2_year_beast)
            3 -> nameImage?.setImageResource(R.drawable.room_lv3_year_beast)
        }
    }

    fun setOnMonsterStatusLister(monsterStatusLister: MonsterStatusListener) {
        this.monsterStatusLister = monsterStatusLister
    }

    /**
     * Returning false means this layout never takes touches away from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Both methods receive a clip name from getEntryName, which may be "" when no name is
     * configured for the level.
     */
    interface MonsterStatusListener {
        fun onJoin(fileName: String?)
        fun onDead(fileName: String?)
    }

}
