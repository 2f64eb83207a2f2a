package com.gartevex.cloak.mvvm.model;

/**
 * One row of the language list: its name, its code and whether it is the chosen one.
 */
public class LanguageModel {

    private String language;
    private String code;
    private boolean selected;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
