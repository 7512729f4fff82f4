package com.pribevo.mine.ui.view.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pribevo.common.service.model.mine.BankInfo
import com.pribevo.common.service.model.mine.GoodsList
import com.pribevo.common.service.model.mine.PayType
import com.pribevo.mine.R
import com.pribevo.mine.ui.vm.WalletIncomingParentViewModel

/**
 * One withdrawal product of the selected pay type; tapping it makes it the product to withdraw.
 */
@Composable
fun GoldTypeItem(list: List<GoodsList>, vm: WalletIncomingParentViewModel, index: Int) {
    val item = list[index]
    val selected = vm.withdrawProductId.value == item.id
    Column(
        modifier = Modifier
            .padding(end = 8.dp)
            .width(96.dp)
            .background(
                if (selected) Color(0xFFF1EAFF) else Color(0xFFF7F7F7),
                shape = RoundedCornerShape(6.dp)
            )
            .clickable { vm.withdrawProductId.value = item.id }
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_gold),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )
            Text(
                text = item.goldNum.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.public_text),
                fontSize = 14.sp
            )
        }
        Text(
            text = item.title,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = R.color.public_text66),
            fontSize = 12.sp
        )
    }
}

/**
 * A withdrawal kind in the SelectType menu: index 1 is diamonds, any other index gold, the same
 * icons the closed menu shows.
 */
@Composable
fun TypeOptionRow(index: Int) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(if (index != 1) R.drawable.ic_gold else R.drawable.ic_diamond),
            contentDescription = "",
            modifier = Modifier.size(14.dp)
        )
    }
}

/**
 * A bank in the SelectBank menu, shown by its toBankFlag like the closed menu.
 */
@Composable
fun BankOptionRow(bank: BankInfo) {
    Text(
        text = bank.toBankFlag,
        color = colorResource(id = R.color.public_text),
        fontSize = 12.sp
    )
}

/** Selects the pay type and closes its menu. */
fun choosePayment(vm: WalletIncomingParentViewModel, payType: PayType, expanded: MutableState<Boolean>) {
    vm.selectedPayType.value = payType
    expanded.value = false
}

/** Selects the withdrawal kind (0 gold, 1 diamonds) and closes its menu. */
fun chooseType(vm: WalletIncomingParentViewModel, index: Int, expanded: MutableState<Boolean>) {
    vm.selectedPayIndex.intValue = index
    expanded.value = false
}

/** Selects the bank and closes its menu. */
fun chooseBank(vm: WalletIncomingParentViewModel, bank: BankInfo, expanded: MutableState<Boolean>) {
    vm.selectedBank.value = bank
    expanded.value = false
}
