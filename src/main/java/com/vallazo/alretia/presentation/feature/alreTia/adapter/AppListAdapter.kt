/*
 * Shows a list of apps as rows, one per entry, and keeps each app's state in step with its
 * checkbox. The adapter creates each row holder with itself as the checked-change listener, so a
 * click updates the model here before the onItemClick callback runs.
 */
package com.vallazo.alretia.presentation.feature.alreTia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaState
import app.alretia.resources.R
import kotlin.properties.Delegates

class AppListAdapter(
    private val onItemClick: (model: ApplicationInfoModel2, selected: Boolean) -> Unit
) : RecyclerView.Adapter<AppViewHolder>(), OnCheckedChangeListener {

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bindItem(applicationInfoList[position], position, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_list, parent, false)
        return AppViewHolder(view, this)
    }

    override fun getItemCount(): Int = applicationInfoList.size

    /**
     * Assigning a new list redraws every row; changing an item inside it does not.
     */
    var applicationInfoList: List<ApplicationInfoModel2> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCheckedChange(position: Int, checked: Boolean) {
        applicationInfoList[position].alreTiaState =
            if (checked) AlreTiaState.ENABLED else AlreTiaState.DISABLED
    }
}
