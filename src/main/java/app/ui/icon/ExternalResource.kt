package app.ui.icon

import android.os.Build
import android.widget.ImageView

/**
 * Sets the Image View drawable from a different package resources.
 *
 * @param resourceId Identifier of the drawable resource
 * @param externalPackageName The package name of the external resource
 * @param defaultResId default / fallback resid to be set in case something went wrong.
 */
fun ImageView.loadExternalResource(
    resourceId: Int,
    externalPackageName: String,
    defaultResId: Int
) {
    // A zero resource id never names a resource, so the fallback is set without querying the other
    // package.
    if (resourceId == 0) {
        setImageResource(defaultResId)
    } else {
        try {

            // The getDrawable overload with a theme argument exists only from Lollipop; older
            // releases have only the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.context.applicationContext.let { context ->
                    val res = context.packageManager.getResourcesForApplication(externalPackageName)
                    this.setImageDrawable(res.getDrawable(resourceId, null))
                }
            } else {
                this.context.applicationContext.let { context ->
                    val res = context.packageManager.getResourcesForApplication(externalPackageName)
                    this.setImageDrawable(res.getDrawable(resourceId))
                }
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Error loading icon")
            // Any failure, such as an uninstalled package or unknown resource id, ends with the
            // fallback drawable.
            setImageResource(defaultResId)
        }
    }
}
