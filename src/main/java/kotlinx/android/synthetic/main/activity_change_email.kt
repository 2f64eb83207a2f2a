// Stands in for the views kotlin-android-extensions generated for res/layout/activity_change_email.xml.
package kotlinx.android.synthetic.main.activity_change_email

import android.app.Activity
import android.widget.ImageButton
import com.gartevex.cloak.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The three TextInputLayout properties come in the same order as the edit texts and clear buttons
 * below: email, email confirmation, password.
 */
val Activity.text_input_email: TextInputLayout get() = findViewById(R.id.text_input_email)
val Activity.text_input_email_confirm: TextInputLayout get() = findViewById(R.id.text_input_email_confirm)
val Activity.text_input_password: TextInputLayout get() = findViewById(R.id.text_input_password)
/**
 * Typed as TextInputEditText, so a read fails if the view under that id is of another type.
 */
val Activity.etext_email: TextInputEditText get() = findViewById(R.id.etext_email)
val Activity.etext_email_confirm: TextInputEditText get() = findViewById(R.id.etext_email_confirm)
val Activity.etext_password: TextInputEditText get() = findViewById(R.id.etext_password)
/**
 * One ImageButton per field, matched to it by the email, email_confirm or password part of its id.
 */
val Activity.button_clear_email: ImageButton get() = findViewById(R.id.button_clear_email)
val Activity.button_clear_email_confirm: ImageButton get() = findViewById(R.id.button_clear_email_confirm)
val Activity.button_clear_password: ImageButton get() = findViewById(R.id.button_clear_password)
