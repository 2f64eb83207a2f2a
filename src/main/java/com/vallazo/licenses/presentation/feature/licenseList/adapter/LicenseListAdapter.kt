/*
 * Adapts a license list to a RecyclerView, adding one footer row after the last license. The item
 * count is the list size plus one, and only the position equal to the list size is marked as the
 * footer. For a list of 3, positions 0 to 2 are items and 3 is the footer. An empty list shows
 * only the footer.
 */
package com.vallazo.licenses.presentation.feature.licenseList.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import license.model.SoftwareLicense
import kotlin.properties.Delegates

internal class LicenseListAdapter(private val onItemClick: (SoftwareLicense) -> Unit) : RecyclerView.Adapter<LicenseViewHolder>() {

	/**
	 * Every reassignment, even of an equal list, calls notifyDataSetChanged and rebinds all rows.
	 */
	var softwareLicenseList: List<SoftwareLicense> by Delegates.observable(listOf()) { _, _, _ ->
		notifyDataSetChanged()
	}

	/**
	 * Any code other than the two ViewType codes throws.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder = when (viewType) {
		ViewType.Item.code -> LicenseViewHolder.LicenseItemViewHolder(parent)
		ViewType.Footer.code -> LicenseViewHolder.FooterViewHolder(parent)
		else -> throw RuntimeException()
	}

	override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
		when (holder) {
			is LicenseViewHolder.LicenseItemViewHolder -> holder.bind(softwareLicenseList[position], onItemClick)
			is LicenseViewHolder.FooterViewHolder -> {
				// Nothing to do here.
			}
		}
	}

	override fun getItemCount() = softwareLicenseList.size + 1 // footer item at the end of the list

	override fun getItemViewType(position: Int) = when (position) {
		softwareLicenseList.size -> ViewType.Footer.code
		else -> ViewType.Item.code
	}
}
