/*
 * Builds the profile tab's view tree in code and exposes its parts as fields: inflate creates a
 * ScrollView holding one vertical column and returns a binding over the views it added. Sizes are
 * given in dp and converted with the screen density.
 */
package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Views of the profile tab ([ProfileFragment]): the user (avatar, nickname, level), the balance, the
 * rewarded-ad progress and the entries to the account, settings, profile editor and feedback screens.
 * The tab has no layout resource; its views are built here.
 */
class ProfileBinding(
    private val rootView: ScrollView,
    @JvmField val avatar: ImageView,
    @JvmField val nicknameView: TextView,
    @JvmField val levelIcon: TextView,
    @JvmField val coinsView: TextView,
    @JvmField val progressView: ProgressBar,
    @JvmField val accountButton: TextView,
    @JvmField val settingsButton: TextView,
    @JvmField val editProfileButton: TextView,
    @JvmField val feedbackButton: TextView
) : ViewBinding {

    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(context: Context, parent: ViewGroup?): ProfileBinding {
            val density = context.resources.displayMetrics.density
            // With density 2.0, pad is 32 px; the column gets that on its sides and bottom and
            // three times it on top.
            val pad = (16 * density).toInt()
            val root = ScrollView(context)
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            column.gravity = Gravity.CENTER_HORIZONTAL
            column.setPadding(pad, pad * 3, pad, pad)
            // A ScrollView takes a single direct child, so every later view is added to column
            // instead.
            root.addView(column)

            val avatar = ImageView(context)
            val size = (72 * density).toInt()
            column.addView(avatar, LinearLayout.LayoutParams(size, size))
            val nickname = TextView(context)
            nickname.textSize = 18f
            column.addView(nickname)
            val level = TextView(context)
            // The level row and the progress bar start hidden; showUser shows the level row only
            // for levels 1 and 2.
            level.visibility = View.GONE
            column.addView(level)
            val coins = TextView(context)
            coins.textSize = 16f
            coins.setPadding(0, pad, 0, pad)
            column.addView(coins)
            // Passing the horizontal style attribute gives a bar rather than the default spinner.
            val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            progress.visibility = View.GONE
            column.addView(
                progress,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )

            // Each call appends a full-width padded 16sp text row, so the entries appear in call
            // order: account, settings, profile editor, feedback.
            fun entry(): TextView {
                val text = TextView(context)
                text.textSize = 16f
                text.setPadding(pad, pad, pad, pad)
                column.addView(
                    text,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                return text
            }

            val account = entry()
            val settings = entry()
            val editProfile = entry()
            val feedback = entry()
            // The argument order must match the constructor's parameter order, since several
            // fields share the TextView type.
            return ProfileBinding(
                root, avatar, nickname, level, coins, progress, account, settings, editProfile, feedback
            )
        }
    }
}
