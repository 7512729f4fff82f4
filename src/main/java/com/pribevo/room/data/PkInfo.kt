/*
 * Declares PkInfo as a list of PkInfoItem, plus two data-binding adapters that choose an ImageView
 * drawable from an integer status code. The giftIconStatus adapter maps codes 2 to 6 to PK gift
 * images and any other value, null included, to the default gift icon.
 */
package com.pribevo.room.data

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.pribevo.room.R

class PkInfo : ArrayList<PkInfoItem>()

@BindingAdapter(value = ["giftIconStatus"], requireAll = false)
fun setGiftBitmap(view: ImageView, status: Int?) {
    when (status) {
        0 -> {
            //默认
            view.setImageResource(R.drawable.room_icon_bottom_gift)
        }
        1 -> {
            //默认
            view.setImageResource(R.drawable.room_icon_bottom_gift)
        }
        // Status 2 uses the status5 image, while 3 to 6 use status1 to status4 in order.
        2 -> {
            view.setImageResource(R.drawable.room_ic_pk_gift_status5)
        }
        3 -> {
            view.setImageResource(R.drawable.room_ic_pk_gift_status1)
        }
        4 -> {
            view.setImageResource(R.drawable.room_ic_pk_gift_status2)
        }
        5 -> {
            view.setImageResource(R.drawable.room_ic_pk_gift_status3)
        }
        6 -> {
            view.setImageResource(R.drawable.room_ic_pk_gift_status4)
        }
        else -> {
            //默认
            view.setImageResource(R.drawable.room_icon_bottom_gift)
        }
    }
}

@BindingAdapter(value = ["pkBtnStatus"], requireAll = false)
fun bindPkBtnStatus(imageView: ImageView, status: Int? = 0) {
    // Only 0, 1 and 2 set an image, so null or any other status leaves the view's current image in
    // place.
    when (status) {
        0 -> {
            imageView.setImageResource(R.drawable.room_btn_pk_def)
        }

        1 -> {
            imageView.setImageResource(R.drawable.room_btn_pk_matching)
        }
        2 -> {
            imageView.setImageResource(R.drawable.room_btn_pk_end)
        }
    }
}
