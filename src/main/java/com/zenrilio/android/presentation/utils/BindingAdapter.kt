/*
 * Data binding adapters for view attributes: they load images with Coil, toggle a loading frame,
 * format dates, enlarge touch areas, scroll lists, wire and reset a slide control, and tint cards
 * by delivery status. Each function is tied to the attribute named in its annotation and runs when
 * the bound value changes.
 */
package com.zenrilio.android.presentation.utils

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.zenrilio.android.R
import com.zenrilio.android.core.format
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.presentation.components.LoadingFrame
import com.google.android.material.card.MaterialCardView
import com.ncorti.slidetoact.SlideToActView

import java.util.Date

@BindingAdapter("imageUrl")
fun bindImage(imgView: ImageView, imgUrl: String?) {
    // A null URL leaves the image view untouched; otherwise the request shows a placeholder while
    // loading and a broken-image drawable on failure.
    imgUrl?.let {
        val imageLoader = Coil.imageLoader(imgView.context)
        val request = ImageRequest.Builder(imgView.context)
            .data(imgUrl)
            .target(imgView)
            .apply {
                placeholder(R.drawable.loading_animation)
                error(R.drawable.ic_broken_image)
            }
            .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("app:loading")
fun setLoading(frame: LoadingFrame, loading: Boolean?) {
    // A null value is ignored, so the frame keeps its current state until a real value arrives.
    loading?.let {
        frame.loading = it
    }
}

@BindingAdapter("date", "dateFormat")
fun setDateFormatted(textView: TextView, date: Date?, format: String) {
    // A null date shows a single dash.
    val text = date?.format(format) ?: "-"
    textView.text = text
}

@BindingAdapter("increaseTouch")
fun increaseTouch(view: View, value: Int) {
    val parent = view.parent as View
    // Posting to the parent defers the work until after layout, when getHitRect returns the view's
    // real bounds in parent coordinates, which is what TouchDelegate expects.
    parent.post {
        val rect = Rect()
        view.getHitRect(rect)

        // The value is in dp: for example, 8 on a density-2 screen grows each side by 16 px.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        )

        rect.top -= size.toInt()
        rect.left -= size.toInt()
        rect.bottom += size.toInt()
        rect.right += size.toInt()

        // This replaces any earlier delegate on the parent, so only one enlarged child per parent
        // takes effect.
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}

@BindingAdapter("scrollToTop")
fun scrollToTop(recyclerView: RecyclerView, scrollToTop: Boolean) {
    if (scrollToTop) recyclerView.smoothScrollToPosition(0)
}

@BindingAdapter("onSlideComplete")
fun onSlideComplete(
    slider: SlideToActView,
    listener: SlideToActView.OnSlideCompleteListener
) {
    slider.onSlideCompleteListener = listener
}

@BindingAdapter("resetSlider")
fun resetSlider(
    slider: SlideToActView,
    reset: Boolean
) {
    if (reset) slider.resetSlider()
}

@BindingAdapter("statusColor")
fun setStatusColor(cardView: MaterialCardView, status: Delivery.Status?) {
    val context = cardView.context
    // Completed cards are cyan, canceled cards gray, and any other status, including null, purple.
    val color = when (status) {
        Delivery.Status.COMPLETED -> R.color.cyan
        Delivery.Status.CANCELED -> R.color.gray
        else -> R.color.purple
    }
    cardView.setCardBackgroundColor(
        ContextCompat.getColor(context, color)
    )
}
