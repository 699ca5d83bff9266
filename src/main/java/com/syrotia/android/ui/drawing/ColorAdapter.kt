/*
 * Shows one swatch per entry in Constants.colors and tints each item's image with
 * Constants.getColor for its position. Taps are reported through the callback as the adapter
 * position. The selected index only controls which item hides its dummy overlay, and the adapter
 * never changes it on a click. The owner must call setSelected for the highlight to move.
 */
package com.syrotia.android.ui.drawing

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrotia.android.Constants
import com.syrotia.android.databinding.ColorItemBinding

class ColorAdapter(
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
    inner class ColorViewHolder(private val binding: ColorItemBinding, private val callback: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            // The overlay is hidden on the selected item and shown on all others.
            binding.dummyView.visibility = if (selected == bindingAdapterPosition) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // MULTIPLY combines the color with the image's pixels rather than replacing them.
            binding.imageBack.setColorFilter(Constants.getColor(bindingAdapterPosition), PorterDuff.Mode.MULTIPLY)
            itemView.setOnClickListener {
                // The position is read at click time, so it reflects the holder's current binding.
                callback(bindingAdapterPosition)
            }
        }
    }

    /**
     * Starts at index 1, so the second swatch is marked before any selection is made.
     */
    private var selected: Int = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return Constants.colors.size
    }

    fun setSelected(selected: Int) {
        this.selected = selected
        // Rebinds every item, because both the old and the new selection need their overlay
        // redrawn.
        notifyDataSetChanged()
    }
}
