/*
 * Contract for screens that attach their presenter.
 */
package com.vallazo.alretia.presentation.owner.presenter

interface PresenterBindable {
    fun bindPresenter()
}
