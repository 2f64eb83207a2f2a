// Stands in for the views kotlin-android-extensions generated for res/layout/activity_trusted_networks_wizard.xml.
package kotlinx.android.synthetic.main.activity_trusted_networks_wizard

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.gartevex.cloak.R

/**
 * textViewMessage1 and buttonSkip share their names and ids with the battery management package,
 * so a screen should import only its own layout's package to avoid ambiguity.
 */
val Activity.textViewMessage1: TextView get() = findViewById(R.id.textViewMessage1)
val Activity.buttonTrust: Button get() = findViewById(R.id.buttonTrust)
val Activity.buttonSkip: Button get() = findViewById(R.id.buttonSkip)
