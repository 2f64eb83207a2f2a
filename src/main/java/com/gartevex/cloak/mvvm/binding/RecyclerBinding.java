package com.gartevex.cloak.mvvm.binding;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.ui.adapters.LineDividerItemDecoration;

public class RecyclerBinding
{

    /**
     * Use a Drawable to create a {@link LineDividerItemDecoration}
     *
     * @param view {@link RecyclerView} to add the item decoration to
     * @param drawable   {@link Drawable} to use for the line divider
     */
    public static void setItemDecoration(RecyclerView view, Drawable drawable)
    {
        // Decorations accumulate. Each call adds another divider and never removes one added
        // before, so binding twice draws two lines.
        view.addItemDecoration(new LineDividerItemDecoration(drawable));
    }

    /**
     * Adds the given {@link DividerItemDecoration} to the {@link RecyclerView}.
     *
     * @param view {@link RecyclerView} to add the item decoration to
     * @param decoration {@link DividerItemDecoration} to add to the {@link RecyclerView}
     */
    public static void setItemDecoration(RecyclerView view, DividerItemDecoration decoration)
    {
        // Adds without removing any earlier decoration.
        view.addItemDecoration(decoration);
    }

}
