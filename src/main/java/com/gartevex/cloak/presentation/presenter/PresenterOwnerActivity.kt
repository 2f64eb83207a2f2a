package com.gartevex.cloak.presentation.presenter

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.gartevex.cloak.presentation.features.BaseContract
import com.gartevex.cloak.util.LocaleHelper

import javax.inject.Inject

/**
 * The activity counterpart of [PresenterOwnerFragment]: a layout id given to the constructor is set
 * as the content view in onCreate, as AppCompatActivity does.
 */
abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> : AppCompatActivity, PresenterOwner {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var presenter: P

    /** The app's chosen language, as CloakActivity applies it. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun isPresenterInitialized(): Boolean {
        return ::presenter.isInitialized
    }

    /**
     * Presenter state is released only when the activity is finishing, not on recreation.
     */
    override fun onDestroy() {
        if (isFinishing && ::presenter.isInitialized) presenter.cleanUp()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindPresenter()
        if (!::presenter.isInitialized) {
            throw PresenterOwnerFragment.PresenterNotInitializedException()
        }

        presenter.start()
    }
}
