/*
 * Shows a BasicTextField whose content comes from the caller: the field displays the text passed
 * in and reports each edit through onTextChange, so the visible text changes only when the caller
 * stores the new value and recomposes. The decoration box centres everything vertically at the
 * start edge and adds a hint while the text is empty.
 */
package com.pribevo.commonsdk.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A borderless text field that shows hintText in textStyleHint while the text is empty.
 */
@Composable
fun InputEditText(
    text: String,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    style: TextStyle = TextStyle.Default,
    textStyleHint: TextStyle = style,
    hintText: String = "",
    singleLine: Boolean = true,
    isEnabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        enabled = isEnabled,
        textStyle = style,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint is tested against the caller's text, so it disappears as soon as the
                // caller stores a non-empty value.
                if (text.isEmpty()) Text(text = hintText, style = textStyleHint)
                // Drawn after the hint in the same Box, so the editing area sits on top of the
                // hint rather than beside it.
                innerTextField()
            }
        }
    )
}
