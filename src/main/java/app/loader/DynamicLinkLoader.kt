package app.loader

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads a Lottie animation from a web address. */
object DynamicLinkLoader {

    @JvmStatic
    fun load(context: Context, url: String): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromUrl(context, url)
}
