/*
 * Builds the withdrawal form in Compose from the state of one shared
 * WalletIncomingParentViewModel. WithdrawalContent stacks the sections in a fixed order: a title
 * row with the SelectType toggle, the SelectPayment dropdown, then either bank fields or
 * per-method parameter fields, then either an amount input or a row of gold options. Every section
 * reads its values from observable vm fields, so a change in selectedPayIndex, selectedPayType or
 * selectedBank recomposes the branches that depend on it. Text fields write each keystroke
 * straight back into vm or item state. Each dropdown keeps a local expanded flag and passes the
 * vm, the tapped option and that flag to a choose helper.
 */
package com.pribevo.mine.ui.view.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pribevo.common.service.model.mine.TradeWithdrawInfoRES
import com.pribevo.common.service.model.mine.WithdrawType
import com.pribevo.commonsdk.view.compose.InputEditText
import com.pribevo.commonsdk.view.compose.painterGlide
import com.pribevo.mine.R
import com.pribevo.mine.ui.vm.WalletIncomingParentViewModel

/**
 * Shows a card with a title and a horizontal list of gold options for the selected pay type. It
 * draws nothing at all when no pay type is selected or when that type has no goodsList.
 */
@Composable
fun SelectGoldType(vm: WalletIncomingParentViewModel) {
    // Returning early from a composable skips the whole section for this composition, so the card
    // reappears only after a recomposition finds both values present.
    val tmp = vm.selectedPayType.value ?: return
    val tmpList = tmp.goodsList ?: return

    // Modifier order matters here: the first top padding leaves a 10dp gap outside the white
    // background, and the later paddings inset the content inside it. The other section cards use
    // the same chain.
    Column(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 15.dp)
        .padding(top = 10.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.withdraw_title),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.public_text)
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // items(count) supplies only an index, so GoldTypeItem gets the whole list plus the
            // index rather than a single element.
            items(tmpList.size) {
                GoldTypeItem(tmpList, vm, it)
            }
        }
    }
}

/**
 * Shows the current payment method as an icon and name in a tappable field, with a dropdown that
 * lists every entry of vm.payTypes.
 */
@Composable
fun SelectPayment(vm: WalletIncomingParentViewModel) {
    // The flag is remembered across recompositions and is read by three places: the row click, the
    // arrow rotation and the menu's expanded state.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 15.dp)
        .padding(top = 10.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.withdraw_title3),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.public_text)
        )


        // Passing a remembered interactionSource with indication null makes the row clickable
        // without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(Color(0xFFf7f7f7), shape = RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        expanded.value = true
                    }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no selected pay type or no icon, an empty string is passed to painterGlide.
            val imgUrl = vm.selectedPayType.value?.icon?:""
            Image(
                painter = painterGlide(imgUrl),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(16.dp)
                    .widthIn(max = 40.dp)
            )
            val name = vm.selectedPayType.value?.name ?: ""
            Text(
                name,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(R.color.public_text),
                fontSize = 12.sp
            )
            // The weighted spacer takes the leftover width, which pushes the arrow to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "Arrow",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(20.dp)
                    .graphicsLayer {
                        // A 180 degree rotation around the X axis flips the arrow upside down
                        // while the menu is open and restores it when the menu closes.
                        rotationX = if (expanded.value) 180f else 0f
                    }
            )
        }




        //  显示下拉菜单
        DropdownMenu(
            expanded = expanded.value,
            modifier = Modifier
                .padding(0.dp)
                .background(Color.White),
            onDismissRequest = { expanded.value = false },
        ) {
            // One item is built per entry of payTypes, and an empty list gives an empty menu. A
            // click hands the vm, the tapped entry and the expanded state to choosePayment.
            vm.payTypes.forEach {
                DropdownMenuItem(
                    text = {
                        PaymentOptionRow(it)()
                    },
                    onClick = { choosePayment(vm, it, expanded) },
                    modifier = Modifier.height(35.dp)
                )
            }
        }
    }
}

/**
 * A compact 48 by 24 dp toggle that shows the current withdrawal kind as an icon and offers the
 * two indices 0 and 1 in a dropdown.
 */
