package com.vallazo.licenses.presentation.feature.licenseList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.LayoutIds
import app.licenses.core.ViewIds
import license.model.SoftwareLicense

/**
 * Sealed, so the when in onBindViewHolder covers both kinds.
 */
internal sealed class LicenseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

	/**
	 * Inflated without attaching, because RecyclerView adds the row itself.
	 */
	class LicenseItemViewHolder(parent: ViewGroup) :
			LicenseViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.itemLicense, parent, false)) {
		fun bind(softwareLicense: SoftwareLicense, listener: (SoftwareLicense) -> Unit) {
			itemView.findViewById<AppCompatTextView>(ViewIds.licenseName).text = softwareLicense.name
			itemView.findViewById<AppCompatTextView>(ViewIds.licenseCopyright).text = softwareLicense.copyrightNotice
			// License names joined with ", ", the default separator.
			itemView.findViewById<AppCompatTextView>(ViewIds.licenseType).text = softwareLicense.licenses.joinToString()
			// The listener is replaced on every bind, so a recycled row reports its current
			// license.
			itemView.setOnClickListener {
				listener.invoke(softwareLicense)
			}
		}
	}

	class FooterViewHolder(parent: ViewGroup) :
			LicenseViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.itemLicenseFooter, parent, false))
}
