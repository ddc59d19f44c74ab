/*
 * Drives the profile tab: initView creates the view model and labels the entries, initObservers
 * sets the click listeners, setListeners routes balance and view model updates to
 * ConversationResultHandler, and loadData fills in the user and calls loadCheckOut. showUser runs
 * again on each resume so changes made on other screens appear. Clicks open other screens, and the
 * profile editor is started for a result that goes back to the view model.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.config.AppState
import app.dispatch.MultiCallback
import app.fragment.FunctionObserver
import app.fragment.ViewBindingFragment
import app.renretec.viewmodel.ChatViewModel
import coil3.load
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.apps.expert.xzzm.view.setting.ViewAppSettings
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.setting.ViewFeedback
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import com.facebook.appevents.n_2
import java.io.File
import java.text.NumberFormat
import java.util.Locale

/**
 * The fourth tab of the main screen: shows the user and the balance, and opens the account, settings,
 * profile editor, feedback and recharge screens. Check-in and rewarded-ad results arrive through
 * [ConversationResultHandler].
 */
class ProfileFragment : ViewBindingFragment<ProfileBinding>(), View.OnClickListener, RewardHost {

    /**
     * Set in initView; every other method that reads it must run after that.
     */
    lateinit var viewModel: ChatViewModel

    /** The profile editor's changes (picture file, birthday, gender, nickname) go to the server; [ConversationResultHandler] 3 shows the answer. */
    @Suppress("UNCHECKED_CAST")
    val editProfile = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback({ result: ActivityResult ->
            result.data?.let { data ->
                val picture = data.getStringExtra(n_2.e(byteArrayOf(), byteArrayOf())).orEmpty()
                // A missing result intent sends nothing. The picture path is kept only when it
                // names an existing file, otherwise an empty string goes; absent string extras
                // become empty and an absent int becomes -1.
                viewModel.updateUserMessage(
                    if (File(picture).isFile) picture else "",
                    data.getStringExtra(n_2.e(byteArrayOf(), byteArrayOf())).orEmpty(),
                    data.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), -1),
                    data.getStringExtra(n_2.e(byteArrayOf(), byteArrayOf())).orEmpty(),
                )
            }
        }, 0) as ActivityResultCallback<ActivityResult>,
    )

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ProfileBinding {
        return ProfileBinding.inflate(inflater.context, parent)
    }

    override fun getTitleView(): View? = null

    override fun initView() {
        // Scoped to this fragment, so it survives configuration changes and is cleared with the
        // fragment.
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        binding.accountButton.setText(R.string.profile_account)
        binding.settingsButton.setText(R.string.profile_settings)
        binding.editProfileButton.setText(R.string.profile_edit)
        binding.feedbackButton.setText(R.string.profile_feedback)
    }

    override fun initObservers() {
        binding.coinsView.setOnClickListener(this)
        binding.accountButton.setOnClickListener(this)
        binding.settingsButton.setOnClickListener(this)
        binding.editProfileButton.setOnClickListener(this)
        binding.feedbackButton.setOnClickListener(this)
    }

    override fun setListeners() {
        // Each source is observed with the fragment as lifecycle owner; the handler number selects
        // the reaction, and both error sources share handler 2.
        AppState.coins.observe(this, FunctionObserver(4, ConversationResultHandler(this, 1)))
        viewModel.errorLiveData.observe(this, FunctionObserver(4, ConversationResultHandler(this, 2)))
        viewModel.errorMessage.observe(this, FunctionObserver(4, ConversationResultHandler(this, 2)))
        viewModel.translation.observe(this, FunctionObserver(4, ConversationResultHandler(this, 3)))
        viewModel.ranking.observe(this, FunctionObserver(4, ConversationResultHandler(this, 4)))
        viewModel.image.observe(this, FunctionObserver(4, ConversationResultHandler(this, 5)))
        viewModel.error.observe(this, FunctionObserver(4, ConversationResultHandler(this, 6)))
        viewModel.checkedData.observe(this, FunctionObserver(4, ConversationResultHandler(this, 7)))
        viewModel.userUpdate.observe(this, FunctionObserver(4, ConversationResultHandler(this, 8)))
    }

    override fun loadData() {
        showUser()
        viewModel.loadCheckOut()
    }

    override fun onResume() {
        super.onResume()
        // isAdded keeps showUser from touching the binding while the fragment is detached.
        if (isAdded) {
            showUser()
        }
    }

    fun showUser() {
        val user = AppState.userData ?: return
        // An empty nickname falls back to the account name.
        binding.nicknameView.text = user.nickname.ifEmpty { user.name }
        if (user.email.isNotEmpty()) {
            binding.avatar.load(user.email)
        }
        // US grouping shows 12345 coins as 12,345 whatever the device locale.
        binding.coinsView.text = NumberFormat.getNumberInstance(Locale.US).format(user.coins)
        // Without a context the name and balance are already set but the level icon stays as it
        // was.
        val context = context ?: return
        // Levels 1 and 2 each put their icon at the start of the level text; any other level hides
        // it.
        when (user.level) {
            1 -> {
                binding.levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.casino_coin_50), null, null, null
                )
                binding.levelIcon.visibility = View.VISIBLE
            }

            2 -> {
                binding.levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.settings_skull), null, null, null
                )
                binding.levelIcon.visibility = View.VISIBLE
            }

            else -> binding.levelIcon.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        val activity = activity ?: return
        // Views are matched by equality against the binding's fields; any other view falls through
        // with no action.
        when (v) {
            binding.coinsView -> startActivity(Intent(activity, ViewRechargeCenter::class.java))
            binding.accountButton -> startActivity(Intent(activity, ViewAccount::class.java))
            binding.settingsButton -> startActivity(Intent(activity, ViewAppSettings::class.java))
            // Only the profile editor is started through the result launcher, so only its result
            // reaches editProfile.
            binding.editProfileButton -> editProfile.launch(Intent(activity, ViewEditProfile::class.java))
            binding.feedbackButton -> startActivity(Intent(activity, ViewFeedback::class.java))
        }
    }

    override fun onRewardEarned() {
    }

    override fun onRewardDismissed() {
        // Reloads checked data when the ad closes; checkedData is observed with handler 7.
        viewModel.loadCheckedData()
    }
}