@Composable
fun SelectType(vm: WalletIncomingParentViewModel) {
    val expanded = remember { mutableStateOf(false) }
    // The Column is the parent that the DropdownMenu below is positioned against, so the menu
    // opens beneath the toggle.
    Column {

        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(4.dp))
                .size(48.dp, 24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        expanded.value = true
                    }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only index 1 shows the diamond icon; 0 and any other value show gold. For example,
            // an index of 2 would still draw ic_gold.
            val icon = if (vm.selectedPayIndex.intValue != 1) R.drawable.ic_gold else R.drawable.ic_diamond
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(14.dp)
            )

            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "Arrow",
                modifier = Modifier
                    .size(20.dp)
                    .graphicsLayer {
                        rotationX = if (expanded.value) 180f else 0f
                    }
            )
        }




        //  显示下拉菜单
        DropdownMenu(
            expanded = expanded.value,
            modifier = Modifier
                .padding(0.dp)
                .background(Color.White)
                .width(48.dp),
            onDismissRequest = { expanded.value = false },
        ) {
            // These are the same values WithdrawalContent tests: choosing 1 shows InputAmount, and
            // choosing 0 shows SelectGoldType. chooseType receives the vm, the index and the
            // expanded state.
            listOf(0, 1).forEach {
                DropdownMenuItem(
                    text = {
                        TypeOptionRow(it)
                    },
                    onClick = { chooseType(vm, it, expanded) },
                    modifier = Modifier.height(35.dp)
                )
            }
        }
    }
}

/**
 * A bank picker field that shows the selected bank's toBankFlag and opens a menu listing
 * vm.bankList.
 */
@Composable
fun SelectBank(vm: WalletIncomingParentViewModel) {

    val expanded = remember { mutableStateOf(false) }

    // The Box is the anchor the DropdownMenu is laid out against, so the menu opens under the
    // picker row.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart){

        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(Color(0xFFf7f7f7), shape = RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        expanded.value = true
                    }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field shows a blank label until a bank is selected.
            val name = vm.selectedBank.value?.toBankFlag?:""
            Text(
                name,
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(R.color.public_text),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "Arrow",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(20.dp)
                    .graphicsLayer {
                        // Uses the same arrow flip as SelectPayment, driven by this picker's own
                        // expanded flag.
                        rotationX = if (expanded.value) 180f else 0f
                    }
            )
        }




        //  显示下拉菜单
        DropdownMenu(
            expanded = expanded.value,
            modifier = Modifier
                .height(250.dp)
                .background(Color.White),
            onDismissRequest = { expanded.value = false },
        ) {
            // The menu height is fixed at 250dp whatever the number of banks, and each bank
            // becomes one 35dp item handled by chooseBank.
            vm.bankList.forEach {
                DropdownMenuItem(
                    text = {
                        BankOptionRow(it)
                    },
                    onClick = { chooseBank(vm, it, expanded) },
                    modifier = Modifier.height(35.dp)
                )
            }
        }
    }
}

/**
 * The bank-transfer section: a title, the bank picker, then two labelled fields bound to
 * vm.cardNumber and vm.cardName. Each field reads its text from the vm and writes every edit back,
 * so the vm holds the only copy of the input.
 */
@Composable
fun InputBankInfo(vm: WalletIncomingParentViewModel) {
    Column(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 15.dp)
        .padding(top = 10.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.withdrawal_tip12),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.public_text)
        )

        // SelectBank brings its own top padding and dropdown, so it sits directly under the title.
        SelectBank(vm)

        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.withdrawal_tip11),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.public_text99),
                modifier = Modifier.widthIn(min = 80.dp)
            )

            Row(
                modifier = Modifier
                    .background(Color(0xFFf7f7f7), shape = RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arguments in order are the current text, the modifier and the change
                // callback. Unlike InputParam, no length cap is applied, and the card number uses
                // a plain text keyboard.
                InputEditText(
                    vm.cardNumber.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    { vm.cardNumber.value = it },
                    style = TextStyle(
                        color = colorResource(R.color.public_text),
                        fontSize = 14.sp,
                    ),
                    textStyleHint = TextStyle(
                        color = Color(0xFFB3B3B3),
                        fontSize = 14.sp,
                    ),
                    hintText = stringResource(R.string.withdrawal_tip8),
                    isEnabled = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            }
        }


        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.withdrawal_tip10),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.public_text99),
                modifier = Modifier.widthIn(min = 80.dp)
            )

            Row(
                modifier = Modifier
                    .background(Color(0xFFf7f7f7), shape = RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Works the same way as the card number field, but reads and writes vm.cardName.
                InputEditText(
                    vm.cardName.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    { vm.cardName.value = it },
                    style = TextStyle(
                        color = colorResource(R.color.public_text),
                        fontSize = 14.sp,
                    ),
                    textStyleHint = TextStyle(
                        color = Color(0xFFB3B3B3),
                        fontSize = 14.sp,
                    ),
                    hintText = stringResource(R.string.withdrawal_tip9),
                    isEnabled = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            }
        }
    }
}

