package callback

import com.pribevo.common.service.model.gift.GiftBean

/**
 * What a tap on the gift grid (GiftItemAdapter) asks of the gift panel: a locked gift, a gift picked
 * in direct-select mode, a gift to send with the batch limit of its grid, and the red-packet tile.
 */
interface GiftActionListener {
    fun onLockedClick(position: Int, gift: GiftBean)
    fun onGiftSelected(position: Int, gift: GiftBean)
    fun onGiftSend(position: Int, gift: GiftBean, batchLimit: Int)
    fun onRedPacket()
}
