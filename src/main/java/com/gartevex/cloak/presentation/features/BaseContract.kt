/*
 * Defines the view and presenter contract. A presenter holds a nullable view that bind sets and
 * that unbind or cleanUp clear.
 */
package com.gartevex.cloak.presentation.features

interface BaseContract {

    interface View

    interface Presenter<View> {

        var view: View?

        fun start()

        fun bind(view: View) {
            this.view = view
        }

        fun unbind() {
            this.view = null
        }

        fun cleanUp() {
            view?.let {
                unbind()
            }
        }

    }

}
