package app.popup

import app.billing.MediaConstants
import com.apps.expert.xzzm.view.setting.ViewAppSettings
import java.io.File

/** Actions of the settings screen; kind 3 clears the media cache folder (ClearCachePopup's confirm). */
class FileSelectionHelper(val settings: ViewAppSettings, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val dir = File(settings.cacheDir, MediaConstants.cacheDirName)
                if (dir.isDirectory) {
                    dir.listFiles()?.forEach { it.deleteRecursively() }
                } else {
                    dir.delete()
                }
            }
        }
    }
}
