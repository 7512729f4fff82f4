/*
 * Factory that returns a new GiftSoundPlayer on every call.
 */
package com.pribevo.room.ui.view.fragment.pk

import gift.sound.GiftSoundPlayer

internal object NewInstanceLambda : () -> GiftSoundPlayer {

    override fun invoke(): GiftSoundPlayer {
        return GiftSoundPlayer()
    }
}
