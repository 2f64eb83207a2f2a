/*
 * Fills one app row with name, package, checkbox and icon, and wires the row and its checkbox to
 * report clicks. Both click paths first update the adapter's copy of the state and then notify
 * onItemClick with the new checked value.
 */
package com.vallazo.alretia.presentation.feature.alreTia.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.icon.loadExternalResource
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaState
import app.alretia.resources.R
import com.google.android.material.checkbox.MaterialCheckBox

class AppViewHolder(private val view: View, private val checkedChangeListener: OnCheckedChangeListener):
    RecyclerView.ViewHolder(view) {
    fun bindItem(
        appItem: ApplicationInfoModel2,
        position: Int,
        onItemClick: (model: ApplicationInfoModel2, selected: Boolean) -> Unit
    ) {
        view.findViewById<TextView>(R.id.application_name).text =
            appItem.applicationName
        view.findViewById<TextView>(R.id.package_name).text =
            appItem.applicationPackage
        // The checkbox shows ENABLED as checked; any other state shows unchecked.
        view.findViewById<MaterialCheckBox>(R.id.is_selected_apps).isChecked =
            appItem.alreTiaState == AlreTiaState.ENABLED

        // A tap on the row outside the checkbox flips it by hand; the checkbox's own listener
        // below is a separate path, since the checkbox has already toggled itself when it fires.
        view.setOnClickListener {
            it as View
            val checkBox = it.findViewById<MaterialCheckBox>(R.id.is_selected_apps) as CheckBox
            checkBox.isChecked = !checkBox.isChecked

            checkedChangeListener.onCheckedChange(position, checkBox.isChecked)
            onItemClick.invoke(appItem, checkBox.isChecked)
        }

        view.findViewById<MaterialCheckBox>(R.id.is_selected_apps).setOnClickListener {
            it as CheckBox
            checkedChangeListener.onCheckedChange(position, it.isChecked)
            onItemClick.invoke(appItem, it.isChecked)
        }

        val applicationLogo: ImageView = view.findViewById(R.id.application_logo)
        applicationLogo.loadExternalResource(appItem.iconId, appItem.applicationPackage, R.mipmap.app_placeholder)
    }
}
