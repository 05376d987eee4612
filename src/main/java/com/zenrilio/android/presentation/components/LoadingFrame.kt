/*
 * Wraps content in a frame that swaps it for a progress bar. Setting loading hides every child and
 * shows R.id.progress, and clearing it does the reverse. The starting state comes from the loading
 * XML attribute and defaults to false.
 */
package com.zenrilio.android.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.children
import com.zenrilio.android.R

class LoadingFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var loading: Boolean = false
        set(value) {
            for (view in children) {
                view.visibility = if (!value) View.VISIBLE else View.GONE
            }
            // Runs after the loop, so if the progress bar is itself one of the children, the
            // visibility set here overrides the loop's.
            findViewById<ProgressBar>(R.id.progress).visibility =
                if (!value) View.GONE else View.VISIBLE
            field = value
        }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_loading_frame, this)

        val loadingState =
            attrs?.let {
                val styledattributes = context.obtainStyledAttributes(it, R.styleable.LoadingFrame)
                // Read before recycle releases the array.
                val loading = styledattributes.getBoolean(R.styleable.LoadingFrame_loading, false)
                styledattributes.recycle()
                loading
            } ?: false
        // Assigning through the property runs the setter, so the starting state is applied to the
        // views, not just stored.
        this.loading = loadingState
    }
}
