/*
 * View-type codes for adapter rows. The codes must stay distinct.
 */
package com.vallazo.licenses.presentation.feature.licenseList.adapter

enum class ViewType(val code: Int) {
	Item(0),
	Footer(1)
}
