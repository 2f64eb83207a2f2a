// Stands in for the views kotlin-android-extensions generated for res/layout/activity_status.xml.
package kotlinx.android.synthetic.main.activity_status

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gartevex.cloak.R
import com.gartevex.cloak.app.presentation.widget.SilentSwitchCompat

/**
 * Each property looks its view up by id on every read, so it returns whatever the current content
 * view holds under that id.
 */
val Activity.statusRootLayout: LinearLayout get() = findViewById(R.id.statusRootLayout)
val Activity.imageViewConnectionState: ImageView get() = findViewById(R.id.imageViewConnectionState)
val Activity.textViewConnectionDescription: TextView get() = findViewById(R.id.textViewConnectionDescription)
/**
 * bgTextSwitch is typed only as View, so it offers no text calls, unlike textSwitchOff and
 * textSwitchOn.
 */
val Activity.bgTextSwitch: View get() = findViewById(R.id.bgTextSwitch)
val Activity.textSwitchOff: TextView get() = findViewById(R.id.textSwitchOff)
val Activity.textSwitchOn: TextView get() = findViewById(R.id.textSwitchOn)
/**
 * Typed as the app's SilentSwitchCompat, so its own members are reachable without a cast; the
 * three buttons after it are plain Buttons.
 */
val Activity.vpn_toggle_switch: SilentSwitchCompat get() = findViewById(R.id.vpn_toggle_switch)
val Activity.transporterButton: Button get() = findViewById(R.id.transporterButton)
val Activity.networkButton: Button get() = findViewById(R.id.networkButton)
val Activity.accountButton: Button get() = findViewById(R.id.accountButton)
