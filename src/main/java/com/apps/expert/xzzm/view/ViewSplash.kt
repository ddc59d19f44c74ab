/*
 * Splash activity that picks between the main and login screens. initData creates the view model
 * and stores two intent extras as JSON when one is present. observeViewModel registers observers
 * that start ViewMain or ViewLogin and finish this activity. navigateNext compares a saved
 * timestamp with the current time, both formatted through cached SimpleDateFormat instances. If
 * the formatted strings match or the clock is not past the saved time, it routes at once on a
 * stored string; otherwise it starts reportDeviceInfo and leaves routing to the observers.
 */
package com.apps.expert.xzzm.view

import app.databinding.SplashBinding
import app.billing.PurchaseRepository
import app.billing.SearchHistory
import app.dispatch.ViewFinder
import app.renretec.viewmodel.DeviceInfoViewModel
import app.util.DateFormatCache
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.user.login.ViewLogin
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.n_2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("CustomSplashScreen")
class ViewSplash : PulzCommonView<SplashBinding>(){

    /**
     * Created in initData, which the base onCreate calls before observeViewModel and navigateNext
     * read it.
     */
    lateinit var viewModel: DeviceInfoViewModel


    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Empty until initData, and stay empty when the intent or the extra is absent.
     */
    var referrer:String = ""
    var action:String = ""

    override fun initData() {
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[DeviceInfoViewModel::class.java]
        referrer = intent?.getStringExtra(n_2.e(byteArrayOf(), byteArrayOf()))?:""
        action = intent?.getStringExtra(n_2.e(byteArrayOf(), byteArrayOf())) ?: ""
        // Only a non-empty action is saved, though the referrer may still be empty; Gson writes
        // the map as a JSON object with two keys.
        if(action.isNotEmpty()) {
            val data = hashMapOf<String,String>()
            data[n_2.e(byteArrayOf(), byteArrayOf())] = action
            data[n_2.e(byteArrayOf(), byteArrayOf())] = referrer

            PurchaseRepository
                .saveValue(n_2.e(byteArrayOf(), byteArrayOf()),Gson().toJson(data))
        }
    }

    override fun getImmersionView(): View? {
        return binding.immersionView
    }

    override fun inflateBinding(): SplashBinding {
        // Inflated without a parent; a root that is not a FrameLayout makes the cast throw
        // ClassCastException.
        val view = layoutInflater.inflate(2131558658, null, false)
        val layout = view as FrameLayout
        val immersionView = ViewFinder.findChildViewById(2131362832, view)
        // A layout lacking the child fails at once, with the resource name appended to the
        // message.
        if (immersionView == null) {
            val resourceName = view.resources.getResourceName(2131362832)
            throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        return SplashBinding(layout, layout, immersionView)
    }

    override fun observeViewModel() {
        viewModel.events.observe(this) { }
        // A non-empty string form goes to main and an empty one to login; a null value prints as
        // "null" and so counts as non-empty.
        viewModel.networkLiveData.observe(this) {
            if (it.toString().isNotEmpty()) {
                startActivity(Intent(this, ViewMain::class.java))
                finish()
            } else {
                startActivity(Intent(this, ViewLogin::class.java))
                finish()
            }
        }

        // Unlike the observer above, an empty value does nothing here and leaves routing to the
        // other observers.
        viewModel.timeZoneLiveData.observe(this) {
            if (it.toString().isNotEmpty()) {
                startActivity(Intent(this, ViewMain::class.java))
                finish()
            }
        }

        // Ignores the emitted value and routes only on whether a stored string is empty.
        viewModel.statusLiveData.observe(this) {
            if (SearchHistory.getString(n_2.e(byteArrayOf(), byteArrayOf()), "").isEmpty()) {
                startActivity(Intent(this, ViewLogin::class.java))
            } else {
                startActivity(Intent(this, ViewMain::class.java))
            }
            finish()
        }
    }

    override fun navigateNext() {
        // A stored 0 counts as no saved time and skips straight to the device report.
        val previousTime: Long = SearchHistory.getLongPref(n_2.e(byteArrayOf(), byteArrayOf()))
        if (previousTime!=0L){
            val previousPattern = n_2.e(byteArrayOf(), byteArrayOf())
            // Looks up the pattern in the shared map and adds a new SimpleDateFormat on a miss, so
            // later calls reuse it.
            val previousFormats = DateFormatCache.formats.get()
            var previousFormat: SimpleDateFormat? = previousFormats[previousPattern]
            if (previousFormat == null) {
                previousFormat = SimpleDateFormat(previousPattern)
                previousFormats[previousPattern] = previousFormat
            }
            val previousDate = previousFormat.format(Date(previousTime))
            val newDate = System.currentTimeMillis()
            val newPattern = n_2.e(byteArrayOf(), byteArrayOf())
            val newFormats = DateFormatCache.formats.get()
            var newFormat: SimpleDateFormat? = newFormats[newPattern]
            if (newFormat == null) {
                newFormat = SimpleDateFormat(newPattern)
                newFormats[newPattern] = newFormat
            }
            // Example: a saved time of 5000 with a clock at 4000 meets newDate <= previousTime, so
            // the report is skipped even when the strings differ.
            val newDateFormat = newFormat.format(Date(newDate))
            // Same day as the saved time, or the clock is not past it: skip the device report
            if(newDate <= previousTime || previousDate == newDateFormat) {
                if (SearchHistory.getString(n_2.e(byteArrayOf(), byteArrayOf()), "").isEmpty()) {
                    // Each branch returns after launching, so the device report below never also
                    // runs.
                    lifecycleScope.launch(Dispatchers.Main) {
                        startActivity(Intent(this@ViewSplash, ViewLogin::class.java))
                        finish()
                    }
                    return
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    startActivity(Intent(this@ViewSplash, ViewMain::class.java))
                    finish()
                }
                return
            }
        }
        val deviceInfoViewModel = viewModel
        // This path starts no activity; navigation then rests on the observers registered in
        // observeViewModel.
        deviceInfoViewModel.viewModelScope.launch(Dispatchers.IO) {
            deviceInfoViewModel.reportDeviceInfo()
        }
    }
}
