package com.gartevex.cloak.app.application.value

import com.gartevex.cloak.app.domain.value.ConnectionTarget

/**
 * Connection target built entirely from the default values of [ConnectionTarget].
 */
class EmptyConnectionTarget : ConnectionTarget() {


}
