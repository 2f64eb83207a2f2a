/*
 * Lets a screen attach itself to its presenter on demand.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter

interface PresenterBindable {
    fun bindPresenter()
}
