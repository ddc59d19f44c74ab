/*
 * Holds a text item binding for a RecyclerView row.
 */
package app.popup

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding

class TextItemHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
