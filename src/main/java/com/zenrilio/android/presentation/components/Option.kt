/*
 * A clickable, focusable row that inflates view_option, shows the android:text attribute in its
 * R.id.text view, and uses the theme's selectable background for touch feedback.
 */
package com.zenrilio.android.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrilio.android.R

class Option @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_option, this)
        attrs?.let {
            val styledattributes = context.obtainStyledAttributes(it, R.styleable.Option)
            // Without attrs, the layout's own text stays.
            findViewById<TextView>(R.id.text).text = styledattributes.getText(R.styleable.Option_android_text)
            styledattributes.recycle()
        }
        this.isFocusable = true
        this.isClickable = true

        val typedValue = TypedValue()
        // resolveRefs is true so that references are followed and resourceId names the drawable
        // itself.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        this.setBackgroundResource(typedValue.resourceId)
    }

}
