/*
 * Shows an image loaded from imageUrl together with a single confirm button, sized to the full
 * screen height. l() requires five views in the inflated layout but keeps only the image view and
 * the confirm button in the binding. It then starts loading imageUrl into the image with Coil and
 * registers itself for clicks. onClick reacts only to the confirm button, by calling d().
 */
package app.conversation

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.NotificationSoundBinding as ImageTextPopupBinding
import app.popup.BasePopup
import app.util.ScreenUtil
import androidx.viewbinding.ViewBindings
import coil3.load
import com.apps.expert.xzzm.common.custom.GradientTextView
import com.lihang.ShadowLayout

internal class ImageTextPopup(context: Context, private val imageUrl: String):
    BasePopup(context),
    View.OnClickListener {

    // 通过ViewBinding获取布局控件
    private lateinit var binding: ImageTextPopupBinding

    override fun getPopupHeight(): Int {

        // The height is read from ScreenUtil.getScreenHeight() on every call rather than from the
        // layout's measured size.
        return ScreenUtil.getScreenHeight()
    }


    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    // 返回布局资源ID
    override fun getImplLayoutId(): Int {
        return com.apps.expert.xzzm.R.layout.notification_sound
    }

    // 初始化视图和监听器
    override fun l() {
        val rootView = popupImplView
        // 记录当前查找的控件ID，查找失败时用于异常信息
        var missingId = 2131362171
        // Two GradientTextViews and a ShadowLayout are only checked for presence and then
        // discarded. A missing one still aborts binding and is the view named in the exception,
        // and a root that is not a ConstraintLayout fails the cast.
        binding = run bind@{
            if (ViewBindings.findChildViewById<GradientTextView>(rootView, missingId) == null) return@bind null
            missingId = 2131362172
            if (ViewBindings.findChildViewById<GradientTextView>(rootView, missingId) == null) return@bind null
            missingId = 2131362271
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind null
            missingId = 2131362559
            if (ViewBindings.findChildViewById<ShadowLayout>(rootView, missingId) == null) return@bind null
            missingId = 2131362683
            val confirmButton = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            ImageTextPopupBinding(rootView as ConstraintLayout, imageView, confirmButton)
        } ?: throw NullPointerException(
            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                rootView.resources.getResourceName(missingId)
        )

        // 加载图片
        with(binding.imageView) {
            // Coil's load starts an asynchronous request, so the image can appear after the popup
            // is already on screen.
            load(imageUrl)
        }


        // 设置弹框关闭按钮点击事件
        binding.confirmButton.setOnClickListener(this)
    }

    // 点击事件处理
    override fun onClick(view: View) {
        when (view) {
            // 点击弹框关闭按钮
            binding.confirmButton -> {
                d()
            }

        }
    }
}
