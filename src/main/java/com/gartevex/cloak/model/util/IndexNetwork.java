/*
 * Mutable holder that pairs an SSID string with an integer index; the constructor takes the index
 * first and then the SSID, and neither value is checked.
 */
package com.gartevex.cloak.model.util;

/**
 * Pairs a network SSID with its index.
 */
public class IndexNetwork
{
    private String ssid;
    private int index;

    public IndexNetwork(int index, String ssid)
    {
        this.index = index;
        this.ssid = ssid;
    }

    public int getIndex()
    {
        return index;
    }

    public String getSsid()
    {
        return ssid;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setSsid(String ssid)
    {
        this.ssid = ssid;
    }
}
