package com.gartevex.cloak.app.presentation.widget

import androidx.appcompat.view.ContextThemeWrapper
import com.gartevex.cloak.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.gartevex.cloak.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SilentSwitchCompatTest {

    // The status screen sets the switch from the connection state; that must not reach the
    // listener that connects or disconnects, while a user's flip still does.
    @Test
    fun silentChangeSkipsTheListenerAndKeepsItAttached() {
        val switch = SilentSwitchCompat(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val heard = mutableListOf<Boolean>()
        switch.setOnCheckedChangeListener { _, isChecked -> heard.add(isChecked) }

        switch.silentlySetIsChecked(true)
        assertTrue(switch.isChecked)
        assertEquals(emptyList<Boolean>(), heard)

        switch.toggle()
        assertEquals(listOf(false), heard)
    }
}
