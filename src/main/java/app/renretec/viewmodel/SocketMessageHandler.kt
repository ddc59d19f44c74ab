/*
 * Callback for incoming text, routed by a type fixed at construction. For type 0 it parses text
 * framed by marker strings as JSON and chooses one of three tasks, each run on the main dispatcher
 * in the view model's scope. Any other type passes the text to `ConversationAnswerCoroutine`. JSON
 * errors are printed and dropped, so one bad message does not stop later ones.
 */
package app.renretec.viewmodel

import androidx.lifecycle.viewModelScope
import com.facebook.appevents.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocketMessageHandler(
    private val viewModel: ConversationViewModel2,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast is outside the `try`, so a non-String argument throws a `ClassCastException` to
        // the caller instead of being caught.
        val text = p1 as String
        when (type) {
            0 -> {
                try {
                    // Text without both the leading and trailing markers is skipped silently.
                    if (text.startsWith(n_2.e(byteArrayOf(),byteArrayOf())) &&
                        text.endsWith(n_2.e(byteArrayOf(),byteArrayOf()))
                    ) {
                        val data = JSONObject(text)
                        // A string field is compared with another field's numeric value rendered
                        // as text. They match only when that field is a `Number` with the same
                        // text, e.g. "5" and 5; 5.0 renders "5.0" and would not match. A missing
                        // or non-numeric field gives null and falls to the else branch.
                        when (data.optString(n_2.e(byteArrayOf(),byteArrayOf()), "")) {
                            (data.opt(n_2.e(byteArrayOf(),byteArrayOf())) as? Number)?.toString() -> {
                                // A missing code reads as -1 and goes to the else branch; 0 is
                                // ignored; 4007 both posts the answer and updates `typing`.
                                when (data.optInt(n_2.e(byteArrayOf(),byteArrayOf()), -1)) {
                                    0 -> {}
                                    4007 -> {
                                        val task = PublishAnswerTask(viewModel, data.optString(n_2.e(byteArrayOf(),byteArrayOf()), ""))
                                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                                            task.run()
                                        }
                                    }

                                    else -> {
                                        val task = PostMessageTask(viewModel, data.optString(n_2.e(byteArrayOf(),byteArrayOf()), ""))
                                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                                            task.run()
                                        }
                                    }
                                }
                            }

                            else -> {
                                // The chunk is appended before `PostResultTask` runs, so its
                                // `localMessage` already contains this text, plus anything
                                // appended before the launched block executes.
                                viewModel.logBuffer.append(
                                    data.optString(n_2.e(byteArrayOf(),byteArrayOf()), "")
                                )
                                val task = PostResultTask(
                                    data.optInt(n_2.e(byteArrayOf(),byteArrayOf()), 0),
                                    viewModel,
                                    data.optString(n_2.e(byteArrayOf(),byteArrayOf()), "")
                                )
                                viewModel.viewModelScope.launch(Dispatchers.Main) {
                                    task.run()
                                }
                            }
                        }
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }

            else -> {
                val task = ConversationAnswerCoroutine(viewModel, text)
                // `invokeSuspend` is called directly with `Unit` inside a main-dispatcher
                // coroutine rather than being launched as a block itself.
                viewModel.viewModelScope.launch(Dispatchers.Main) { task.invokeSuspend(Unit) }
            }
        }
    }
}
