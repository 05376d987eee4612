/*
 * Provides two-way data binding for a numeric EditText attribute named "number", plus an option to
 * dismiss the keyboard on Done. setNumber writes the value with grouping separators. The text
 * watcher notifies binding on each edit, and getNumber reads the text back by stripping the
 * separator before parsing.
 */
package com.zenrilio.android.presentation.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import java.text.DecimalFormat

object EditTextBindingAdapter {

    @BindingAdapter("numberAttrChanged")
    @JvmStatic
    fun setListener(view: EditText, listener: InverseBindingListener?) {
        view.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Every text change, including those made by setNumber, tells binding to pull a
                // new value through getNumber.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { listener?.onChange() }
                override fun afterTextChanged(s: Editable?) {}
            }
        )
    }

    @BindingAdapter("number")
    @JvmStatic
    fun setNumber(view: EditText, value: Double?) {
        value?.let {
            val newText = DecimalFormat("#,###").format(value)
            // Writing only when the formatted text differs stops setText from re-triggering the
            // watcher in an endless loop and leaves the cursor alone. For example, 1234567.0
            // becomes "1,234,567" in an English locale, and this pattern drops any fractional
            // digits.
            if (view.text.toString() != newText) {
                view.setText(newText)
                view.setSelection(newText.length)
            }
        }
    }

    @InverseBindingAdapter(attribute = "number", event = "numberAttrChanged")
    @JvmStatic
    fun getNumber(editText: EditText): Double? {
        val separator = DecimalFormat().decimalFormatSymbols.groupingSeparator.toString()
        val text = editText.text.toString().replace(separator, "")
        return text.toDoubleOrNull()
    }

    @BindingAdapter("hideKeyboardOnInputDone")
    @JvmStatic
    fun hideKeyboardOnInputDone(view: EditText, enabled: Boolean) {
        if (!enabled) { return }
        view.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returning false lets the default editor action handling still run.
            false
        }
    }
}
