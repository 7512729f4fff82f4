/*
 * Puts one magic box object into a Bundle as a Parcelable under the key magicBox.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.mine.MagicBox

internal class MagicBoxArgs(
    private val magicBox: MagicBox,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("magicBox", magicBox)
    }
}
