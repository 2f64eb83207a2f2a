package com.gartevex.cloak.app.domain.value

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class VpnStatusTest {
    /** The status streams drop repeats with distinctUntilChanged: only the case counts, not its text. */
    @Test
    fun equalityFollowsTheCaseNotTheDescription() {
        assertEquals(VpnStatus.Connected("a"), VpnStatus.Connected("b"))
        assertEquals(VpnStatus.Connected("a").hashCode(), VpnStatus.Connected("b").hashCode())
        assertNotEquals(VpnStatus.Connected("a"), VpnStatus.Connecting("a"))
        assertNotEquals(VpnStatus.Disconnected("a"), VpnStatus.Error("a"))
    }
}
