/*
 * Writes a picked value back into a ViewEditProfile and its bound views, acting as a one-argument
 * callback. A kind of 0 treats the result as an Int gender code; any other kind treats it as a
 * date-of-birth String and shows the result of n_2.x in dobDate.
 */
package app.popup

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewEditProfile

class EditProfileCallback(
    val profile: ViewEditProfile,
    val kind: Int
) : (Any) -> Unit
{
    override fun invoke(result: Any)
    {
        when (kind)
        {
            0 -> {
                // This unchecked cast throws ClassCastException if a caller passes anything other
                // than an Int when kind is 0.
                val gender = result as Int
                profile.gender = gender
                
                if (gender == 1) {
                    val string = profile.getString(R.string.unique_account_male)
                    profile.binding.gender.text = string
                }
                else if (gender == 2) {
                    val string = profile.getString(R.string.unique_account_female)
                    profile.binding.gender.text = string
                }
                else {
                    // Any code other than 1 or 2, including 0 or a negative value, falls through
                    // to the secret label.
                    val string = profile.getString(R.string.unique_account_secret)
                    profile.binding.gender.text = string
                }
            }
        
            else -> {
                val dateOfBirth = result as String
                val accountId = ViewEditProfile.NO_SELECTION
                
                profile.dateOfBirth = dateOfBirth
                val date = com.facebook.appevents.n_2.x(dateOfBirth)
                profile.binding.dobDate.text = date
            }
        }
    }
}
