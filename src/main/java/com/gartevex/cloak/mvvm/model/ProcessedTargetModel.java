package com.gartevex.cloak.mvvm.model;

import com.gartevex.cloak.util.StringUtils;

/**
 * Data model for a processed target entry.
 */
public class ProcessedTargetModel
{

    private String name = "";
    private String detail = "";
    /**
     * Has no getter. It is read only by shouldDisplayDepth and shouldShowDetail.
     */
    private boolean hasDepth = false;
    private boolean isSelected = false;
    private boolean isFastestAvailable = false;
    private boolean isFavorite = false;


    public String getDetail() { return detail; }
    public String getName() { return name; }
    public boolean isFastestAvailable() { return isFastestAvailable; }
    public boolean isFavorite() { return isFavorite; }
    public boolean isSelected() { return isSelected; }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }

    public void setFavorite(boolean favorite) { isFavorite = favorite; }
    public void setHasDepth(boolean hasDepth) { this.hasDepth = hasDepth; }
    public void setIsFastestAvailable(boolean bool) { this.isFastestAvailable = bool; }
    public void setName(String name)
    {
        this.name = name;
    }
    public void setSelected(boolean selected) { isSelected = selected; }

    /**
     * Depth is shown only when it is set and this entry is not the fastest available one.
     */
    public boolean shouldDisplayDepth() { return !isFastestAvailable && hasDepth; }

    /**
     * name must not be set to null, or the equals check throws. The checks run in order: depth,
     * then equal name and detail, then empty detail.
     */
    public boolean shouldShowDetail()
    {
        //If there is a depth this should not be displayed
        if(hasDepth)
            return false;
        //If the name and detail are the same do not display
        if(name.equals(detail))
            return false;

        //An empty detail is not displayed
        return !StringUtils.isEmptyOrNull(detail);
    }

}
