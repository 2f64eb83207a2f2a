/*
 * Three singleton outcomes, one for missing location permissions; being sealed, a `when` over them
 * can be exhaustive.
 */
package com.gartevex.cloak.app.application.value

sealed class ManageAutosecureOnSettingChangeStatus {
    object Secured : ManageAutosecureOnSettingChangeStatus()
    object NotSecured : ManageAutosecureOnSettingChangeStatus()
    object LocationPermissionsNeeded : ManageAutosecureOnSettingChangeStatus()
}
