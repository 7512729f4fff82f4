/*
 * Draws the public_icon_back drawable with a white tint filter that recolours it, and gives it an
 * empty content description.
 */
package com.pribevo.room.ui.view.activity

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.pribevo.room.R

@Composable
internal fun BackIconComposable() {
    Image(
        painter = painterResource(id = R.drawable.public_icon_back),
        contentDescription = "",
        colorFilter = ColorFilter.tint(Color.White),
    )
}
