/*
 * Presents a bottom sheet of conversation options for a ViewConversationWith screen. l() binds six
 * frame layouts and two icons, shows the sound toggle only when com.facebook.appevents.i.i() is
 * true, and listens for clicks on the close button, the toggle and five option rows. onClick calls
 * d() alone, flips soundEnabled and copies it into callback.pending, or calls d() and opens a
 * follow-up: ConversationFontSizePopup, ConversationLanguagePopup, SceneListPopup, ChoicePopup or
 * callback.showDialog(). Each follow-up popup gets a freshly built DialogOptions before n(), and
 * nothing follows when callback is null.
 */
package app.conversation

import app.util.Colors as Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ViewConversationUpdater
import app.popup.BottomPopup
import app.popup.DialogOptions
import app.databinding.RoleSettingsBinding as DateEntryBinding
import androidx.viewbinding.ViewBindings
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.model.EncyclopediaSceneData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewConversationWith

/**
 * 聊天室选项弹窗
 *
 */
internal class RoleConversationPopup(

    with: ViewConversationWith,

    var soundEnabled: Boolean,

    private val callback: ViewConversationWith?
) : BottomPopup(with), View.OnClickListener {

    /** 视图绑定 */
    private lateinit var binding: DateEntryBinding


    override fun getImplLayoutId(): Int {
        return R.layout.pager_deny
    }

    override fun l() {
        // 初始化视图绑定
        val rootView = popupImplView
        // 记录当前查找的控件ID，查找失败时用于异常信息
        var missingId = 2131362123
        // All nine lookups must succeed in order, and the first missing view's name goes into the
        // NullPointerException. The LinearLayout is only checked for presence and is not passed to
        // DateEntryBinding.
        binding = run bind@{
            val layout1 = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = 2131362125
            val layout2 = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = 2131362145
            val layout3 = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = 2131362150
            val layout4 = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = 2131362151
            val layout5 = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = 2131362153
            val layout6 = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@bind null
            missingId = 2131362228
            val icon1 = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = 2131362231
            val icon2 = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = 2131362332
            if (ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) == null) return@bind null
            DateEntryBinding(
                rootView as ConstraintLayout,
                layout1, layout2, layout3, layout4, layout5, layout6,
                icon1, icon2
            )
        } ?: throw NullPointerException(
            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                rootView.resources.getResourceName(missingId)
        )

        // 满足条件时显示音效开关，并按当前音效状态设置图标
        if (com.facebook.appevents.i.i()) {
            binding.soundToggle.visibility = View.VISIBLE
            binding.soundIcon.run {
                // Only the true case sets an icon here; when soundEnabled starts false the icon
                // keeps whatever drawable the layout inflated.
                if (soundEnabled) setImageResource(R.drawable.volume)
            }
        }

        // 设置点击事件监听器
        binding.closeButton.setOnClickListener(this)
        // This listener is attached whether or not the visibility branch above ran.
        binding.soundToggle.setOnClickListener(this)
        binding.optionOne.setOnClickListener(this)
        binding.optionTwo.setOnClickListener(this)
        binding.optionThree.setOnClickListener(this)
        binding.optionFour.setOnClickListener(this)
        binding.optionFive.setOnClickListener(this)
    }

    /**
     * 处理按钮点击事件（关闭 / 声音 / 其他选项）
     */
    override fun onClick(view: View) {
        when (view) {
            binding.closeButton -> d()

            binding.soundToggle -> {
                // Example: starting true, a tap sets volume_mute and false, and the next tap sets
                // volume and true. Icon and flag change together so they stay in step.
                if (soundEnabled) {
                    binding.soundIcon.setImageResource(R.drawable.volume_mute)
                    soundEnabled = false
                } else {
                    binding.soundIcon.setImageResource(R.drawable.volume)
                    soundEnabled = true
                }
                // The value is written to callback.pending on every tap, not when the popup
                // closes. With a null callback only the local flag and icon change.
                callback?.apply { (this as ViewConversationWith).pending = soundEnabled }
            }

            binding.optionOne -> {
                // Every option branch calls d() first, before any follow-up popup is built.
                d()
                // The font-size popup opens only when viewModel.chats holds a non-null, non-empty
                // list. With no chats the tap ends after d().
                callback?.apply {
                    (this as ViewConversationWith).also { textView ->
                        val list = textView.viewModel.chats.value as List<*>?
                        if (!list.isNullOrEmpty()) {
                            val options = DialogOptions()
                            options.b = true
                            options.c = true
                            options.e = null
                            options.f = false
                            options.h = true
                            options.j = 0
                            options.l = true
                            options.a = true
                            options.d = true
                            options.k = false
                            // Only this branch sets options.g, here to a ViewConversationUpdater
                            // bound to textView with 1.
                            options.g = ViewConversationUpdater(textView, 1)
                            options.i = true
                            // This assignment replaces the 0 given to options.j above, so only the
                            // parsed color reaches the popup.
                            options.j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                            // The chats value must be an ArrayList at runtime for this cast. Two
                            // ConversationActionHandler instances bound to textView with 0 and 10
                            // are passed.
                            val popup = ConversationFontSizePopup(
                                textView,
                                list as ArrayList<ConversationWithTypeData>,
                                ConversationActionHandler(textView, 0),
                                ConversationActionHandler(textView, 10)
                            )
                            // In every branch the options go into popup.a before n() is called.
                            popup.a = options
                            popup.n()
                        }
                    }
                }
            }

            binding.optionTwo -> {
                d()
                callback?.apply {
                    (this as ViewConversationWith).also { textView ->
                        val options = DialogOptions()
                        options.c = true
                        options.e = null
                        options.f = false
                        options.h = true
                        options.j = 0
                        options.l = true
                        options.b = true
                        options.a = true
                        options.d = true
                        options.k = false
                        options.i = true
                        options.j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                        // This overrides the earlier options.h = true, making this the only branch
                        // whose popup receives h as false.
                        options.h = false
                        val popup = ConversationLanguagePopup(textView

                        )
                        popup.a = options
                        popup.n()
                    }
                }
            }

            binding.optionThree -> {
                d()
                callback?.apply {
                    val text = this as ViewConversationWith

                    val options = DialogOptions()
                    options.c = true
                    options.e = null
                    options.f = false
                    options.h = true
                    options.j = 0
                    // options.k is true here and in optionFour, but false in optionOne and
                    // optionTwo.
                    options.k = true
                    options.l = true
                    options.b = true
                    options.a = true
                    options.d = true
                    options.i = true
                    options.j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                    // The scenes come from viewModel.conversations. When that value is null,
                    // SceneListPopup still opens and receives null scenes together with
                    // currentIndex.
                    val popup = SceneListPopup(text

                        , text.currentIndex,
                        (text.viewModel.conversations.value as RoleEncyclopediaData?)?.scenes as List<EncyclopediaSceneData>?

                        , ConversationActionHandler(text, 20))
                    popup.a = options
                    popup.n()
                }
            }

            binding.optionFour -> {
                d()
                callback?.apply {
                    (this as ViewConversationWith).also { textView ->
                        val options = DialogOptions()
                        options.c = true
                        options.e = null
                        options.f = false
                        options.h = true
                        options.j = 0
                        options.k = true
                        options.l = true
                        options.b = true
                        options.a = true
                        options.d = true
                        options.i = true
                        options.j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                        // Unlike optionOne, no data check gates this popup; it takes a
                        // ConversationLoadAction bound to textView with 0.
                        val popup = ChoicePopup(textView

                        , ConversationLoadAction(textView, 0))
                        popup.a = options
                        popup.n()
                    }
                }
            }

            binding.optionFive -> {
                d()
                // This branch builds no DialogOptions and hands over to callback.showDialog()
                // after d().
                callback?.apply {
                    (this as ViewConversationWith).showDialog()
                }
            }
        }
    }
}
