package app.recharge.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestionItemBinding as FrameTextBinding

class SuggestionHolder(val binding: FrameTextBinding) : RecyclerView.ViewHolder(binding.root)
