package com.vallazo.alretia.implementation.output

import javax.inject.Inject
import app.alretia.di.AlreTiaComponent

class ExternalAlreTiaOutputLocator {

    @Inject lateinit var whiteListOutputRepo: WhiteListReader
    @Inject lateinit var whiteListInput: WhiteListWriter

    /**
     * If AlreTiaComponent has no injector yet, nothing is injected and both fields stay
     * uninitialized.
     */
    init {
        AlreTiaComponent.injector?.inject(this)
    }
}
