/*
 * A toggleable filter button that tells a listener when the user selects or deselects its filter
 * index. A click reports the change based on the state before the click, then flips the local flag
 * and the button's selected look. refreshSelection lets a parent clear every chip but the chosen
 * one. Child views are looked up through a lazily built id cache.
 */
package com.vallazo.alretia.presentation.feature.alreTia.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.vallazo.alretia.R

class FilterChip(context: Context,
                 private val selectionEvent: SelectionListener,
                 filterName: String,
                 private val filterIndex: Int,
                 active: Boolean = false) : FrameLayout(context), View.OnClickListener {
   /**
    * Mutable copy of the constructor flag; the button's isSelected mirrors it only after a click,
    * refreshSelection or init.
    */
   private var active = active
   init {
      val inflater = LayoutInflater.from(context)
      // Attaching to this layout is needed before the button lookup below can find it.
      inflater.inflate(R.layout.view_filter_chip, this, true)

      (findCachedView(R.id.button) as MaterialButton).apply {
         this.text = filterName
         this.setOnClickListener(this@FilterChip)
         this.isSelected = this@FilterChip.active
      }
   }

   interface SelectionListener {
      fun onSelected(filter: Int)
      fun onDeselected(filter: Int)
   }

   /**
    * Only clears the flag for other indexes; when the index matches, the current state stays and
    * is never forced on.
    */
   fun refreshSelection(selectedFilter: Int) {
      if (selectedFilter != filterIndex) {
         active = false
      }
      (findCachedView(R.id.button) as MaterialButton).isSelected = active
   }

   /**
    * With active false, a click sends onSelected(filterIndex) and then sets active true.
    */
   override fun onClick(chip: View?) {
      if (active) {
         selectionEvent.onDeselected(filterIndex)
      } else {
         selectionEvent.onSelected(filterIndex)
      }
      active = !active
      (findCachedView(R.id.button) as MaterialButton).isSelected = active
   }

   /**
    * Built on first lookup.
    */
   private var viewCache: HashMap<Int, View?>? = null

   // Looks a child view up once and keeps it by id for later calls.
   fun findCachedView(id: Int): View? {
      val cache = if (viewCache == null) {
         viewCache = HashMap()
         viewCache!!
      } else viewCache!!
      val cachedView = cache[id]
      // A null result is cached too, but it fails this test, so findViewById runs again next time.
      if (cachedView != null) {
         return cachedView
      }
      val view: View? = findViewById(id)
      cache[id] = view
      return view
   }

   /**
    * Changes the flag only; the button look updates on the next refreshSelection or click.
    */
   public fun setActive(active: Boolean) {
      this.active = active
   }
}
