/*
 * Renders a fixed, scrollable list of face-registration tips on a white background: one heading
 * item, then four tip rows that each pair a 16 dp icon with a line of text. It takes no parameters
 * or state, so every call shows the same content, and the preview composable just renders it.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R

@Composable
fun FaceCheckHelpUI() {
    // Background comes before padding, so the white fills the padded border as well as the content
    // area.
    LazyColumn(
        Modifier
            .background(color = Color.White)
            .fillMaxSize()
            .padding(16.dp)
    ) {
        item {
            Text(
                text = "Tips to register your face:",
                style = MaterialTheme.typography.bodyMedium,
                color = Color(0xFF25282B)
            )

            // A Spacer with no size of its own measures to its padding, so this top padding leaves
            // an 18 dp gap under the heading.
            Spacer(modifier = Modifier.padding(top = 18.dp))
        }
        item {
            // 1.5 dp above and below each row puts 3 dp between neighbouring tips.
            Row(Modifier.padding(top = 1.5.dp, bottom = 1.5.dp)) {
                // Unspecified tint keeps the drawable's own colours, and a null contentDescription
                // marks the icon as decorative, leaving the text beside it to carry the meaning
                // for accessibility.
                Icon(
                    painterResource(R.drawable.ic_someones_face),
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
                // As with the heading spacer, the end padding alone gives a 16 dp horizontal gap
                // between icon and text.
                Spacer(Modifier.padding(end = 16.dp))
                Text(
                    "Make sure only your face is on the screen",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color(0xFF6D7882)
                )
            }
        }
        // Same layout as the tip above; only the drawable and text change.
        item {
            Row(Modifier.padding(top = 1.5.dp, bottom = 1.5.dp)) {
                Icon(
                    painterResource(R.drawable.ic_face_mask),
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
                Spacer(Modifier.padding(end = 16.dp))
                Text(
                    "No mask, hat or glasses are allowed",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color(0xFF6D7882)
                )
            }
        }
        item {
            Row(Modifier.padding(top = 1.5.dp, bottom = 1.5.dp)) {
                Icon(
                    painterResource(R.drawable.ic_face_camera),
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
                Spacer(Modifier.padding(end = 16.dp))
                Text(
                    "Make sure the camera is close to eye-level",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color(0xFF6D7882)
                )
            }
        }
        // Last tip. Nothing follows it, so the list ends with this row's 1.5 dp bottom padding
        // plus the column's 16 dp padding.
        item {
            Row(Modifier.padding(top = 1.5.dp, bottom = 1.5.dp)) {
                Icon(
                    painterResource(R.drawable.ic_face_light),
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
                Spacer(Modifier.padding(end = 16.dp))
                Text(
                    "Make sure to be in a well-lit environment",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color(0xFF6D7882)
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewFaceCheckHelpUI() {
    // Takes no arguments, so the preview shows exactly what the screen shows.
    FaceCheckHelpUI()
}
