package com.gartevex.cloak.app.presentation.features.status

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

/**
 * Returns true only when a transition was started. It returns false when there is no background,
 * or when the background is neither a ColorDrawable nor a TransitionDrawable with a layer 1
 * drawable.
 */
fun ViewGroup.startBgTransitionOrFail(transitionDrawableRes: Int, duration: Int): Boolean {
    var success = false
    background?.let { initialDrawable ->
        // Initialize transition
        val transitionBg = AppCompatResources.getDrawable(context, transitionDrawableRes) as TransitionDrawable

        // Transition from ColorDrawable to Transition / first layer to second layer of transition
        val initialBackgroundDrawable =
            when (initialDrawable) {
                is ColorDrawable -> initialDrawable
                else -> {
                    // Layer 1 (the end state) of a running or finished transition is reused as
                    // the new start drawable.
                    val layerDrawable = (initialDrawable as? TransitionDrawable)
                    layerDrawable?.findDrawableByLayerId(layerDrawable.getId(1))
                }
            }

        initialBackgroundDrawable?.let {
            // Layer 0 is replaced with the current look, so the animation starts from what is on
            // screen.
            transitionBg.setDrawableByLayerId(transitionBg.getId(0), it)
            background = transitionBg
            transitionBg.startTransition(duration)
            success = true
        }
    }
    return success
}
