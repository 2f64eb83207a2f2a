/*
 * Two singleton outcomes; being sealed, a `when` over them needs no else.
 */
package com.gartevex.cloak.app.application.value

sealed class ManageAutosecureOnBootStatus {
    object Secured : ManageAutosecureOnBootStatus()
    object NotSecured : ManageAutosecureOnBootStatus()
}
