/*
 * Shows the disclosure list screen as one lazy column that switches on the view model's state: a
 * spinner while loading, a dismissible error alert on failure, or one tappable row per document.
 * Each row hands its document's urlId to the click callback, so the caller decides what a tap
 * does. A preview renders a single row on its own.
 */
package com.ralmetra.android.ui.settings.disclosure

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.models.Document
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.BelugaWhite
import com.ralmetra.android.ui.compose.Body_SM_Regular

/**
 * The click handler defaults to a no-op, so callers that only display the list can leave it out.
 */
@Composable
fun DisclosureLinkContent(
    state: DisclosureLinkListViewModel.DisclosureLinkState,
    handleItemClicked: (urlId: String) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // The when runs inside the LazyColumn scope, so each branch adds list items rather than
        // composing directly. That is why the spinner and the error alert are each wrapped in an
        // item.
        when (state) {
            is DisclosureLinkListViewModel.DisclosureLinkState.Loading -> {
                item {
                    CircularProgressIndicator()
                }
            }
            is DisclosureLinkListViewModel.DisclosureLinkState.Error -> {
                item {
                    // Keying remember on state resets the flag to true whenever an Error state
                    // that is not equal to the previous one arrives. A new error therefore shows
                    // the alert again even after an earlier one was dismissed.
                    val showAlert = remember(state) { mutableStateOf(true) }

                    if (showAlert.value) {
                        NavigatorGenericErrorMessageAlert(
                            onDismissRequest = { showAlert.value = false },
                            dialogDescription = state.message
                        )
                    }
                }
            }
            is DisclosureLinkListViewModel.DisclosureLinkState.DataList -> {
                // Rows are built by index over documentList, so an empty list adds no rows.
                items(
                    count = state.documentList.size,
                    itemContent = {
                        DisclosureRow(state.documentList[it], handleItemClicked)
                    })
               // The extra row is built in place and appended only when showEcb is true, so it
               // always comes after all the documents.
               if(state.showEcb) {
                    item {
                        DisclosureRow(Document("ECB Currency Calculator", "ecb"), handleItemClicked)
                    }
                }
            }
        }
    }
}

@Composable
fun DisclosureRow(item: Document, handleItemClicked: (urlId: String) -> Unit) {
    Row(
        modifier = Modifier
            .clickable {
                // A null urlId is passed on as an empty string, so the callback still fires and
                // its handler must cope with "".
                handleItemClicked(item.urlId ?: "")
            }
            .border(1.dp, BelugaWhite)
            .fillMaxWidth()
            .height(56.dp)
            .padding(16.dp, 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null name shows as blank text instead of failing.
        Text(
            item.name ?: "",
            style = Body_SM_Regular,
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 4.dp)
                .wrapContentHeight()
        )
        // The weighted spacer takes all leftover width, which pushes the arrow to the right edge
        // whatever the length of the text.
        Spacer(Modifier.weight(1f))
        // A null contentDescription marks the arrow as decorative, and the Unspecified tint keeps
        // the drawable's own colours.
        Icon(
            painter = painterResource(R.drawable.ic_gray_right_arrow),
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
                .padding(2.dp),
            tint = Color.Unspecified
        )
    }
}

@Preview(showBackground = true, showSystemUi = true, locale = "en")
@Composable
fun PreviewDisclosureRow() {
    val document = Document("asd", "sdf")
    // The empty lambda makes taps in the preview do nothing.
    DisclosureRow(document) { }
}
