/*
 * Pass-through activity that inspects the activity stack on creation or on a new intent, decides
 * whether to open the main screen, and then always finishes itself. With an empty stack it opens
 * the main screen directly. When a MainActivity is already open, the intent goes to
 * handleIntentData. When this activity is the only entry, the main screen is opened. Any other
 * stack state just closes it.
 */
package com.pribevo.dating.ui.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.dating.databinding.FragmentHomeBinding
import com.starlive.bintang.R
import java.util.LinkedList

class SkipActivity : BaseActivity<FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initData() {
    }

    override fun initView() {
        DebugLog.logInfo("SkipActivity")
        handleMainActivityIntent(this.intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This replaces the stored intent so later getIntent calls return the newest one.
        setIntent(intent)
        handleMainActivityIntent(intent)
    }

    /**
     * 根据当前已打开的页面分发 intent，然后关闭本页面
     */
    private fun handleMainActivityIntent(intent: Intent?) {
        val activityList: LinkedList<AppCompatActivity> = ActivityStack.activities
        if (activityList.size > 0) {
            val hasMainActivity = activityList.any { it is MainActivity }
            if (hasMainActivity) {
                handleIntentData(intent)
            } else if (activityList.size == 1) {
                val mainActivity = activityList[0]
                // Both outcomes lead to JumpMainActivity: it is called here when logged in, and
                // inside checkHadLogin otherwise.
                if (mainActivity is SkipActivity) {
                    if (checkHadLogin()) {
                        with(RouteNavigator) {
                            JumpMainActivity()
                        }
                    }
                }
            }
        } else {
            with(RouteNavigator) {
                JumpMainActivity()
            }
        }
        // This runs on every path, so this activity never remains on the stack.
        finish()
    }

    @SuppressLint("DefaultLocale")
    private fun handleIntentData(intent: Intent?) {
        intent?.data
    }

    private fun checkHadLogin(): Boolean {
        // Logged in means a positive user id and a non-empty token; a zero id or an empty token
        // fails.
        if (UserPrefs.getCurrentUserId() > 0L &&
            UserPrefs.getUserToken().isNotEmpty()
        ) {
            return true
        }
        // This is reached only on the failure path, before returning false.
        with(RouteNavigator) {
            JumpMainActivity()
        }
        return false
    }
}
