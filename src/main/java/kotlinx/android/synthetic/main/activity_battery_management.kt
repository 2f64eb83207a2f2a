// Stands in for the views kotlin-android-extensions generated for res/layout/activity_battery_management.xml.
package kotlinx.android.synthetic.main.activity_battery_management

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.gartevex.cloak.R

/**
 * Each property calls findViewById on every read and caches nothing; a layout without the id, or
 * with another view type under it, makes the read fail.
 */
val Activity.textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
val Activity.textViewMessage1: TextView get() = findViewById(R.id.textViewMessage1)
val Activity.textViewInstructions: TextView get() = findViewById(R.id.textViewInstructions)
val Activity.buttonSettings: Button get() = findViewById(R.id.buttonSettings)
val Activity.buttonSkip: Button get() = findViewById(R.id.buttonSkip)
