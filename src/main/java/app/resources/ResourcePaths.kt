/*
 * ResourcePaths holds fixed locations: an audio recording directory under external storage, two
 * android.resource URIs for message icons, and SVGA animation URLs under the "piaoping/" path of
 * ApiConfig.BASE_URL. Plain values are computed once, when the object is first accessed, while the
 * two icon URIs are built only on their first read. No directory is created and no URL is checked
 * here.
 */
package app.resources

import android.os.Environment
import app.network2.ApiConfig
import com.blankj.utilcode.util.AppUtils
import com.pribevo.common.R
import java.io.File

object ResourcePaths {

    /**
     * The path is built from the external storage root plus two fixed folder names, joined with
     * the platform separator.
     */
    val audioRecordDir = Environment.getExternalStorageDirectory().absolutePath +
            File.separator +
            "HHDating" +
            File.separator +
            "AudioRecord"

    /**
     * lazy defers the package-name lookup until first use, and the URI embeds the numeric drawable
     * id after the drawable-xhdpi segment.
     */
    private val serviceIconUri: Lazy<String> = lazy {
        val packageName = AppUtils.getAppPackageName()
        "android.resource://$packageName/drawable-xhdpi/${R.drawable.public_msg_service_icon}"
    }
    private val notifyIconUri: Lazy<String> = lazy {
        val packageName = AppUtils.getAppPackageName()
        "android.resource://$packageName/drawable-xhdpi/${R.drawable.public_msg_notify_icon}"
    }

    /**
     * BASE_URL is joined with no separator, so it must end with "/" for these URLs to be well
     * formed.
     */
    private val zhiyongSanguoSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgame_zhiyongsanguo.svga"
    private val wujiangDaluandouSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgame_wujiangdaluandou.svga"
    private val junshiLianmengSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgame_junshilianmeng.svga"
    private val sanguoWushuangSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgame_sanguowushuang.svga"
    private val zhuawawaSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgamei_zhuawawa.svga"
    private val huanleBuyuSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgame_huanlebuyu.svga"
    private val xingqiuHuweiduiSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgame_xingqiuhuweidui.svga"
    private val yueShouhuSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/new_yueshouhu.svga"
    private val jiShouhuSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/new_jishouhu.svga"
    private val nianShouhuSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/new_nianshouhu.svga"
    /**
     * Each URL keeps the BASE_URL value read when the object was initialized.
     */
    private val qishiSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newqishi.svga"
    private val zijueSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newzijue.svga"
    private val bojueSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newbojue.svga"
    private val gongjueSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newgongjue.svga"
    private val guowangSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/newguowang.svga"
    private val zadanTihuanSvgaUrl: String = ApiConfig.BASE_URL + "piaoping/zadan_newtihuan.svga"
}
