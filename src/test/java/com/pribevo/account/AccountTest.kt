/*
 * Robolectric tests that drive the account screens end to end. AppHost launches and follows
 * activities, and the backend classes register users, issue SMS codes and let a test read the
 * stored member back. Each test taps classic views, Compose nodes and dialogs through the private
 * helpers below. It then checks which screen it ended on, the server record and the cached user in
 * UserPrefs. Taps are spaced with pause because the screens throttle repeated clicks. Results
 * arrive from other threads, so waits poll the main looper through until.
 */
package com.pribevo.account

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.EditText
import com.pribevo.account.ui.view.activity.AccountCancellationActivity
import com.pribevo.account.ui.view.activity.ChangeSexActivity
import com.pribevo.account.ui.view.activity.CompleteProfileActivity
import com.pribevo.account.ui.view.activity.ReplacePhoneActivity
import com.pribevo.account.ui.view.activity.SelectCountryActivity
import com.pribevo.account.ui.view.activity.LoginActivity
import com.pribevo.account.ui.view.activity.LoginPhoneActivity
import com.google.android.libraries.identity.googleid.standin.GoogleSignInProvider
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.mine.ui.view.activity.UserHomeActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityCompleteProfileBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import stubs.backend.AccountApi
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.Period

/** ACC-1..ACC-13: the Login screen a fresh install opens, its consent tick, the phone form, and the way Home. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * AppHost is shared by every test for launching screens and storing logins, so it is reset
     * after each one.
     */
    @After
    fun tearDown() = AppHost.reset()

    /** The Login screen, its location prompt answered as a user would (the explanation's OK, then Allow) at a fix in Jakarta. */
    private fun openLogin(): LoginActivity {
        // The cast throws if the first screen the predicate picked is not LoginActivity.
        val login = AppHost.launch { it is LoginActivity } as LoginActivity
        AppHost.idle()
        // The permission library's explanation dialog comes first. Its positive button is found by
        // the library's own id and must carry the expected label before it is tapped.
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(com.permissionx.guolindev.R.id.positiveBtn)
        assertEquals("Jadi begitu", ok.text.toString())
        ok.performClick()
        // This grants the runtime request the dialog led to. A GPS fix is then fed to the shadowed
        // LocationManager, so the screen has a location to read.
        AppHost.answerPermissions(login, true)
        shadowOf(login.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8 })
        // This lets the location callback run and the button throttle expire before the caller
        // starts tapping.
        pause()
        return login
    }

    /** Runs the main looper until [done] holds (requests go out on other threads) or 5 s pass. */
    private fun until(ms: Long = 5000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, because the work being waited on runs on real threads.
        val end = System.currentTimeMillis() + ms
        // Each round drains the main looper, checks done, then sleeps 20 ms so background threads
        // can post their results. The default 5000 ms therefore allows at most about 250 rounds.
        while (System.currentTimeMillis() < end) { AppHost.idle(); if (done()) return true; Thread.sleep(20) }
        return false
    }

    /** A finger's pace: the screen's throttled buttons take one tap per half second. */
    private fun pause(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun newUserAgreesLogsInWithPhoneAndPasswordAndGoesHome() {
        val login = openLogin()
        assertTrue("the language label names the kept language", AppHost.waitFor(login, "Traditional Chinese"))
        // The first tap comes before consent is ticked, so it must only raise the toast and open
        // no Compose form.
        AppHost.click(login, "Log in with phone")
        assertEquals("Please read and agree to the User Agreement and Privacy Policy first", toast())
        assertTrue("no phone form before the tick", composeTexts(login).isEmpty())

        // This waits out the throttle, so the second tap on the same button is not dropped.
        pause()
        tick(login)
        AppHost.click(login, "Log in with phone")
        assertTrue(composeTexts(login).toString(), composeTexts(login).contains("Log in with your phone number and password"))
        // Fields are chosen by position among the Compose nodes that accept text. Index 0 is the
        // phone field and index 1 the password field.
        type(login, 0, "81234567890")
        type(login, 1, "secret12")
        tapCompose(login, "Log in")

        // The landing screen is checked on its own line, so a failure message names the activity
        // where the flow stopped.
        val home = AppHost.follow(login) { it is MainActivity }
        assertTrue("ends on ${home.javaClass.name}", home is MainActivity)
        // The id the backend assigned to this number must be the one the login stored as the
        // current user.
        val member = AccountApi.memberId("81234567890")
        assertEquals(member, UserPrefs.currentUserId)
        assertTrue("Home lists the live rooms", AppHost.waitFor(home, "Rina"))
    }

    @Test
    fun googleSignInWithTheDevicesAccountGoesHome() {
        // a device whose sign-in goes through the app's declared provider (the sign-in stand-in), not a system service
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // The provider's device account is a static. The finally block clears it whatever the
        // outcome, so later tests do not sign in with it.
        GoogleSignInProvider.deviceAccount = "siti@mail.example"
        try {
            val login = openLogin()
            tick(login)
            AppHost.click(login, "Sign in with Google")
            val home = AppHost.follow(login) { it is MainActivity }
            assertTrue("ends on ${home.javaClass.name}", home is MainActivity)
            assertEquals(7, AccountApi.member(UserPrefs.currentUserId).get("registerType").asInt)
        } finally {
            GoogleSignInProvider.deviceAccount = null
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        // This is a bare property read, kept for its getter's side effect before BackendServer is
        // used.
        AppHost.backend
        // The number is registered with a different password than the one typed below, so the
        // server refuses the login.
        BackendServer.registerUser("81234567891", "secret12", "Ann")
        val login = openLogin()
        tick(login)
        AppHost.click(login, "Log in with phone")
        type(login, 0, "81234567891")
        type(login, 1, "wrong123")
        tapCompose(login, "Log in")
        pause()
        val shown = AppHost.follow(login, 2000) { false }
        assertTrue(shown is LoginActivity)
        assertEquals("wrong account or password", toast())
        // A current user id of 0 means the refused login stored nothing.
        assertEquals(0L, UserPrefs.currentUserId)
    }

    @Test
    fun smsLoginOfANewNumberWithAPickedCountryCompletesTheProfileAndGoesHome() {
        val login = openLogin()
        RouteNavigator.openLoginPhone(0) // the SMS page's own route: nothing on the Login screen opens it
        val page = AppHost.follow(login) { it is LoginPhoneActivity }
        pause()
        // +62 is the code the page shows before any country is picked. The pause that follows
        // keeps the tap on it clear of the throttle.
        assertTrue(AppHost.waitFor(page, "+62"))
        pause()
        AppHost.click(page, "+62") // the country code picker, with the stand-in's country list
        val countries = AppHost.follow(page) { it is SelectCountryActivity }
        assertTrue(AppHost.waitFor(countries, "Malaysia"))
        AppHost.click(countries, "Malaysia")
        // Robolectric does not route a finished activity's result back by itself. The country
        // page's result code and intent are therefore delivered to the SMS page by hand.
        shadowOf(page).receiveResult(countries.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertTrue("the picked country's code shows", AppHost.waitFor(page, "+60"))
        page.findViewById<EditText>(R.id.et_phone).setText("81234567892")
        pause()
        AppHost.click(page, "Get code")
        // The code request completes on another thread, so this polls until its success toast is
        // shown.
        assertTrue(until { toast() == "Verification code sent" })
        // This reads the code the backend issued for the number, so the test types the real one.
        val code = BackendServer.running().smsCode("81234567892")
        page.findViewById<EditText>(R.id.et_sms).setText(code)
        pause(4000) // "Get code" holds every button for 4 s
        AppHost.click(page, "Log in")
        val profile = AppHost.follow(page) { it is CompleteProfileActivity }
        pause()
        // the avatar: the album picker, where the user picks a photo (the gallery's own screens are the device's)
        val shown = DataBindingUtil.getBinding<AccountActivityCompleteProfileBinding>(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The binding gives direct access to the avatar view and to the view model that later
        // holds the uploaded URL.
        shown.ivIcon.performClick()
        assertTrue(AppHost.waitFor(AppHost::dialogWindow, "Album"))
        AppHost.click(AppHost.dialogWindow(), "Album")
        AppHost.follow(profile, 2000, stopBefore = { it.component?.className == PictureSelectorSupporterActivity::class.java.name })
        assertTrue("the album opens", AppHost.stoppedBefore != null)
        // An 8×8 PNG is written to the cache directory to serve as the picked photo.
        val photo = File(profile.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's result listener is called directly, as the album screen would call it after
        // a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png")))
        // The upload finishes off the main thread. avatarUrl turning non-null marks it done, and
        // that URL must later appear as the member's icon.
        assertTrue("the photo is uploaded", until { shown.viewModel!!.avatarUrl.value != null })
        val avatar = shown.viewModel!!.avatarUrl.value!!
        pause()
        profile.findViewById<EditText>(R.id.et_nickname).setText("Budi")
        profile.findViewById<EditText>(R.id.et_code).setText("INV42")
        // Each view's visible rectangle in window coordinates is used, or an empty one when
        // getGlobalVisibleRect reports nothing shown. The overlap check therefore compares only
        // what is actually visible.
        val (codeBox, startBox) = listOf(profile.findViewById<View>(R.id.et_code), texts(profile.window.decorView, "Start").single())
            .map { v -> android.graphics.Rect().takeIf { v.getGlobalVisibleRect(it) } ?: android.graphics.Rect() } // the parts shown
        assertTrue("Start stays clear of the invitation code ($codeBox, $startBox)", !android.graphics.Rect.intersects(codeBox, startBox))
        AppHost.click(profile, "26岁") // the age picker opens at the stored birth's age; scrolled one on, a tap outside keeps 27
        val picker = profile.findViewById<View>(R.id.optionspicker)
        assertTrue("the age picker shows", picker != null && picker.isShown)
        // The last child of the options picker is taken as the age wheel. The accessibility
        // scroll-forward action moves it on by one value.
        val wheel = (picker as ViewGroup).getChildAt(picker.childCount - 1) as NumberPicker
        wheel.accessibilityNodeProvider!!.performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)
        // This is an off-screen canvas the picker is drawn into, so its scroll animation advances
        // without a real display.
        val frame = android.graphics.Canvas(Bitmap.createBitmap(picker.width, picker.height, Bitmap.Config.ARGB_8888))
        // Thirty draws, each after a 20 ms pause, cover about 600 ms of animation frames.
        repeat(30) { pause(20); picker.draw(frame) } // the frames the wheel's scroll animates in
        (generateSequence<View>(picker) { it.parent as? View }.last { it.isClickable }).performClick()
        // The tap before this went to the outermost clickable view among the picker and its
        // ancestors. That tap closes the picker, and the label must then read 27.
        assertTrue(AppHost.waitFor(profile, "27岁"))
        // Choosing rl_boy raises a confirmation dialog, which has to be accepted before the choice
        // counts.
        profile.findViewById<View>(R.id.rl_boy).performClick()
        clickInDialog("OK") // the gender can't be changed later
        pause(2000)
        AppHost.click(profile, "Start")

        val home = AppHost.follow(profile) { it is MainActivity }
        assertTrue("ends on ${home.javaClass.name}", home is MainActivity)
        val base = AccountApi.member(AccountApi.memberId("81234567892")!!)
        assertEquals("Budi", base.get("nick").asString)
        assertEquals(2, base.get("gender").asInt)
        // The age is recomputed from the stored birth date. Once the wheel has moved from 26 to
        // 27, the whole years from that date to today must be 27.
        assertEquals(27, Period.between(LocalDate.parse(base.get("birth").asString), LocalDate.now()).years)
        // The cached user in UserPrefs must agree with the server record on both the nickname and
        // the avatar.
        assertEquals("Budi", UserPrefs.getUserInfo()?.userBaseInfo?.nick)
        assertEquals(avatar, base.get("icon").asString)
        assertEquals("the next read has the new avatar", avatar, UserPrefs.getUserInfo()?.userBaseInfo?.icon)
    }

    @Test
    fun smsVerifyModeChecksTheCodeSentToTheStoredNumber() {
        AppHost.backend
        // This registers the user and stores the login, so the app starts on Home as that user.
        AppHost.storeLogin(BackendServer.registerUser("81240000001", "secret1", "Ann"))
        val home = AppHost.launch { it is MainActivity }
        RouteNavigator.openLoginPhone(2) // verify mode's own route: nothing in the app opens it
        val page = AppHost.follow(home) { it is LoginPhoneActivity }
        pause()
        val phone = page.findViewById<EditText>(R.id.et_phone)
        // Number and focusability are compared as one pair, so a failure shows both. Verify mode
        // fills in the stored number and makes the field unfocusable.
        assertEquals("the stored number, locked", "81240000001" to false, phone.text.toString() to phone.isFocusable)
        AppHost.click(page, "Get code")
        assertTrue(until { BackendServer.running().smsCode("81240000001") != null && toast() == "Verification code sent" })
        val code = BackendServer.running().smsCode("81240000001")
        // This picks a code sure to be wrong: 000000, unless that is the real code, in which case
        // 111111.
        page.findViewById<EditText>(R.id.et_sms).setText(if (code == "000000") "111111" else "000000")
        pause(4000)
        AppHost.click(page, "Next")
        assertTrue("a wrong code is refused", until { toast() == "wrong verification code" })
        // After a refusal the button must come back, so a second attempt is possible.
        assertTrue("the button comes back", AppHost.waitFor(page, "Next"))
        page.findViewById<EditText>(R.id.et_sms).setText(code)
        pause()
        AppHost.click(page, "Next")
        assertTrue(until { page.isFinishing })
        // Success finishes the page with RESULT_OK for whoever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun indexedCountryListFiltersAndJumpsToALetter() {
        val host = AppHost.launch { it is LoginActivity } as LoginActivity
        // its own route: nothing in the app opens it
        val list = ARouter.getInstance().build("/account/SelectCountryFragment").navigation() as Fragment
        // The list fragment, fetched by its ARouter path, is added over the login screen's
        // content. commitNow makes its views exist by the time the call returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        assertTrue(AppHost.waitFor(host, "Australia"))
        val search = host.findViewById<EditText>(R.id.searchBox)
        search.setText("In")
        assertTrue(AppHost.waitFor(host, "Indonesia"))
        // rows reads the visible names from the top down, so the filter must leave exactly these
        // two names, in this order.
        assertEquals(listOf("India", "Indonesia"), rows(host))
        search.setText("")
        AppHost.idle()
        val bar = host.findViewById<View>(R.id.sideIndexBar)
        // The bar's height without padding is split into 27 equal cells. Going 12.5 cells down
        // lands in the middle of the 13th cell. For example, with an inner height of 540 px each
        // cell is 20 px, so y is paddingTop plus 250.
        val y = bar.paddingTop + (bar.height - bar.paddingTop - bar.paddingBottom) / 27f * 12.5f // "M", the 13th of A..Z and #
        // A down event at that y picks the letter: the overlay shows it and the list jumps there.
        // The up event below ends the gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        AppHost.idle()
        assertEquals("M", host.findViewById<TextView>(R.id.overlay).text.toString())
        assertEquals("Malaysia", rows(host).first())
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width / 2f, y, 0))
        // Either isRemoving or no longer being added counts as closed, depending on whether the
        // removal has already completed.
        host.findViewById<View>(R.id.backButton).performClick()
        AppHost.idle()
        assertTrue("back closes the list", list.isRemoving || !list.isAdded)
    }

    /** The names the indexed list shows, top first. */
    private fun rows(a: Activity): List<String> {
        // Children are sorted by their top edge, because a RecyclerView's child order need not
        // match screen order. Each row's TextView texts are then flattened into the result.
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }.flatMap { texts(it) }
    }

    /** Home for a stored user, then the Edit profile screen: Me, the header to the user's own page, its edit button. */
    private fun editProfile(login: BackendServer.Login): Activity {
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity }
        AppHost.click(home, "Me")
        pause()
        // Tapping the header background opens the user's own page.
        home.findViewById<View>(com.starlive.bintang.R.id.v_header_bg).performClick()
        val profile = AppHost.follow(home) { it is UserHomeActivity } as UserHomeActivity
        // The fragment's view appears after the activity starts, so the test waits for it before
        // reading its binding.
        assertTrue(until { profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")?.view != null })
        // the edit button has no id: the page's binding holds it
        val page = DataBindingUtil.getBinding<ViewDataBinding>(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!.requireView())!!
        // ivMore is read next, by reflection, as a public field of whatever binding class the
        // fragment uses.
        pause()
        (page.javaClass.getField("ivMore").get(page) as View).performClick()
        // EditProfileActivity is matched by its simple name, so the test needs no reference to its
        // class.
        return AppHost.follow(profile) { it.javaClass.simpleName == "EditProfileActivity" }.also { pause() }
    }

    @Test
    fun changeGenderFromEditProfile() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000011", "secret1", "Ann")
        val edit = editProfile(login)
        edit.findViewById<View>(com.starlive.bintang.R.id.rl_sex).performClick()
        val page = AppHost.follow(edit) { it is ChangeSexActivity }
        pause()
        // onScreen catches a header that pushes the gender rows past the bottom of the window.
        assertTrue("the rows show below the header", onScreen(page.findViewById(R.id.rl_girl)))
        AppHost.click(page, "Male")
        pause()
        AppHost.click(page, "Confirm")
        // Both the server's gender and the cached one are checked only after the page finishes,
        // because it closes once the reload is done.
        assertTrue("the page closes once the user info is reloaded", until { page.isFinishing })
        assertEquals(2, AccountApi.member(login.memberId()).get("gender").asInt)
        assertEquals(2, UserPrefs.getUserInfo()?.userBaseInfo?.gender)
    }

    @Test
    fun replacePhoneWithAnSmsCodeToTheNewNumber() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000012", "secret1", "Ann")
        val edit = editProfile(login)
        edit.findViewById<View>(com.starlive.bintang.R.id.rl_phone_bind).performClick()
        val replace = AppHost.follow(edit) { it is ReplacePhoneActivity }
        assertTrue(AppHost.waitFor(replace, "81200000012"))
        assertTrue("the number shows below the header", onScreen(replace.findViewById(R.id.tvReplace)))
        pause()
        AppHost.click(replace, "Change phone number")
        val page = AppHost.follow(replace) { it is LoginPhoneActivity }
        pause()
        page.findViewById<EditText>(R.id.et_phone).setText("81200000099")
        pause()
        AppHost.click(page, "Get code")
        // the app's own "sent" toast too: one that came late would land after the refusal's
        assertTrue(until { BackendServer.running().smsCode("81200000099") != null && toast() == "Verification code sent" })
        // The same wrong-code pick as in verify mode: 000000, unless that is the code the backend
        // issued, then 111111.
        page.findViewById<EditText>(R.id.et_sms).setText("000000".takeIf { it != BackendServer.running().smsCode("81200000099") } ?: "111111")
        pause(4000)
        AppHost.click(page, "Verify now")
        assertTrue("a wrong code is refused", until { toast() == "wrong verification code" })
        page.findViewById<EditText>(R.id.et_sms).setText(BackendServer.running().smsCode("81200000099"))
        pause()
        AppHost.click(page, "Verify now")
        assertTrue(until { page.isFinishing })
        assertEquals("81200000099", AccountApi.member(login.memberId()).get("mobile").asString)
        // Back on the replace screen, the new number must show once the SMS page has finished.
        assertTrue("the bound number shows", AppHost.waitFor(replace, "81200000099"))
    }

    @Test
    fun accountCancellationFromSettingsDeletesTheAccountAndLogsOut() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000013", "secret1", "Ann")
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity }
        AppHost.click(home, "Me")
        pause()
        home.findViewById<View>(com.starlive.bintang.R.id.rl_setting).performClick()
        val settings = AppHost.follow(home) { it.javaClass.simpleName == "SettingActivity" }
        pause()
        AppHost.click(settings, "Delete account")
        val page = AppHost.follow(settings) { it is AccountCancellationActivity } as AccountCancellationActivity
        assertTrue("locked for 20 s", AppHost.waitFor(page, "Delete account (20s)"))
        pause()
        // This is the countdown button itself. Its text is polled below, and the same view is
        // tapped again once it unlocks.
        val button = texts(page.window.decorView, "Delete account (20s)").single()
        button.performClick()
        // A tap while the countdown is running must delete nothing, so the member still exists on
        // the server.
        assertTrue(AccountApi.memberId("81200000013") != null)
        // This allows 5 s beyond the 20 s lock for the label to drop its countdown suffix.
        assertTrue("unlocks after 20 s", until(25000) { button.text.toString() == "Delete account" })
        pause()
        button.performClick()
        val shown = AppHost.follow(page) { it is LoginActivity }
        assertTrue("ends on ${shown.javaClass.name}", shown is LoginActivity)
        // The member is gone from the server after the confirmed deletion.
        assertEquals(null, AccountApi.memberId("81200000013"))
    }

    /** Whether [v] lies within its window (a header that fills the screen pushes the rest off it). */
    private fun onScreen(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= v.rootView.height

    /** Taps the view showing [text] in the dialog shown last. */
    private fun clickInDialog(text: String) {
        // A depth-first search for the first TextView whose text matches exactly. The error below
        // names the missing text when nothing matches.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no \"$text\" in the dialog")).performClick()
        AppHost.idle()
    }

    private fun tick(login: LoginActivity) {
        // The consent tick box is taken to be the first child of the promit_ll row.
        login.findViewById<ViewGroup>(R.id.promit_ll).getChildAt(0).performClick()
        AppHost.idle()
    }

    /** The text of the last toast (ToastUtils shows its own view). */
    private fun toast(): String? {
        val t = ShadowToast.getLatestToast() ?: return null
        // When a toast uses its own view, the texts of every TextView in that view are joined with
        // spaces instead.
        return ShadowToast.getTextOfLatestToast() ?: t.view?.let { texts(it).joinToString(" ") }
    }

    /**
     * This collects every TextView's text in tree order. Views that are neither text nor groups
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The TextViews showing [text]. */
    private fun texts(v: View, text: String): List<TextView> = when (v) {
        is TextView -> listOfNotNull(v.takeIf { it.text.toString() == text })
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The Compose nodes shown in laid-out, visible Compose views. */
    private fun nodes(a: Activity): List<SemanticsNode> {
        fun roots(v: View): List<RootForTest> = when {
            // Only VISIBLE views are walked, so hidden Compose hosts and everything under them are
            // skipped.
            v.visibility != View.VISIBLE -> emptyList()
            v is RootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Passing false gives the unmerged nodes, so each text node and each text field is its own
        // entry.
        return roots(a.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    /**
     * This collects the text of every node carrying a Text property. An empty result means no
     * Compose text is shown.
     */
    private fun composeTexts(a: Activity) = nodes(a).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Types into the [index]th text field. */
    private fun type(a: Activity, index: Int, text: String) {
        // Fields are counted in semantics order among the nodes that have a SetText action.
        // Calling that action replaces the field's text.
        nodes(a).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.idle()
    }

    /** Taps the clickable Compose node holding [text]. */
    private fun tapCompose(a: Activity, text: String) {
        // For each node showing the text, this walks up its parents to the nearest node with an
        // OnClick action, because the text usually sits inside the clickable node rather than on
        // it.
        val node = nodes(a).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .firstOrNull() ?: error("no clickable \"$text\"")
        // The first match found is clicked, and the looper is then drained so its effects run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }
}
