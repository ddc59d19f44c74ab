/*
 * Keeps a tag item's binding alongside its RecyclerView row.
 */
package app.recharge.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UniqTagItemBinding

class TagHolder(val binding: UniqTagItemBinding) : RecyclerView.ViewHolder(binding.root)
