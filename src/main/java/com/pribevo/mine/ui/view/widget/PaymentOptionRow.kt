/*
 * Shows one payment option as a horizontal row: its icon, loaded from the option's icon value
 * through painterGlide, then its name in small text. The PayType is fixed at construction, and the
 * row is drawn each time the instance is called as a composable.
 */
package com.pribevo.mine.ui.view.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pribevo.common.service.model.mine.PayType
import com.pribevo.commonsdk.view.compose.painterGlide
import com.pribevo.mine.R

internal class PaymentOptionRow(private val option: PayType) {

    @Composable
    operator fun invoke() {

        // Vertical centring lines up the 16dp icon with the 12sp text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The height is fixed and the width is capped at 40dp, so a wide logo cannot push the
            // name aside.
            Image(
                painter = painterGlide(option.icon),
                contentDescription = "",
                modifier = Modifier
                    .height(16.dp)
                    .widthIn(max = 40.dp)
            )

            // The 4dp start padding is the only gap between the icon and the name.
            Text(
                text = option.name,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.public_text),
                fontSize = 12.sp
            )
        }
    }
}
