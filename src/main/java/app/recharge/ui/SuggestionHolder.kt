/*
 * Keeps a suggestion item's binding with its RecyclerView row view.
 */
package app.recharge.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestionItemBinding

class SuggestionHolder(val binding: SuggestionItemBinding) : RecyclerView.ViewHolder(binding.root)
