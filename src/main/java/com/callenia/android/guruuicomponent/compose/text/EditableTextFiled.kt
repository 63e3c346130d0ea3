/*
 * Provides a Compose text input that shows a placeholder while empty, in two forms. The String
 * overload keeps cursor, selection and composition in remembered TextFieldValue state and passes
 * only text changes to its caller. It then calls the TextFieldValue overload, which stacks the
 * placeholder and a BasicTextField in one Box. The two small composables at the end supply the
 * default keyboard options and the placeholder style.
 */
package com.callenia.android.guruuicomponent.compose.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

/**
 * A editable text field in compose ui.
 * value is the state of text, onValueChange is callback of text state change.
 * style is the style of the input text.
 * placeholder is the string of text hint,  placeholderStyle is the style of text hint.
 * maxLines limits both the input text and the text hint.
 * To move focus to the field, pass a `requester` and call requestFocus() on it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EditableTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    style: TextStyle = TextStyle.Default.copy(fontSize = 16.sp),
    placeholder: String = "",
    placeholderStyle: TextStyle = getInputHintStyle(),
    singleLine: Boolean = true,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    requester: FocusRequester = FocusRequester.Default,
    options: KeyboardOptions = getDefaultKeyboardOptions(),

    actions: KeyboardActions = KeyboardActions.Default,
) {
    // The state is created once from the first value, and a later value does not recreate it, so
    // the cursor and selection survive recompositions.
    val state = remember { mutableStateOf(TextFieldValue(value)) }
    // The caller's string always replaces the remembered text on each recomposition, so a caller
    // that ignores an edit sees the field show its own value again while the remembered selection
    // is reused.
    val textFieldValue = state.value.copy(text = value)
    // The callback is rebuilt when value or onValueChange changes, so the comparison below always
    // checks against the current caller text and not a stale one.
    val onChange: (TextFieldValue) -> Unit = remember(value, onValueChange) {
        {
            // The whole TextFieldValue is stored, so selection and composition updates are kept
            // even when the text itself is unchanged.
            state.value = it
            // Only real text changes reach the caller: moving the cursor from 0 to 3 in "abc"
            // updates state but does not call onValueChange.
            if (value != it.text) {
                onValueChange(it.text)
            }
        }
    }
    EditableTextField(
        textFieldValue,
        onChange,
        modifier,
        alignment,
        style,
        placeholder,
        placeholderStyle,
        singleLine,
        maxLines,
        readOnly,
        requester,
        options,
        actions
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EditableTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    style: TextStyle = TextStyle.Default,
    placeholder: String = "",
    placeholderStyle: TextStyle = getInputHintStyle(),
    singleLine: Boolean = true,
    maxLines: Int = 1,
    readOnly: Boolean = false,
    requester: FocusRequester = FocusRequester.Default,
    options: KeyboardOptions = getDefaultKeyboardOptions(),
    actions: KeyboardActions = KeyboardActions.Default,
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        // The hint is drawn only while the text is empty, and it sits under the field because the
        // Box draws later children on top.
        if (value.text.isEmpty()) {
            Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = placeholderStyle,
            )
        }
        // The field fills the Box width and attaches the given requester, so requestFocus() on it
        // moves focus here.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(requester),
            readOnly = readOnly,
            textStyle = style,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = singleLine,
            maxLines = maxLines,
            cursorBrush = SolidColor(MaterialTheme.colors.primary)
        )
    }
}

/**
 * The default keyboard does no capitalization and no autocorrect and shows a Done action.
 */
@Composable
fun getDefaultKeyboardOptions(): KeyboardOptions = KeyboardOptions(
    capitalization = KeyboardCapitalization.None,
    autoCorrect = false,
    keyboardType = KeyboardType.Text,
    imeAction = ImeAction.Done
)

/**
 * The hint color comes from the component palette, so placeholders follow the app's color scheme.
 */
@Composable
fun getInputHintStyle() = TextStyle(
    color = UICompPalette.colors.textOccupyColor,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default
)
