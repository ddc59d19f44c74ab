/*
 * Screen for editing the current user's name, gender, birthday and avatar. initData fills the
 * views from AppState.currentUser and keeps a copy of each starting value, and navigateNext sends
 * every tap to onClick. onClick moves a highlight between the name, gender and birthday rows,
 * tracked in focusedField, and opens a popup picker for gender or birthday or the system photo
 * picker for the avatar. onBackPressed compares the current values with the saved originals and
 * returns only the changed ones in the result Intent.
 */
package com.apps.expert.xzzm.view.setting

import app.config.AppState

import app.dispatch.MultiCallback
import app.dispatch.ViewFinder

import coil3.load

import app.databinding.EditProfileBinding

import app.popup.EditProfilePopup
import app.popup.ProfileChoicePopup
import app.popup.EditProfileCallback
import app.popup.FocusTouchListener


import app.popup.DialogOptions

import app.util.ToastHelper
import app.util.ScreenUtil

import android.content.Intent
import app.util.Colors as Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.PulzUserData
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2




/**
 * The screen is its own click listener, so every tappable view set up in navigateNext is handled
 * by the single onClick below.
 */
class ViewEditProfile : PulzCommonView<EditProfileBinding>(), View.OnClickListener {
    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * Only 1 to 3 are assigned. onClick reads it to know which row to restyle as inactive before
     * highlighting the tapped one. It starts at 1 because initData highlights the name input.
     */
    var focusedField = 1 // 1 name, 2 gender, 3 birthday
    /**
     * Current gender, compared with originalGender in onBackPressed. Value 1 shows the myself
     * label, 2 shows the he label, and any other value shows unknown.
     */
    var gender = 1
    var originalGender = 1
    /**
     * Current birthday, compared with originalBirthday in onBackPressed. It is also passed to the
     * birthday popup so that the popup opens on this value.
     */
    var birthday = ""
    var originalBirthday = ""
    /**
     * A non-empty value here is enough on its own to make onBackPressed return a result. It is
     * also written as an extra whenever a result is returned.
     */
    var extraText = ""
    var originalName = ""
    /**
     * Has no storage of its own; reading or writing it goes straight to extraText.
     */
    var avatarUrl: String
        get() = extraText
        set(value) {
            extraText = value
        }
    /**
     * Has no storage of its own; writing it changes birthday, so onBackPressed counts that write
     * as a birthday change.
     */
    var dateOfBirth: String
        get() = birthday
        set(value) {
            birthday = value
        }
    /**
     * Registered as a property initializer, which means registration happens during construction.
     * The Activity Result API requires this before the component starts. The picked image Uri, or
     * null if the user cancels, goes to MultiCallback(this, 5).
     */
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            MultiCallback(this, 5) as ActivityResultCallback<Uri?>,
        )

    /**
     * When there is no current user, no fields or views are filled and every original stays at its
     * default. The name row is still highlighted.
     */
    override fun initData() {
        val userData: PulzUserData? = AppState.currentUser;
        if (userData != null) {
            if (!TextUtils.isEmpty(userData.email)) {
                // Load the avatar asynchronously into the image view
                val avatar = binding.avatarImage
                val avatarUrl = userData.email
                avatar.load(avatarUrl)
            }
            originalName = userData.name
            binding.nameInput.setText(userData.name)
            // Puts the caret after the last character. For the name "Ann" the length is 3, so the
            // caret sits at index 3, at the end.
            binding.nameInput.setSelection(userData.name.length)
            originalGender = userData.gender
            gender = userData.gender
            if (userData.gender == 1) {
                binding.genderText.setText(getString(R.string.myself))
            } else if (userData.gender == 2) {
                binding.genderText.setText(getString(R.string.he))
            } else {
                binding.genderText.setText(getString(R.string.unknown))
            }
            birthday = userData.birthday
            // Both values are set from the same source, so the birthday counts as unchanged until
            // a picker writes birthday.
            originalBirthday = userData.birthday
            binding.birthdayText.setText(n_2.x(birthday))
            binding.userIdText.setText(userData.userId.toString())
        }
        // Makes the initial look match focusedField = 1. The b_sih background with a bold typeface
        // marks the active row, and onClick gives inactive rows b_sij with the default typeface.
        binding.nameInput.requestFocus()
        binding.nameInput.setBackgroundResource(R.mipmap.b_sih)
        binding.nameInput.setTypeface(Typeface.DEFAULT_BOLD)
    }

    override fun getImmersionView(): View {
        return binding.immersionView
    }

    // Binds the layout's views by id, failing on the first one that is missing
    override fun inflateBinding(): EditProfileBinding {
        // The layout is inflated with no parent. Before each lookup, missingId is set to that
        // lookup's id, so if the chain stops, missingId holds the first view that could not be
        // found. Some views are only checked for presence and are not passed into the binding.
        val view = layoutInflater.inflate(2131558505, null, false)
        var missingId = 2131361955
        if ((ViewFinder.findChildById(2131361955, view) as CardView?) != null) {
            missingId = 2131361956
            if ((ViewFinder.findChildById(2131361956, view) as CardView?) != null) {
                missingId = 2131362090
                val nameInput = ViewFinder.findChildById(2131362090, view) as EditText?
                if (nameInput != null) {
                    missingId = 2131362231
                    val backButton = ViewFinder.findChildById(2131362231, view) as ImageView?
                    if (backButton != null) {
                        missingId = 2131362244
                        val pickAvatarButton = ViewFinder.findChildById(2131362244, view) as ImageView?
                        if (pickAvatarButton != null) {
                            missingId = 2131362298
                            val avatarImage = ViewFinder.findChildById(2131362298, view) as ImageView?
                            if (avatarImage != null) {
                                missingId = 2131362685
                                if ((ViewFinder.findChildById(2131362685, view) as TextView?) != null) {
                                    missingId = 2131362686
                                    val birthdayText = ViewFinder.findChildById(2131362686, view) as TextView?
                                    if (birthdayText != null) {
                                        missingId = 2131362726
                                        if ((ViewFinder.findChildById(2131362726, view) as TextView?) != null) {
                                            missingId = 2131362727
                                            val genderText = ViewFinder.findChildById(2131362727, view) as TextView?
                                            if (genderText != null) {
                                                missingId = 2131362733
                                                if ((ViewFinder.findChildById(2131362733, view) as TextView?) != null) {
                                                    missingId = 2131362734
                                                    val userIdText = ViewFinder.findChildById(2131362734, view) as TextView?
                                                    if (userIdText != null) {
                                                        missingId = 2131362752
                                                        if ((ViewFinder.findChildById(2131362752, view) as TextView?) != null) {
                                                            missingId = 2131362832
                                                            val immersionView = ViewFinder.findChildById(2131362832, view) as View?
                                                            if (immersionView != null) {
                                                                return EditProfileBinding(
                                                                    view as ConstraintLayout,
                                                                    nameInput,
                                                                    backButton,
                                                                    pickAvatarButton,
                                                                    avatarImage,
                                                                    birthdayText,
                                                                    genderText,
                                                                    userIdText,
                                                                    immersionView,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, and that name is
        // added to the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun observeViewModel() {}

    /**
     * Besides its click listener, the name input also gets a FocusTouchListener, so touches on it
     * reach both listeners.
     */
    override fun navigateNext() {
        binding.backButton.setOnClickListener(this)
        binding.pickAvatarButton.setOnClickListener(this)
        binding.genderText.setOnClickListener(this)
        binding.birthdayText.setOnClickListener(this)
        binding.nameInput.setOnClickListener(this)
        binding.userIdText.setOnClickListener(this)
        val nameInputTouch = FocusTouchListener(0)
        binding.nameInput.setOnTouchListener(nameInputTouch)
    }

    /**
     * A fresh options object is built on every call. Of the two navigationBarColor assignments,
     * the parsed color is the one that takes effect because it is assigned last. The popup's
     * result comes back through EditProfileCallback with code 1.
     */
    fun showBirthdayPicker() {
        val options = DialogOptions()
        options.dismissOnBackPressed = true
        options.dismissOnTouchOutside = true
        options.autoDismiss = true
        options.hasShadowBackground = false
        options.anchorView = null
        options.hasBlurBackground = false
        options.allowImmersionView = true
        options.navigationBarColor = 0
        options.enableDrag = true
        options.requestFocus = true
        options.moveUpToKeyboard = true
        options.navigationBarColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        EditProfilePopup(
            this,
            birthday,
            EditProfileCallback(
                this,
                1,
            ),
        )
            .also { helper ->
                helper.options = options
            }
            .show()
    }

    /**
     * Set up the same way as the birthday picker, but it opens on the current gender and uses
     * callback code 0.
     */
    fun showGenderPicker() {
        val options = DialogOptions()
        options.dismissOnBackPressed = true
        options.dismissOnTouchOutside = true
        options.autoDismiss = true
        options.hasShadowBackground = false
        options.anchorView = null
        options.hasBlurBackground = false
        options.allowImmersionView = true
        options.navigationBarColor = 0
        options.enableDrag = true
        options.requestFocus = true
        options.moveUpToKeyboard = true
        options.navigationBarColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        ProfileChoicePopup(
            this,
            gender,
            EditProfileCallback(
                this,
                0,
            ),
        )
            .also { helper ->
                helper.options = options
            }
            .show()
    }

    /**
     * Example: the user changes only the gender, from 1 to 2. The intent then carries the
     * extraText extra and the gender extra, with no name or birthday extras. If nothing changed
     * and extraText is empty, setResult is not called here, and the caller gets any earlier
     * result, or RESULT_CANCELED by default.
     */
    override fun onBackPressed() {
        // The text is trimmed, so adding only spaces does not count as a change. For example, "Ann
        // " compares equal to "Ann".
        val name = binding.nameInput.text.toString().trim()
        if (extraText.isNotEmpty() || originalGender != gender || originalBirthday != birthday || originalName != name) {
            val intent =
                Intent().also {
                    it.putExtra(
                        n_2.e(byteArrayOf(), byteArrayOf()),
                        extraText,
                    )
                    if (originalName != name) {
                        it.putExtra(
                            n_2.e(byteArrayOf(), byteArrayOf()),
                            name,
                        )
                    }
                    if (originalGender != gender) {
                        it.putExtra(
                            n_2.e(byteArrayOf(), byteArrayOf()),
                            gender,
                        )
                    }
                    if (originalBirthday != birthday) {
                        it.putExtra(
                            n_2.e(byteArrayOf(), byteArrayOf()),
                            birthday,
                        )
                    }
                }
            setResult(RESULT_OK, intent)
        }
        // This runs on both paths and comes after setResult, so the result is already set when the
        // screen closes.
        super.onBackPressed()
    }

    /**
     * The when branches compare views against the binding's own instances, so a view that matches
     * no branch is ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.backButton -> {
                onBackPressed()
            }

            binding.pickAvatarButton -> {
                // The keyboard is closed first so that it does not stay open over the system photo
                // picker.
                ScreenUtil.hideKeyboard(this)
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                launcher.launch(request)
            }

            binding.nameInput -> {
                // Tapping the row that is already active changes nothing.
                if (focusedField == 1) {
                    return
                }
                when (focusedField) {
                    2 -> {
                        binding.genderText.setBackgroundResource(R.mipmap.b_sij)
                        binding.genderText.setTypeface(Typeface.DEFAULT)
                    }

                    3 -> {
                        binding.birthdayText.setBackgroundResource(R.mipmap.b_sij)
                        binding.birthdayText.setTypeface(Typeface.DEFAULT)
                    }
                }
                binding.nameInput.setBackgroundResource(R.mipmap.b_sih)
                binding.nameInput.setTypeface(Typeface.DEFAULT_BOLD)
                focusedField = 1
            }

            binding.genderText -> {
                // A repeat tap on the active gender row only reopens the picker and skips the
                // restyling below.
                if (focusedField == 2) {
                    showGenderPicker()
                    return
                }
                when (focusedField) {
                    3 -> {
                        binding.birthdayText.setBackgroundResource(R.mipmap.b_sij)
                        binding.birthdayText.setTypeface(Typeface.DEFAULT)
                    }

                    1 -> {
                        binding.nameInput.setBackgroundResource(R.mipmap.b_sij)
                        binding.nameInput.setTypeface(Typeface.DEFAULT)
                        // When the highlight leaves the name row, the input also stops taking
                        // focus, so the keyboard cannot come back while gender is being picked.
                        binding.nameInput.isFocusable = false
                        binding.nameInput.isFocusableInTouchMode = false
                    }
                }
                binding.genderText.setBackgroundResource(R.mipmap.b_sih)
                binding.genderText.setTypeface(Typeface.DEFAULT_BOLD)
                ScreenUtil.hideKeyboard(this)
                focusedField = 2
                showGenderPicker()
            }

            binding.birthdayText -> {
                // Same pattern as the gender row: a repeat tap only reopens the birthday picker.
                if (focusedField == 3) {
                    showBirthdayPicker()
                    return
                }
                when (focusedField) {
                    2 -> {
                        binding.genderText.setBackgroundResource(R.mipmap.b_sij)
                        binding.genderText.setTypeface(Typeface.DEFAULT)
                    }

                    1 -> {
                        binding.nameInput.setBackgroundResource(R.mipmap.b_sij)
                        binding.nameInput.setTypeface(Typeface.DEFAULT)
                        // As with the gender branch, the name input stops taking focus while the
                        // birthday row is active.
                        binding.nameInput.isFocusable = false
                        binding.nameInput.isFocusableInTouchMode = false
                    }
                }
                binding.birthdayText.setBackgroundResource(R.mipmap.b_sih)
                binding.birthdayText.setTypeface(Typeface.DEFAULT_BOLD)
                ScreenUtil.hideKeyboard(this)
                focusedField = 3
                showBirthdayPicker()
            }

            binding.userIdText -> {
                // Copies the displayed user id text to the clipboard and shows a short
                // confirmation message.
                ScreenUtil.copyToClipboard(binding.userIdText.text.toString())
                ToastHelper.show(getString(R.string.copied))
            }
        }
    }
}
