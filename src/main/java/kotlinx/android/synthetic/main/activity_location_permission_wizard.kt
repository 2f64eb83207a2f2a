// Stands in for the views kotlin-android-extensions generated for res/layout/activity_location_permission_wizard.xml.
package kotlinx.android.synthetic.main.activity_location_permission_wizard

import android.app.Activity
import android.widget.Button
import com.gartevex.cloak.R

/**
 * Both buttons of the wizard screen are found by their full ids on every read; the property names
 * repeat the ids exactly.
 */
val Activity.activity_location_permission_wizard_button_ask_permission: Button get() = findViewById(R.id.activity_location_permission_wizard_button_ask_permission)
val Activity.activity_location_permission_wizard_button_disable_autosecure: Button get() = findViewById(R.id.activity_location_permission_wizard_button_disable_autosecure)
