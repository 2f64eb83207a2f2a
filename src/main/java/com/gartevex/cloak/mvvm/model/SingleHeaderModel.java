/*
 * Holds a header's text, set by setText and read by getHeaderText; it starts null.
 */
package com.gartevex.cloak.mvvm.model;

public class SingleHeaderModel
{

    private String headerText;

    public String getHeaderText() {return headerText;}

    public void setText(String headerText) { this.headerText = headerText;}

}
