/*
 * Builds a popup that reports checked items from checkOutData: for a logged-in user it fills up to
 * seven value cells, colours each by isCorrect and marks selected wrong ones, then shows a score
 * total to non-premium users. It then offers follow-up buttons based on AppState.currentData() and
 * the count fields, fills the bonus cells and icons for every user, hides the select buttons when
 * isHidden is set, and wires all five buttons to onClick. onCreate must run before any click,
 * because onClick reads the lateinit binding and the listeners are only attached at the end of
 * onCreate. Each click calls dismiss() first and then the matching constructor callback.
 */
package app.popup

import android.content.Context
import app.util.Colors as Color
import android.view.View
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.CheckOutData
import com.facebook.appevents.n_2
import app.databinding.CheckOutBinding
import app.config.AppState
import app.util.TextStyler
import app.popup.BasePopup
import com.apps.expert.xzzm.model.isPremium

/**
 * The three callbacks are only invoked from onClick: onSelection receives 1 from selectOneButton
 * and 0 from selectZeroButton. checkOutData is read only inside onCreate, so changing it after
 * creation does not update the views.
 */
class CheckOutPopup(
    context: Context,
    @JvmField val checkOutData: CheckOutData,
    @JvmField val onSelection: (mode: Int) -> Unit,
    @JvmField val onPrimaryAction: () -> Unit,
    @JvmField val onSecondaryAction: () -> Unit
): BasePopup(context), View.OnClickListener {

    /**
     * Set on the first line of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException. onClick is safe because no listener exists before
     * onCreate finishes.
     */
    lateinit var binding: CheckOutBinding

    /**
     * CheckOutBinding.bind in onCreate expects popupImplView to hold the views of this layout, so
     * this id and the binding class must stay in step.
     */
    public override fun getImplLayoutId(): Int {
        return R.layout.check_out
    }

    /**
     * Step order matters. The value loop runs before the bonus loop, and both set the same
     * backgroundN views. The isHidden check comes after the follow-up block, and the listeners are
     * attached last.
     */
    public override fun onCreate() {
        binding = CheckOutBinding.bind(popupImplView)
        // Logged-out users get no value cells made visible, no value texts and no score total. The
        // follow-up block and the bonus loop below still run for them.
        if (AppState.isLoggedIn()) {
            // A null user counts as not premium, so a logged-in session without a user object is
            // treated as a free account.
            val isPremium = AppState.user?.isPremium ?: false
            // All seven cells are made visible even when fewer items exist. Cells with no matching
            // item keep whatever text and frames the layout gives them.
            binding.value0.visibility = View.VISIBLE
            binding.value1.visibility = View.VISIBLE
            binding.value2.visibility = View.VISIBLE
            binding.value3.visibility = View.VISIBLE
            binding.value4.visibility = View.VISIBLE
            binding.value5.visibility = View.VISIBLE
            binding.value6.visibility = View.VISIBLE
            // One value cell per checked item, up to seven
            for (item in checkOutData.items.withIndex()) {
                // The index picks the valueN/backgroundN pair. Items at index 7 or later match no
                // branch and are not shown here.
                when (item.index) {
                    0 -> {
                        binding.value0.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        // A correct item gets green_frame, a parsed text colour and an empty
                        // background. Color here is the app.util.Colors alias, not
                        // android.graphics.Color.
                        if (item.value.isCorrect) {
                            binding.value0.setBackgroundResource(R.drawable.green_frame)
                            binding.value0.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background0.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            // A wrong item always gets red_frame. Its background is highlighted
                            // only when both the item was selected and the user is premium.
                            binding.value0.setBackgroundResource(R.drawable.red_frame)
                            // For example, a wrong, selected item gets selected_frame for a
                            // premium user and empty_frame for a free one here. The bonus loop
                            // later sets this same background0 again.
                            if (item.value.isSelected && isPremium) {
                                binding.background0.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background0.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                    // Indices 1 to 6 repeat the index-0 rules on their own valueN and backgroundN
                    // views. A change to one branch has to be copied to all seven.
                    1 -> {
                        binding.value1.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        if (item.value.isCorrect) {
                            binding.value1.setBackgroundResource(R.drawable.green_frame)
                            binding.value1.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background1.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            binding.value1.setBackgroundResource(R.drawable.red_frame)
                            if (item.value.isSelected && isPremium) {
                                binding.background1.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background1.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                    2 -> {
                        binding.value2.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        if (item.value.isCorrect) {
                            binding.value2.setBackgroundResource(R.drawable.green_frame)
                            binding.value2.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background2.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            binding.value2.setBackgroundResource(R.drawable.red_frame)
                            if (item.value.isSelected && isPremium) {
                                binding.background2.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background2.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                    3 -> {
                        binding.value3.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        if (item.value.isCorrect) {
                            binding.value3.setBackgroundResource(R.drawable.green_frame)
                            binding.value3.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background3.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            binding.value3.setBackgroundResource(R.drawable.red_frame)
                            if (item.value.isSelected && isPremium) {
                                binding.background3.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background3.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                    4 -> {
                        binding.value4.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        if (item.value.isCorrect) {
                            binding.value4.setBackgroundResource(R.drawable.green_frame)
                            binding.value4.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background4.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            binding.value4.setBackgroundResource(R.drawable.red_frame)
                            if (item.value.isSelected && isPremium) {
                                binding.background4.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background4.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                    5 -> {
                        binding.value5.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        if (item.value.isCorrect) {
                            binding.value5.setBackgroundResource(R.drawable.green_frame)
                            binding.value5.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background5.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            binding.value5.setBackgroundResource(R.drawable.red_frame)
                            if (item.value.isSelected && isPremium) {
                                binding.background5.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background5.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                    6 -> {
                        binding.value6.text = n_2.e(byteArrayOf(), byteArrayOf()) + item.value.value
                        if (item.value.isCorrect) {
                            binding.value6.setBackgroundResource(R.drawable.green_frame)
                            binding.value6.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                            binding.background6.setBackgroundResource(R.drawable.empty_frame)
                        } else {
                            binding.value6.setBackgroundResource(R.drawable.red_frame)
                            if (item.value.isSelected && isPremium) {
                                binding.background6.setBackgroundResource(R.drawable.selected_frame)
                            } else {
                                binding.background6.setBackgroundResource(R.drawable.empty_frame)
                            }
                        }
                    }
                }
            }
            // Only logged-in, non-premium users see primaryButton and the total. For premium
            // users, totalText keeps whatever the layout gives it.
            if (!isPremium) {
                // total is a plain Int, so a sum that goes below zero is shown with its minus
                // sign.
                var total: Int = 0
                binding.primaryButton.visibility = View.VISIBLE
                // The sum covers every item, including any beyond the seven cells. For example,
                // value 5 with penalty 2 plus value 3 with penalty 0 gives (5-2)+(3-0)=6.
                for (item in checkOutData.items) {
                    total += item.value.toInt() - item.penalty
                }
                // The label is title_score, a space, the total, a space, then currency. With the
                // example above it shows the score title, 6, and the currency string.
                binding.totalText.text =
                    context.getString(R.string.title_score) +
                            ' ' + total + ' ' +
                            context.getString(R.string.currency)
            }
        }
        // This block runs only when currentData(), its child and that child's text are all
        // non-null and the text is non-empty. It does not depend on the login state.
        AppState.currentData()?.child?.text?.let {
            if (it.isNotEmpty()) {
                binding.selectOneButton.visibility = View.VISIBLE
                // The styler assembles the label in call order: the next-action string, a piece
                // from n_2.e, then bold() before "+" and checkOutData.bonus, then a closing n_2.e
                // piece. build() is called last to apply it.
                val styler = TextStyler.of(binding.selectOneButton)
                styler.append(context.getString(R.string.check_out_next_action))
                styler.append(n_2.e(byteArrayOf(), byteArrayOf()))
                styler.bold()
                styler.append("+" + checkOutData.bonus)
                styler.append(n_2.e(byteArrayOf(), byteArrayOf()))
                styler.build()
                // selectZeroButton gets orange_frame only in this case. Otherwise it keeps its
                // layout background.
                binding.selectZeroButton.setBackgroundResource(R.drawable.orange_frame)
                // secondaryButton and the counter appear only while currentCount is strictly below
                // maxCount. For example, 2 and 3 shows "(2/3)", while 3 and 3 leaves both as the
                // layout has them.
                if (checkOutData.currentCount < checkOutData.maxCount) {
                    binding.secondaryButton.visibility = View.VISIBLE
                    binding.countText.text = "(" + checkOutData.currentCount + "/" + checkOutData.maxCount + ")"
                }
            }
        }
        // Bonus cell and icon per checked item
        for (item in checkOutData.items.withIndex()) {
            // This loop runs for every user and after the value loop, so its backgroundN choice is
            // the one that remains. A wrong, selected item ends with selected_frame here whether
            // or not the user is premium.
            when (item.index) {
                0 -> {
                    // The bonus cell shows the item's penalty with a leading plus sign, so a
                    // penalty of 2 reads "+2".
                    binding.bonus0.text = "+" + item.value.penalty
                    // A correct item gets icon pulz_02 and an empty background. A wrong one gets
                    // pulz_01 and selected_frame only if it was selected. Both branches parse a
                    // text colour through the Colors alias.
                    if (item.value.isCorrect) {
                        binding.background0.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus0.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon0.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus0.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon0.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background0.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background0.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
                // Indices 1 to 6 apply the index-0 rules to their own bonusN, bonusIconN and
                // backgroundN views. Items past index 6 get no bonus cell.
                1 -> {
                    binding.bonus1.text = "+" + item.value.penalty
                    if (item.value.isCorrect) {
                        binding.background1.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus1.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon1.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus1.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon1.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background1.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background1.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
                2 -> {
                    binding.bonus2.text = "+" + item.value.penalty
                    if (item.value.isCorrect) {
                        binding.background2.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus2.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon2.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus2.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon2.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background2.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background2.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
                3 -> {
                    binding.bonus3.text = "+" + item.value.penalty
                    if (item.value.isCorrect) {
                        binding.background3.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus3.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon3.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus3.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon3.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background3.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background3.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
                4 -> {
                    binding.bonus4.text = "+" + item.value.penalty
                    if (item.value.isCorrect) {
                        binding.background4.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus4.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon4.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus4.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon4.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background4.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background4.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
                5 -> {
                    binding.bonus5.text = "+" + item.value.penalty
                    if (item.value.isCorrect) {
                        binding.background5.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus5.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon5.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus5.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon5.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background5.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background5.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
                6 -> {
                    binding.bonus6.text = "+" + item.value.penalty
                    if (item.value.isCorrect) {
                        binding.background6.setBackgroundResource(R.drawable.empty_frame)
                        binding.bonus6.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon6.setImageResource(R.drawable.pulz_02)
                    } else {
                        binding.bonus6.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        binding.bonusIcon6.setImageResource(R.drawable.pulz_01)
                        if (item.value.isSelected) {
                            binding.background6.setBackgroundResource(R.drawable.selected_frame)
                        } else {
                            binding.background6.setBackgroundResource(R.drawable.empty_frame)
                        }
                    }
                }
            }
        }
        // This runs after the follow-up block, so it also hides a selectOneButton made visible
        // just above. It is the last visibility change in onCreate.
        if (checkOutData.isHidden) {
            binding.selectZeroButton.visibility = View.GONE
            binding.selectOneButton.visibility = View.GONE
        }
        // All five buttons get this popup as listener even when hidden. A GONE view receives no
        // touches, so hidden buttons cannot reach onClick.
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.selectOneButton.setOnClickListener(this)
        binding.selectZeroButton.setOnClickListener(this)
    }

    /**
     * The clicked view is compared against the binding's buttons. In every branch, dismiss() is
     * called before the callback, so callbacks run after the dismiss request. Views not listed
     * fall through with no effect.
     */
    override fun onClick(view: View) {
        when (view) {
            // Close only dismisses and invokes no callback, so the caller learns nothing from this
            // path.
            binding.closeButton -> {
                dismiss()
            }
            // selectOneButton reports mode 1. It can only be clicked when the follow-up block made
            // it visible and isHidden was false.
            binding.selectOneButton -> {
                dismiss()
                onSelection(1)
            }
            // selectZeroButton reports mode 0. It is hidden only when isHidden is set.
            binding.selectZeroButton -> {
                dismiss()
                onSelection(0)
            }
            // primaryButton is visible only for logged-in, non-premium users, so this callback can
            // only fire for them.
            binding.primaryButton -> {
                dismiss()
                onPrimaryAction.invoke()
            }
            // secondaryButton is visible only when the follow-up block ran and currentCount was
            // below maxCount.
            binding.secondaryButton -> {
                dismiss()
                onSecondaryAction.invoke()
            }
        }
    }
}
