/*
 * Base class that gives each subclass the Application as a protected context.
 */
package com.gartevex.cloak.app

import android.app.Application

open class ApplicationController(
    protected val applicationContext: Application
)
