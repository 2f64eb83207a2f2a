/*
 * Builds a non-cancelable rating AlertDialog from a layout with title, subtitle, review prompt,
 * star rating bar and review text field. Callers fill a Builder with texts and three callbacks and
 * call its build(), which wraps itself in a FeedbackDialog that inflates the layout, copies the
 * texts in and wires the three buttons to the callbacks.
 */
package com.gartevex.feedback.ui.feedbackDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.gartevex.feedback.R
import java.io.Serializable

/**
 * The private constructor leaves Builder.build() as the way to create one; the builder supplies
 * texts and callbacks during build().
 */
open class FeedbackDialog private constructor(
    val context: Context,
    val builder: Builder)
    : FeedbackDialogContract.View {


    /**
     * Unset texts stay empty strings and unset callbacks do nothing, so any subset of with-calls
     * still builds.
     */
    class Builder(private val context: Context): Serializable {
        var title: String = ""
        var subTitle: String = ""
        var userReviewTitle: String = ""
        var sendReviewButtonText: String = ""
        var neverAskAgainButtonText: String = ""
        var askLaterButtonText: String = ""
        var onAskLaterListener: () -> Unit = {}
        var onNeverAskAgainListener: () -> Unit = {}
        /**
         * Receives the typed review text and the current rating when the send button is pressed.
         */
        var onSendReviewListener: (String, Float) -> Unit = {_, _->}

        fun withTitle(value: String): Builder {
            this.title = value
            return this
        }

        fun withSubTitle(value: String): Builder {
            this.subTitle = value
            return this
        }

        fun withUserReviewTitle(value: String): Builder {
            this.userReviewTitle = value
            return this
        }

        fun withSendReviewButtonText(value: String): Builder {
            this.sendReviewButtonText = value
            return this
        }

        fun withNeverAskAgainButtonText(value: String): Builder {
            this.neverAskAgainButtonText = value
            return this
        }

        fun withAskLaterButtonText(value: String): Builder {
            this.askLaterButtonText = value
            return this
        }

        fun withOnAskLaterListener(value: () -> Unit): Builder {
            this.onAskLaterListener = value
            return this
        }

        fun withOnNeverAskAgainListener(value: () -> Unit): Builder {
            this.onNeverAskAgainListener = value
            return this
        }

        fun withOnSendReviewListener(value: (String, Float) -> Unit): Builder {
            this.onSendReviewListener = value
            return this
        }

        fun build(): AlertDialog {
            return FeedbackDialog(context, this).build()
        }

    }


    override fun build(): AlertDialog {
        // No parent is passed because the AlertDialog hosts the view through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_rate_dialog, null, false)

        val viewHolder = DialogViewHolder(view)

        viewHolder.title.text = builder.title
        viewHolder.subTitle.text = builder.subTitle
        viewHolder.userReviewTitle.text = builder.userReviewTitle

        // Back press and outside touch do not close this dialog, leaving the buttons as the way
        // out; the text and rating are read at click time, not here.
        return AlertDialog.Builder(this.context)
            .setView(viewHolder.view)
            .setCancelable(false)
            .setPositiveButton(builder.sendReviewButtonText) { _,_ ->
                builder.onSendReviewListener(viewHolder.userReview.text.toString(), viewHolder.ratingBar.rating.toFloat())
            }
            .setNegativeButton(builder.neverAskAgainButtonText) { _,_ ->
                builder.onNeverAskAgainListener()
            }
            .setNeutralButton(builder.askLaterButtonText) { _,_ ->
                builder.onAskLaterListener()
            }
            .create()
    }

    /**
     * Each id must exist in fragment_rate_dialog, since a missing view fails the non-null
     * assignment when the holder is built.
     */
    class DialogViewHolder(val view: View) {
        var title: TextView = view.findViewById(R.id.txt_feedback_title)
        val subTitle: TextView = view.findViewById(R.id.txt_feedback_subtitle)
        val userReviewTitle: TextView = view.findViewById(R.id.txt_feedback_user_review_title)
        val ratingBar: SimpleRatingBar = view.findViewById(R.id.ratingbar_feedback_ratingbar)
        val userReview: EditText = view.findViewById(R.id.edittxt_feedback_user_review)
    }



}
