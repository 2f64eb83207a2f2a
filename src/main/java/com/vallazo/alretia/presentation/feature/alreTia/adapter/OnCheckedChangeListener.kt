/*
 * Callback by which a row reports its position and new checked state.
 */
package com.vallazo.alretia.presentation.feature.alreTia.adapter

interface OnCheckedChangeListener {
    fun onCheckedChange(position: Int, checked: Boolean)
}
