/*
 * Draws the body of a two-step report dialog whose state lives entirely in MutableState holders
 * owned by the caller. The SelectReason step shows a reason dropdown and a Next button that
 * switches to ReportStep.Form once a reason is chosen. The form step keeps only the chosen reason
 * in the dropdown and shows email and comment fields. Three reason codes also add a required name
 * field and a confirmation checkbox. Back clears the errors and the checkbox and returns to the
 * first step, while Send passes onSubmit whether those three codes applied.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R

@Composable
fun ReportDialogContent(
    step: MutableState<ReportStep>,
    reasons: List<ReportAdReason>,
    selectedReason: MutableState<ReportAdReason?>,
    nameState: MutableState<String>,
    nameError: MutableState<String>,
    emailState: MutableState<String>,
    emailError: MutableState<String>,
    commentError: MutableState<String>,
    commentState: MutableState<String>,
    checkboxState: MutableState<Boolean>,
    sending: MutableState<Boolean>,
    onSubmit: (printInfo: Boolean) -> Unit
) {
    val message = stringResource(R.string.detail_report_dialog_message)

    Text(
        text = message,
        style = HabiTypography.titleRegular,
        modifier = Modifier.padding(top = 16.dp)
    )

    // Reading step.value here makes the dialog recompose into the other branch whenever any button
    // writes to step.
    when (step.value) {
        ReportStep.SelectReason -> {
            Dropdown(
                options = reasons,
                selected = selectedReason.value,
                onSelected = { selectedReason.value = it },
            )

            Spacer(modifier = Modifier.height(16.dp))

            PrimaryButton(
                label = stringResource(R.string.detail_report_dialog_next),
                onClick = { selectedReason.value?.let { step.value = ReportStep.Form(it) } },
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedReason.value != null
            )
        }
        is ReportStep.Form -> {
            // True only for these three codes; with no selection the code is null, contains
            // returns false, and the shorter form is shown.
            val isMoreReason = listOf("FRAUD", "ILEGAL_CONTENT", "OFFENSIVE_COMMENTS")
                .contains(selectedReason.value?.code)

            Dropdown(
                options = reasons.filter { it.code == selectedReason.value?.code },
                selected = selectedReason.value,
                onSelected = { selectedReason.value = it },
            )

            if (isMoreReason) {
                Spacer(modifier = Modifier.height(16.dp))
                // The name field appears only for the three extended codes and is always
                // compulsory when shown.
                FieldLabel(
                    title = stringResource(R.string.dsa_report_name),
                    value = nameState,
                    error = nameError,
                    compulsory = true
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            FieldLabel(
                title = stringResource(R.string.detail_report_dialog_email_title),
                value = emailState,
                error = emailError,
                compulsory = isMoreReason
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The comment is capped at 200 characters; onError writes into commentError, which
            // drives both this field's error flag and the message shown below it.
            TextAreaField(
                value = commentState,
                title = stringResource(R.string.detail_report_dialog_comment_title),
                modifier = Modifier.height(102.dp),
                placeHolder = stringResource(R.string.detail_report_dialog_comment_placeholder),
                error = commentError.value.isNotEmpty(),
                maxLength = 200,
                compulsory = isMoreReason,
                onError = { commentError.value = it }
            )

            // The error text is shown only while commentError holds a non-empty message.
            if (commentError.value.isNotEmpty()) {
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = commentError.value,
                    style = HabiTypography.body6Regular,
                    color = HabiColors.current().greyBlack,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            if (isMoreReason) {
                Spacer(modifier = Modifier.height(16.dp))
                Checkbox(
                    checkboxState,
                    false,
                    label = {
                        Text(text = stringResource(R.string.dsa_check_box))
                    },
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth()) {
                SecondaryButton(
                    label = stringResource(R.string.detail_report_dialog_back),
                    onClick = {
                        emailError.value = ""
                        nameError.value = ""
                        commentError.value = ""
                        checkboxState.value = false
                        step.value = ReportStep.SelectReason
                    },
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.ic_topbar_detail_back
                )

                PrimaryButton(
                    label = stringResource(R.string.detail_report_dialog_send),
                    onClick = { onSubmit(isMoreReason) },
                    modifier = Modifier.weight(1f),
                    enabled = (!isMoreReason || checkboxState.value) && !sending.value
                )
            }
        }
    }
}
