/*
 * Lets a screen attach its presenter and report whether one is set.
 */
package com.gartevex.cloak.presentation.presenter

interface PresenterOwner {

    fun bindPresenter()

    fun isPresenterInitialized(): Boolean
}
