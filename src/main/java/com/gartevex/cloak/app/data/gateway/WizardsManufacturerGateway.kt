/*
 * Picks the power-saving instructions to show for this device and inserts the app's display name
 * into them. Nexus and Pixel models get the general message whatever their maker. Other devices
 * are matched on the lowercased Build.MANUFACTURER to a maker-specific string, falling back to the
 * general one.
 */
package com.gartevex.cloak.app.data.gateway

import android.content.Context
import android.os.Build
import com.gartevex.cloak.R
import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway
import io.reactivex.Single
import java.util.Locale

/**
 * Wizards implementation of the device manufacturer gateway.
 */
class WizardsManufacturerGateway(private val context: Context) : DeviceManufacturerInfoGateway {

    /**
     * Provides the specific battery instructions depending on the device manufacturer and model.
     *
     * @return String The get battery instructions by manufacturer.
     */
    override fun getBatteryInstructionsByManufacturer(): Single<String> {
        return Single.fromCallable {
            // Lowercased so it can match the lowercase maker constants, so "SAMSUNG" becomes
            // "samsung" and picks the Samsung string. The model check below stays case-sensitive:
            // "Pixel 4" matches, but "pixel 4" would not.
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
            val model = Build.MODEL
            val appName = context.getString(R.string.app_show_name)
            when {
                // Nexus and Pixel devices get the general instructions.
                model.contains(NEXUS) || model.contains(PIXEL) ->
                    context.getString(R.string.msg_disable_power_saving_instructions_general, appName)
                else -> String.format(getPowerSavingMessageByManufacturer(manufacturer), appName)
            }
        }
    }

    /**
     * Returns the template without formatting; the caller fills in the app name with
     * String.format, which ignores the extra argument if a template has no placeholder.
     */
    private fun getPowerSavingMessageByManufacturer(manufacturer: String): String {
        return when (manufacturer) {
            SAMSUNG -> context.getString(R.string.msg_disable_power_saving_instructions_samsung)
            SONY -> context.getString(R.string.msg_disable_power_saving_instructions_sony)
            ASUS -> context.getString(R.string.msg_disable_power_saving_instructions_asus)
            HTC -> context.getString(R.string.msg_disable_power_saving_instructions_htc)
            HUAWEI -> context.getString(R.string.msg_disable_power_saving_instructions_huawei)
            else -> context.getString(R.string.msg_disable_power_saving_instructions_general)
        }
    }
}

/**
 * device Manufacturers
 */
private const val SAMSUNG = "samsung"
private const val HUAWEI = "huawei"
private const val HTC = "htc"
private const val SONY = "sony"
private const val ASUS = "asus"

/**
 * Device models
 */
private const val NEXUS = "Nexus"
private const val PIXEL = "Pixel"
