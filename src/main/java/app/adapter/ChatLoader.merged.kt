/*
 * Runs one of three unrelated actions chosen by kind on untyped target and payload values: a
 * reward request on a profile view model, a call on a paired descriptor, or decoding an image into
 * a Drawable. Each branch casts its inputs, so a kind paired with arguments of the wrong type
 * throws ClassCastException.
 */
package app.adapter

import app.billing.AnalyticsTracker
import android.graphics.ImageDecoder
import androidx.fragment.app.FragmentActivity
import base.UnitValue
import base.ValuePair
import coroutines.CoroutineDispatchers
import functions.Action
import image.HeaderListener
import imagedecoder.DrawableDecoder
import imagesource.SourceConverter
import model.Descriptor
import scheduling.DispatcherTypes
import app.renretec.viewmodel.RewardRequestCoroutine
import java.nio.Buffer
import java.nio.ByteBuffer

// Bundles several small callbacks; kind selects the one that invoke() runs.
class ChatLoader(val kind: Int, val target: Any?, val payload: Any?) : Action {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                AnalyticsTracker.track(target as FragmentActivity)

                val viewModel = (payload as ProfileFragment).viewModel
                // Asks for reward type 5 on the profile fragment's view model once the activity
                // has been tracked.
                CoroutineDispatchers.launch(
                    androidx.lifecycle.W_2.d(viewModel),
                    DispatcherTypes.instance,
                    null,
                    RewardRequestCoroutine(5, viewModel, null),
                    2
                )

                return UnitValue.instance
            }
            1 -> {
                return com.facebook.appevents.g_2.r(
                    ValuePair(target as Descriptor, payload as kotlin.jvm.internal.e_2)
                )
            }
            else -> {
                val ref = payload as kotlin.jvm.internal.r_2
                return (target as DrawableDecoder).let { decoder ->
                    val imageSource = com.bumptech.glide.c_2.j(decoder.input, decoder.mode)
                    // use closes the image source after decoding, also when decoding throws.
                    imageSource.use {

                        // Without a direct decoder source, read all bytes into a direct buffer
                        val source = SourceConverter.toDecoderSource(imageSource, decoder.options, true) ?: run {
                            // request(Long.MAX_VALUE) pulls the whole stream into the buffer, so
                            // its size is the full image length.
                            val buffer = imageSource.source().use { bufferedSource ->
                                bufferedSource.request(Long.MAX_VALUE)
                                val byteBuffer = ByteBuffer.allocateDirect(bufferedSource.buffer().size.toInt())
                                // Each read copies what fits from the buffered bytes; the loop
                                // stops once they are used up.
                                while (!bufferedSource.buffer().exhausted()) bufferedSource.buffer().read(byteBuffer)
                                (byteBuffer as Buffer).flip()
                                // The flip before this set the limit to the bytes written and the
                                // position to 0, so the decoder reads from the start.
                                byteBuffer
                            }
                            ImageDecoder.createSource(buffer)
                        }

                        ImageDecoder.decodeDrawable(source, HeaderListener(decoder, ref, 1))
                    }
                }
            }
        }
    }
}
