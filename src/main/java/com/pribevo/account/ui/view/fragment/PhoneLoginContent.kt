/*
 * Draws a card with a login and a register tab, a phone field, a password field and, in register
 * mode only, a confirm-password field, and passes what was typed to the caller's callback. The tab
 * index and the three strings are remembered inside the composable and are read and written only
 * through the small private helpers at the end of the file. Each keystroke is cut to its length
 * limit, written to state, and causes a recomposition. That recomposition re-checks whether the
 * button is enabled. A click checks that both passwords match in register mode, then calls the
 * callback with the phone number, the password and whether register was chosen.
 */
package com.pribevo.account.ui.view.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.compose.InputEditText
import com.pribevo.module_account.R

/**
 * The callback receives the trimmed phone number, the password and isRegist. isRegist is true only
 * when the register tab (index 1) is selected. In register mode the callback is never called while
 * the two passwords differ.
 */
@Composable
fun PhoneLoginContent(callback: (num: String, pwd: String, isRegist: Boolean) -> Unit) {
    //0:登录 1:注册
    val tabIndex = remember {
        // Tab state starts at 0 (login). Every getTabIndex check below reads this value during
        // composition, so a tap on either tab redraws both tab highlights, the password IME
        // action, the confirm field, the button colours and the button label.
        mutableIntStateOf(0)
    }

    // Phone text, kept to at most 13 characters by the phone field's onTextChange.
    val phoneNum = remember {
        mutableStateOf("")
    }
    // Password text, kept to at most 20 characters by the password field's onTextChange.
    val password = remember {
        mutableStateOf("")
    }
    // Confirm-password text is remembered here rather than inside the register-only block. Because
    // of that, it keeps its value when the user switches to login and back.
    val reqPassword = remember {
        mutableStateOf("")
    }

    // The white rounded-top background is drawn first, then the vertical gradient on top of it in
    // the same shape. The gradient's colours fade to fully transparent alpha toward the bottom, so
    // the lower part of the card shows plain white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(340.dp)
            .background(
                Color.White,
                RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xffffcc84),
                        Color(0x4dffcc84),
                        Color(0x00ffe084),
                        Color(0x00ffe084)
                    )
                ),
                shape = RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {

                    }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Children are stacked from the top. The weighted Spacer before the button takes up
        // whatever height of the 340 dp box is left over.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            //先写Tab切换
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The three equal-weight spacers share the row's spare width, one before, one
                // between and one after the two fixed-size 88 x 36 dp tabs.
                Spacer(modifier = Modifier.weight(1f))

                // Login tab: it gets the amber border and the translucent fill only while the tab
                // index is 0, and transparent ones otherwise.
                Box(
                    modifier = Modifier
                        .size(88.dp, 36.dp)
                        .border(
                            borderWidth,
                            if (getTabIndex(tabIndex) == 0) {
                                Color(0xffffbf00)
                            } else {
                                Color.Transparent
                            },
                            RoundedCornerShape(8.dp)
                        )
                        .background(
                            if (getTabIndex(tabIndex) == 0) {
                                Color(0x33ffbf00)
                            } else {
                                Color.Transparent
                            },
                            RoundedCornerShape(8.dp)
                        )
                        .pointerInput(Unit) {
                            // A tap selects login. The keyboard action and the button then switch
                            // to login behaviour on the next recomposition.
                            detectTapGestures(
                                onTap = {
                                    setTabIndex(tabIndex,0)
                                }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(id = R.string.account_login),
                        color = colorResource(id = R.color.public_text),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // Register tab: it mirrors the login tab, but is highlighted only while the tab
                // index is 1.
                Box(
                    modifier = Modifier
                        .size(88.dp, 36.dp)
                        .border(
                            borderWidth,
                            if (getTabIndex(tabIndex) == 1) {
                                Color(0xffffbf00)
                            } else {
                                Color.Transparent
                            },
                            RoundedCornerShape(8.dp)
                        )
                        .background(
                            if (getTabIndex(tabIndex) == 1) {
                                Color(0x33ffbf00)
                            } else {
                                Color.Transparent
                            },
                            RoundedCornerShape(8.dp)
                        )
                        .pointerInput(Unit) {
                            // A tap selects register, which makes the confirm-password row appear
                            // below the password field.
                            detectTapGestures(
                                onTap = {
                                    setTabIndex(tabIndex,1)
                                }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(id = R.string.account_regist),
                        color = colorResource(id = R.color.public_text),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
            }

            //提示语
            Text(
                stringResource(id = R.string.account_login_tip),
                modifier = Modifier
                    .padding(top = 14.dp),
                fontSize = 14.sp,
                color = Color(0xff73694b)
            )

            //输入手机号
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id = R.string.phone_num),
                    modifier = Modifier
                        .width(90.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.public_text),
                    fontWeight = FontWeight.Bold
                )

                // Tinted rounded box around the input. The label to its left has a fixed width of
                // 90 dp, so the fields in all rows start at the same x position.
                Row(
                    modifier = Modifier
                        .background(Color(0xfff2e3ce), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp)
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The field shows the phone state and writes back through nameState. The
                    // keyboard is set to a number layout, and the Next action moves on toward the
                    // password field.
                    InputEditText(
                        text = getPhone(phoneNum),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent),
                        onTextChange = { textVal ->
                            if (textVal.length > 13) {
                                // Input longer than 13 characters keeps only the first 13. For
                                // example, a 15-character paste is stored as its first 13
                                // characters, which is also the top of the length range the button
                                // accepts.
                                nameState(phoneNum, textVal.substring(0, 13))
                            } else {
                                nameState(phoneNum, textVal)
                            }
                        },
                        style = TextStyle(
                            color = colorResource(id = R.color.public_text),
                            fontSize = 14.sp
                        ),
                        textStyleHint = TextStyle(
                            color = Color(0xffb3b3b3),
                            fontSize = 14.sp
                        ),
                        hintText = stringResource(id = R.string.input_phone_hint),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        )
                    )
                }
            }

            //输入密码
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id = R.string.phone_pwd),
                    modifier = Modifier
                        .width(90.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.public_text),
                    fontWeight = FontWeight.Bold
                )

                Row(
                    modifier = Modifier
                        .background(Color(0xfff2e3ce), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp)
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The password field masks every character as '*' using
                    // PasswordVisualTransformation.
                    InputEditText(
                        text = getPassword(password),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent),
                        onTextChange = { textVal ->
                            if (textVal.length > 20) {
                                // Input longer than 20 characters is cut to the first 20. This
                                // matches the upper bound of the 6..20 range the button checks.
                                pwdState(password, textVal.substring(0, 20))
                            } else {
                                pwdState(password, textVal)
                            }
                        },
                        style = TextStyle(
                            color = colorResource(id = R.color.public_text),
                            fontSize = 14.sp
                        ),
                        textStyleHint = TextStyle(
                            color = Color(0xffb3b3b3),
                            fontSize = 14.sp
                        ),
                        hintText = stringResource(id = R.string.input_pwd_hint),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = if (getTabIndex(tabIndex) == 1) {
                                // In register mode the confirm field follows this one, so the
                                // keyboard offers Next. In login mode this is the last field, so
                                // it offers Done.
                                ImeAction.Next
                            } else {
                                ImeAction.Done
                            }
                        ),
                        visualTransformation = PasswordVisualTransformation('*')
                    )
                }
            }

            // The confirm row is composed only on the register tab. On the login tab it is absent,
            // and its value is neither used by the enabled check nor by the click.
            if (getTabIndex(tabIndex) == 1) {
                //再次输入密码
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 25.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(id = R.string.phone_req_pwd),
                        modifier = Modifier
                            .width(90.dp),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.public_text),
                        fontWeight = FontWeight.Bold
                    )

                    Row(
                        modifier = Modifier
                            .background(Color(0xfff2e3ce), RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp)
                            .height(48.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Same masking and 20-character cap as the password field. Its Done action
                        // reflects that it is the last field in register mode.
                        InputEditText(
                            text = getConfirmPassword(reqPassword),
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.Transparent),
                            onTextChange = { textVal ->
                                if (textVal.length > 20) {
                                    // Over 20 characters is cut to the first 20, the same as the
                                    // password field.
                                    reqPwdState(reqPassword, textVal.substring(0, 20))
                                } else {
                                    reqPwdState(reqPassword, textVal)
                                }
                            },
                            style = TextStyle(
                                color = colorResource(id = R.color.public_text),
                                fontSize = 14.sp
                            ),
                            textStyleHint = TextStyle(
                                color = Color(0xffb3b3b3),
                                fontSize = 14.sp
                            ),
                            hintText = stringResource(id = R.string.input_pwd_hint),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            visualTransformation = PasswordVisualTransformation('*')
                        )
                    }
                }
            }

            // The weight works because this Spacer is a direct child of the Column. It pushes the
            // button down to the bottom of the box, above its 12 dp bottom padding.
            Spacer(modifier = Modifier.weight(1f))

            //登录按钮
            Button(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 12.dp)
                    .fillMaxWidth(1f)
                    .height(48.dp)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(24.dp),
                onClick = {
                    if (getTabIndex(tabIndex) == 1 && getPassword(password) != getConfirmPassword(
                            reqPassword
                        )
                    ) {
                        // Only the register tab compares the two passwords, with plain string
                        // equality. On a mismatch the click shows this toast and does not call the
                        // callback, and the entered text is kept.
                        ToastHelper.showStringRes(R.string.login_or_regist_error_tip1)
                    } else {
                        // Reached on the login tab, or on the register tab when both passwords are
                        // equal. The last argument is true only for register.
                        callback(getPhoneNumber(phoneNum), getPassword(password), getTabIndex(tabIndex) == 1)
                    }
                },
                enabled = getPhone(phoneNum).length in 10..13
                        && getPassword(password).length in 6..20
                        &&
                        if (getTabIndex(tabIndex) == 1) {
                            // The button is enabled only when the phone length is in 10..13 and
                            // the password length is in 6..20, and on the register tab the confirm
                            // length is also in 6..20. For example, a 10-digit phone and "abc123"
                            // enable login, while a 9-digit phone keeps the button disabled.
                            // Matching passwords is not part of this check; it is tested only on
                            // click.
                            getConfirmPassword(
                                reqPassword
                            ).length in 6..20
                        } else {
                            // On the login tab the confirm field plays no part, so this term is
                            // always true.
                            true
                        },
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (getTabIndex(tabIndex) == 0) {
                        // The enabled colour follows the tab: the button colour for login and the
                        // blue text colour for register.
                        colorResource(id = R.color.button)
                    } else {
                        colorResource(id = R.color.public_blueText)
                    },
                    disabledContainerColor =
                        (if (getTabIndex(tabIndex) == 0) {
                            // The disabled colour is the same tab colour at half alpha, so a
                            // disabled button still shows which mode is active.
                            colorResource(id = R.color.button)
                        } else {
                            colorResource(id = R.color.public_blueText)
                        }).copy(alpha = 0.5f)
                )
            ) {
                // The label reuses the tab strings, so it reads login or register to match the
                // selected tab.
                Text(
                    stringResource(
                        id = if (getTabIndex(tabIndex) == 0) {
                            R.string.account_login
                        } else {
                            R.string.account_regist
                        }
                    ),
                    style = TextStyle(
                        color = colorResource(id = R.color.public_text),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

/**
 * Border width shared by both tab outlines.
 */
private val borderWidth = 1.5.dp

/**
 * Writing intValue updates the observed state. Compose then recomposes every place that read the
 * tab index.
 */
private fun setTabIndex(state: MutableIntState, i: Int) {
    state.intValue = i
}

/**
 * Reading intValue inside composition is what subscribes the caller to tab changes.
 */
private fun getTabIndex(state: MutableIntState): Int {
    return state.intValue
}

/**
 * Returns the same value as getPhone. It is used for the callback argument, while getPhone is used
 * for display and validation.
 */
private fun getPhoneNumber(state: MutableState<String>): String {
    return getPhone(state)
}

/**
 * Reads the phone state. When called during composition, the caller recomposes on every edit.
 */
private fun getPhone(state: MutableState<String>): String {
    return state.value
}

/**
 * Writes the phone state. The caller has already cut the value to 13 characters.
 */
private fun nameState(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Reads the password state. It is used for display, the enabled check, the mismatch test and the
 * callback.
 */
private fun getPassword(state: MutableState<String>): String {
    return state.value
}

/**
 * Reads the confirm-password state. It is used for display, the register-mode enabled check and
 * the mismatch test.
 */
private fun getConfirmPassword(state: MutableState<String>): String {
    return state.value
}

/**
 * Writes the password state. The caller has already cut the value to 20 characters.
 */
private fun pwdState(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Writes the confirm-password state. The caller has already cut the value to 20 characters.
 */
private fun reqPwdState(state: MutableState<String>, value: String) {
    state.value = value
}
