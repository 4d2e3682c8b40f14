/*
 * Wraps a Material text input layout and a drop-down field in a LinearLayout. The helper text and
 * hint come from XML attributes, and the two inner views get view IDs that are also read from XML.
 * Later calls look those IDs up with findViewById to set the adapter, text, errors and listeners,
 * and each call silently does nothing when its ID attribute was not given. To show a selection,
 * callers call setListItems, which builds the adapter and can preselect an entry.
 */
package com.zenroza.qustodioapp.ui.component.dropdowninputlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.zenroza.professional.R
import app.databinding.AutoCompleteInputBaseBinding
import app.ui.dropdown.DropdownAdapter
import app.ui.dropdown.DropdownItem
import app.device.AppStyleables

class CustomDropdownInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    val binding: AutoCompleteInputBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dropdown_input_layout,
        this,
        true
    )

    // Store IDs so that we can look up the views later
    private var textInputLayoutId: Int = -1
    /**
     * Both IDs stay -1 until init reads them, and -1 is the guard value that every method below
     * checks.
     */
    private var autoCompleteViewId: Int = -1

    init {
        // Custom attrs
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.CustomDropdownInputLayout)
        try {
            val helperText = typedArray.getString(3)
            binding.helperView.text = helperText

            val hintText = typedArray.getString(0)
            binding.inputField.hint = hintText

            // Both IDs are read before recycle. They are applied to the inner views only after the
            // finally block.
            textInputLayoutId = typedArray.getResourceId(2, -1)
            autoCompleteViewId = typedArray.getResourceId(1, -1)
        } finally {
            typedArray.recycle()
        }

        // Set the dropdown background
        binding.inputField.setDropDownBackgroundResource(R.drawable.dropdown_rounded_background)
        // Assigning the XML IDs here lets the later findViewById calls find these inner views. If
        // an attribute is missing, the view gets -1, which is View.NO_ID.
        binding.textLayout.id = textInputLayoutId
        binding.inputField.id = autoCompleteViewId
    }

    /**
     * Setting a value also clears any error shown on the input layout.
     */
    private fun setDropdownText(text: String) {
        if (autoCompleteViewId != -1) {
            val autoCompleteTextView = findViewById<AutoCompleteTextView>(autoCompleteViewId)
            autoCompleteTextView.setText(text)
            clearError()
        }
    }

    private fun setAdapter(adapter: ArrayAdapter<DropdownItem>) {
        if (autoCompleteViewId != -1) {
            val autoCompleteTextView = findViewById<AutoCompleteTextView>(autoCompleteViewId)
            autoCompleteTextView.setAdapter(adapter)
        }
    }

    fun clearError() {
        if (textInputLayoutId != -1) {
            val textInputLayout = findViewById<TextInputLayout>(textInputLayoutId)
            textInputLayout.error = null
        }
    }

    fun setError(text: String) {
        if (textInputLayoutId != -1) {
            val textInputLayout = findViewById<TextInputLayout>(textInputLayoutId)
            textInputLayout.error = text
        }
    }

    /**
     * defaultItem is an index into items, and -1 means no preselection. For example, with three
     * items and defaultItem 1, the field shows items[1].name and the error is cleared. An index
     * outside 0..size-1 throws.
     */
    fun setListItems(items: List<DropdownItem>, defaultItem: Int = -1) {
        val adapter = DropdownAdapter(context, items)
        setAdapter(adapter)
        if (defaultItem != -1) {
            setDropdownText(items[defaultItem].name)
        }
    }

    /**
     * Overrides the View method so the listener goes to the inner drop-down field, not to this
     * wrapper. When there is no field ID, the listener is dropped and this layout gets none.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        if (autoCompleteViewId != -1) {
            val autoCompleteTextView = findViewById<AutoCompleteTextView>(autoCompleteViewId)
            autoCompleteTextView.onFocusChangeListener = listener
        }
    }

    /**
     * The listener is attached to the inner field, so it receives clicks on the drop-down entries
     * from the adapter set in setListItems.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        if (autoCompleteViewId != -1) {
            val autoCompleteTextView = findViewById<AutoCompleteTextView>(autoCompleteViewId)
            autoCompleteTextView.onItemClickListener = listener
        }
    }

}
