/*
 * The view side's single job: produce the configured AlertDialog.
 */
package com.gartevex.feedback.ui.feedbackDialog

import androidx.appcompat.app.AlertDialog

interface FeedbackDialogContract {
    interface View {
        fun build(): AlertDialog
    }
}
