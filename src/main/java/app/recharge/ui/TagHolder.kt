package app.recharge.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UniqTagItemBinding as FrameTextBinding

class TagHolder(val binding: FrameTextBinding) : RecyclerView.ViewHolder(binding.root)
