/*
 * Shows each asset file name in drawings as an image loaded by Glide, and reports taps back as
 * adapter positions through callback.
 */
package com.syrotia.android.ui.level

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrotia.android.databinding.DrawingItemBinding

class DrawingAdapter(private val drawings: List<String>, private val callback: (Int) -> Unit) :
    RecyclerView.Adapter<DrawingAdapter.DrawingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawingViewHolder {
        val binding = DrawingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawingViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: DrawingViewHolder, position: Int) {
        holder.bind(drawings[position])
    }

    override fun getItemCount(): Int = drawings.size

    class DrawingViewHolder(private val binding: DrawingItemBinding, private val callback: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            // The item is appended to the asset path, so each entry must be a bare file name
            // inside the assets drawings folder.
            Glide.with(itemView.context).load(Uri.parse("file:///android_asset/drawings/${item}")).into(binding.ivItem)
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder is bound, so a
                // recycled holder reports the position it shows now.
                callback.invoke(bindingAdapterPosition)
            }
        }
    }
}
