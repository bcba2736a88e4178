/*
 * Renders a transaction receipt screen: a bordered card with a merchant logo and the amount, a
 * list of labelled detail rows, and a fixed disclaimer. The logo is read from URLCache, or else
 * downloaded on the IO dispatcher and stored there. It is decoded to an ImageBitmap only after the
 * logo box has been measured. In CardInfoBox, remembered state links two effects: the first fills
 * in the content type and bytes, and the second reads them together with the measured width to
 * build the bitmap.
 */
package com.ralmetra.android.ui.dashboard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.ui.compose.BelugaWhite
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.math.ceil
import kotlin.math.min

@Composable
fun EthocaContent(logo: String, formattedAmount: String, formattedDate: String, formattedTime: String, merchantName: String, category: String, formattedAddress: String, description: String) {

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardInfoBox(logo, formattedAmount)
        Spacer(modifier = Modifier.height(16.dp))
        // Rows are given in display order. InfoListSection shows at most the first five and drops
        // any row whose value is empty, so a blank address simply leaves out its row.
        InfoListSection(
            listOf(
                "Date" to formattedDate,
                "Time" to formattedTime,
                "Merchant" to merchantName,
                "Category" to category,
                "Address" to formattedAddress
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "Merchant details may be preliminary or incomplete and may not match the transaction as it appears on your periodic statement, which is the official record of your account activity",
            style = Body_SM_Regular
        )
    }
}

/**
 * Returns the Content-Type header and the body bytes. It returns null on a non-successful
 * response, a missing header or body, or any exception thrown inside the try. Each call builds a
 * new client that follows redirects, including switches between HTTP and HTTPS. Only successful
 * results are cached, keyed by the requested URL, so a failed URL is fetched again next time.
 */
suspend fun downloadImage(url: String): Pair<String,ByteArray>? {
    return withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        try {
            // use closes the response on every exit path, including the early null returns.
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                if (!response.isSuccessful) return@withContext null
                val contentType = response.headers["Content-Type"] ?: return@withContext null
                val bytes = response.body?.bytes() ?: return@withContext null
                // also caches the pair before it is returned, so the caller and the cache get the
                // same object.
                return@withContext Pair(contentType, bytes).also {
                    URLCache.put(url, it)
                }
            }
        } catch (e: Exception) {
            // Errors are logged and turned into null, so the card shows no logo instead of
            // failing.
            Log.e("downloadImage", "Ethoca error downloading image: $url", e)
            return@withContext null
        }
    }
}

@Composable
fun CardInfoBox(imageUrl: String, amount: String) {

    // The effects write imgContentType and imgBytes, onSizeChanged writes imageWidth, and the
    // second effect turns all three into imgBitmap.
    var imgContentType by remember { mutableStateOf<String?> (null) }
    var imgBytes by remember { mutableStateOf<ByteArray?> (null) }
    var imageWidth by remember { mutableIntStateOf(0) }
    var imgBitmap by remember { mutableStateOf<ImageBitmap?>(null) }

    // Keyed on imageUrl, so a new URL restarts this effect and cancels any download still pending.
    // A cache hit returns early and skips the network.
    LaunchedEffect(imageUrl) {
        URLCache.get(imageUrl)?.let { (contentType, bytes) ->
            imgContentType = contentType
            imgBytes = bytes
            return@LaunchedEffect
        }
        downloadImage(imageUrl)?.let { (contentType, bytes) ->
            imgContentType = contentType
            imgBytes = bytes
        }
    }

    val imgHeight = 32f
    // This effect restarts whenever the type, the bytes or the width changes. imageWidth is 0
    // until the first layout pass, so decoding waits until both the bytes and a positive width are
    // known.
    LaunchedEffect(imgContentType, imgBytes, imageWidth) {
        if (imageWidth <= 0) return@LaunchedEffect
        val contentType = imgContentType ?: return@LaunchedEffect
        imgBytes?.let { bytes ->
            imgBitmap = if (contentType.startsWith("image/svg")) {
                val svg = try {
                    SVG.getFromInputStream(bytes.inputStream())
                } catch (e: SVGParseException) {
                    Log.e("CardInfoBox", "Ethoca error parsing SVG image", e)
                    null
                } ?: run {
                    imgBitmap = null
                    return@LaunchedEffect
                }
                // find the smallest scale factor to fit the image
                val factorWidth: Float = imageWidth / svg.documentWidth
                val factorHeight: Float = imgHeight / svg.documentHeight
                val scaleFactor = min(factorWidth, factorHeight)
                // scale SVG to fit the requested size
                svg.documentWidth *= scaleFactor
                svg.documentHeight *= scaleFactor
                val svgBitmap = Bitmap.createBitmap(ceil(svg.documentWidth).toInt(),
                    ceil(svg.documentHeight).toInt(), Bitmap.Config.ARGB_8888)
                val svgCanvas = Canvas(svgBitmap)
                // The filter turns on antialiasing and bitmap filtering for everything drawn on
                // this canvas.
                svgCanvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                svg.renderToCanvas(svgCanvas)
                svgBitmap.asImageBitmap()
            } else {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }
        }
    }

    Column(
        modifier = Modifier
            .border(1.dp, BelugaWhite, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The box keeps its 32dp height before the logo arrives, so the layout does not shift. Its
        // measured pixel width drives the SVG scaling.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .onSizeChanged { size ->
                    imageWidth = size.width
                },

        ) {
            // ContentScale.Fit scales any bitmap, including a raster one of any size, to fit
            // inside the box, centred.
            imgBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = amount,
            style = Display_MD_Bold.copy(color = Color.Black)
        )
    }
}

/**
 * With weights 1 and 2, each label takes a third of the row and each value takes two thirds,
 * aligned to the end. The 1dp divider at the bottom is drawn even when every row is skipped.
 */
@Composable
fun InfoListSection(items: List<Pair<String, String>>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        items.take(5).forEach { (label, value) ->
            if (value.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                        text = label,
                        style = Body_SM_Regular
                    )
                    Text(
                        modifier = Modifier.weight(2f).align(Alignment.CenterVertically),
                        text = value,
                        textAlign = TextAlign.End,
                        style = Body_SM_Bold,
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(BelugaWhite)
                .align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Wraps nothing in the theme, so the preview shows an empty background.
 */
@Preview(showBackground = true)
@Composable
fun EthocaContentPreview() {
    NavigatorTheme {
    }
}
