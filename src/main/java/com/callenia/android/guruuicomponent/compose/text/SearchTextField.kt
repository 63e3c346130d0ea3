/*
 * Draws a pill-shaped search bar holding a search icon, an editable text field and, while the
 * keyword is non-empty, a clear button. The caller owns the keyword: edits and the clear button
 * both go through onKeywordChange, and the field only shows the keyword passed back in. The
 * keyboard's search action first clears focus, then reports the current keyword through onSearch.
 * The same focusRequester is attached to the field as a modifier and also passed to
 * EditableTextField.
 */
package com.callenia.android.guruuicomponent.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callenia.android.guruuicomponent.compose.LowEmphasizeTextStyle
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.library.R

/**
 * The hint default is read from a string resource through LocalContext, so it is resolved during
 * composition. focusRequester falls back to FocusRequester.Default when the caller gives none.
 */
@Composable
fun SearchTextField(
    keyword:String,
    height:Dp = 32.dp,
    hint:String = LocalContext.current.getString(R.string.search_hint),
    focusRequester: FocusRequester = FocusRequester.Default,
    onFocusChanged:(FocusState) -> Unit = {},
    onKeywordChange:(String) -> Unit,
    onSearch:(String) -> Unit
){
    // Read here, during composition, because the onSearch lambda runs later, outside composition,
    // where CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .background(UICompPalette.colors.bgCellColor, CircleShape),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Blank means empty or whitespace only. For example, a keyword of two spaces gives false,
        // so the icon stays in the secondary tint.
        val showClear = keyword.isNotBlank()
        Spacer(modifier = Modifier.width(10.dp))
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.icon_search_small),
            contentDescription = hint,
            tint = if (showClear){
                UICompPalette.colors.textTitleColor
            }else{
                UICompPalette.colors.textSecondaryColor
            }
        )
        Spacer(modifier = Modifier.width(6.dp))
        // weight(1f) gives the field all the width left after the fixed 32dp in front of it (10 +
        // 16 + 6) and the optional 30dp clear button. The search lambda captures the keyword from
        // this composition, and each change recomposes with the new value, so it reports the
        // latest text.
        EditableTextField(
            value = keyword,
            onValueChange = onKeywordChange,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it) },
            placeholder = hint,
            style = LowEmphasizeTextStyle.copy(fontSize = 15.sp),
            requester = focusRequester,
            options = getDefaultKeyboardOptions().copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            actions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    onSearch(keyword)
                },
            )
        )

        // The clear button shows for any non-empty keyword, even whitespace only, while the search
        // icon's tint (showClear) uses isNotBlank, so a blank keyword gets the secondary tint yet
        // still offers clearing.
        if (keyword.isNotEmpty()){
            // Clearing only sends an empty string through onKeywordChange. It does not touch focus
            // or call onSearch, so any search on the emptied keyword is left to the caller.
            IconButton(
                modifier = Modifier
                    .fillMaxHeight()
                    .size(30.dp),
                onClick = {
                    onKeywordChange("")
                },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.icon_close_small_fill),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = UICompPalette.colors.textOccupyColor
                    )
                }
            )
        }
    }
}