/**
 * Builds one labelled input row for each entry in the selected pay type's requestParams. The label
 * and hint come from each entry, and the typed value is stored on the entry's own input state
 * rather than on the vm. With no selection or a null list, only the title is shown.
 */
@Composable
fun InputParam(vm: WalletIncomingParentViewModel) {
    val requestParams = vm.selectedPayType.value?.requestParams

    Column(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 15.dp)
        .padding(top = 10.dp, bottom = 16.dp)
    ) {

        Text(
            text = stringResource(id = R.string.withdraw_title1),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.public_text)
        )

        // The rows follow the order of requestParams; this section has no other form fields.
        requestParams?.forEach { item ->
            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.label,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.public_text99),
                    modifier = Modifier.widthIn(min = 80.dp)
                )

                Row(
                    modifier = Modifier
                        .background(Color(0xFFf7f7f7), shape = RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null input shows an empty field, and the safe-call assignment then drops
                    // every edit. Pasting a 35 character value stores only its first 30 characters
                    // through substring(0, 30); values of 30 or fewer are stored unchanged.
                    InputEditText(
                        item.input?.value ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent),
                        { value ->
                            // input is limited to 30 characters
                            item.input?.value = if (value.length > 30) value.substring(0, 30) else value
                        },
                        style = TextStyle(
                            color = colorResource(R.color.public_text),
                            fontSize = 14.sp,
                        ),
                        textStyleHint = TextStyle(
                            color = Color(0xFFB3B3B3),
                            fontSize = 14.sp,
                        ),
                        hintText = item.hint,
                        isEnabled = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The amount section: a diamond icon next to a numeric field bound to vm.charm, with a hint that
 * includes the minimum amount.
 */
@Composable
fun InputAmount(vm: WalletIncomingParentViewModel) {
    Column(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 15.dp)
        .padding(top = 10.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.withdraw_title),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.public_text)
        )

        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(Color(0xFFf7f7f7), shape = RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_diamond),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(18.dp)
            )

            // The cast accepts only null or a TradeWithdrawInfoRES; any other non-null type would
            // throw ClassCastException. When the info or its exchangeMinMoatBean is null, the
            // literal text "50,000" is used instead.
            val min = (vm.withdrawInfo.value as TradeWithdrawInfoRES?)?.exchangeMinMoatBean ?: "50,000"
            // The minimum is inserted as the format argument of withdrawal_tip6, so the hint text
            // changes with each withdrawInfo update.
            val placeholder = stringResource(id = R.string.withdrawal_tip6, min)

            // KeyboardType.Number only picks the soft keyboard; this call does not filter the text
            // itself, so the vm receives whatever is entered.
            InputEditText(
                vm.charm.value,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                { vm.charm.value = it },
                style = TextStyle(
                    color = colorResource(R.color.public_text),
                    fontSize = 14.sp,
                ),
                textStyleHint = TextStyle(
                    color = Color(0xFFB3B3B3),
                    fontSize = 14.sp,
                ),
                hintText = placeholder,
                isEnabled = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
            )
        }
    }
}

/**
 * The root of the form. It decides which sections appear from the selected pay type's network and
 * from selectedPayIndex.
 */
@Composable
fun WithdrawalContent(vm: WalletIncomingParentViewModel) {
    Column {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.cash_exchange),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.public_text),
                modifier = Modifier.padding(start = 20.dp, end = 8.dp)
            )

            // The type toggle sits in the same row as the heading and to its right.
            SelectType(vm)
        }


        SelectPayment(vm)
        // When no pay type is selected, null never equals the BANK value, so the flow falls to
        // InputParam, which then shows only its title.
        if (vm.selectedPayType.value?.network == WithdrawType.BANK.value)
            InputBankInfo(vm)
        else
            InputParam(vm)

        // An index of 1 shows the amount input. Any other value shows SelectGoldType, which still
        // draws nothing when the selected type has no goodsList.
        if (vm.selectedPayIndex.intValue == 1) {
            InputAmount(vm)
        } else {
            SelectGoldType(vm)
        }
    }
}
