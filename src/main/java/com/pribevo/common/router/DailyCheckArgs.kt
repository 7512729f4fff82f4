/*
 * Stores a DailyCheckRES in a Bundle whenever an instance is called as a (Bundle) -> Unit
 * function.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.main.DailyCheckRES

class DailyCheckArgs (private val dailyCheckRes: DailyCheckRES) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        putArgs(bundle)
    }

    private fun putArgs(bundle: Bundle) {
        bundle.putParcelable("dailyCheckRES", dailyCheckRes)
    }
}
