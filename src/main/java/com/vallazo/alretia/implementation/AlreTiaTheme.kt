package com.vallazo.alretia.implementation

/**
 * Each constant maps to a style in AlreTiaActivity.onCreate, so a new constant needs a branch
 * there.
 */
enum class AlreTiaTheme {
    LIGHT,
    DARK,
    DAY_NIGHT
}
