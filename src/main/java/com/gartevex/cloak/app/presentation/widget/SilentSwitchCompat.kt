/*
 * Switch whose checked state can be changed without notifying its listener: it keeps its own
 * reference to the listener, detaches it while setting the state, then reattaches it.
 */
package com.gartevex.cloak.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class SilentSwitchCompat : SwitchCompat {
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Storing the listener here is what lets silentlySetIsChecked restore it afterwards.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
        super.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun silentlySetIsChecked(isChecked: Boolean) {
        // Calls super so the stored listener is not overwritten with null, which this class's
        // override would do.
        super.setOnCheckedChangeListener(null)
        setChecked(isChecked)
        super.setOnCheckedChangeListener(onCheckedChangeListener)
    }

}
