package com.gartevex.cloak.app.domain.repository

import i.a.w

interface AlreTiaAppsRepository {
    /**
     * Its strings reach the VPN connection as the allowed apps list.
     */
    val getAlreTiaApps: w<List<String>>
}
