/*
 * Validates a contact form and then submits it inside networkScope, reporting progress through
 * emitError, emitLoading and emitSuccess. Validation errors are collected first, and any error
 * stops the submission. Otherwise the flow is: emit a loading state, get a captcha token for the
 * ad, derive an origin from the entry point, and call the repository. After that it tracks the
 * outcome, saves the contact details, favourites the ad and emits success. A RetryException
 * becomes a generic error, shown as a dialog or a screen depending on pageId.
 */
package unnamed

import app.daltatix.R
import kotlinx.coroutines.launch

fun ContactViewModel.submitContactForm(
    pageId: String,
    name: String,
    phone: String,
    email: String,
    consent: Boolean,
    reason: String,
    dispatchTrackingHit: Boolean,
    property: ImageRef,
    entryPoint: ContactEntryPoint,
    adId: String,
) = networkScope.launch {
    val page = pageId

    // Every check runs and adds its own FieldError, so the user sees all invalid fields at once
    // rather than only the first one.
    val errors = mutableListOf<FieldError>().apply {
        if (name.isEmpty())
            add(
                FieldError(
                    ContactField.NAME,
                    SessionInfo.string(networkClient, R.string.contact_error_name)
                )
            )
        // Phone is required. For example, "612345678" passes as nine digits, while "800123456" is
        // rejected because the lookahead refuses 8 or 9 followed by 0 and seven digits.
        if (phone.isEmpty() ||
            !Regex("^(?![9|8][0][0-9]{7})(([0-9]{9})|([0]{1}[0-7][0-9]{8,15})|([+][0-7][0-9]{8,15}))$").matches(phone)
        )
            add(
                FieldError(
                    ContactField.PHONE,
                    SessionInfo.string(networkClient, R.string.contact_error_phone)
                )
            )
        // Email is optional: an empty email is accepted, and only a non-empty one must match the
        // pattern.
        if (email.isNotEmpty() && !Regex(Validation.validationEmail).matches(email))
            add(
                FieldError(
                    ContactField.EMAIL,
                    SessionInfo.string(networkClient, R.string.contact_error_email)
                )
            )
        if (!consent)
            add(
                FieldError(
                    ContactField.CHECK_LEGAL,
                    SessionInfo.string(networkClient, R.string.contact_error_legal)
                )
            )
    }

    // No network work happens while any field error exists.
    if (errors.isNotEmpty())
        emitError(ContactValidationError(page, errors))
    else {
        try {
            emitLoading(ContactSending(page))
            // The started event fires only when dispatchTrackingHit is true, yet the sent and
            // failed events below fire regardless of that flag.
            if (dispatchTrackingHit) pageLogger.trackContactStarted(
                property.imageUrl ?: "",
                LeadSource.FROM_CONTACT_FORM,
                entryPoint.toPageType()
            )

            val captcha = userRepository.getCaptchaToken(adId)

            // The mapping goes by enum ordinal position, so reordering ContactEntryPoint constants
            // changes the origin. Any ordinal above 2 throws, and that exception is not caught by
            // the RetryException handler.
            val origin = when (entryPoint.ordinal) {
                0 -> ContactOrigin.DETAIL
                1 -> ContactOrigin.DETAIL_BUTTON_BOTTOM_BAR
                2 -> ContactOrigin.LIST
                else -> throw NoWhenBranchMatchedException()
            }

            val resultWrapper = locationRepository.getCoordinates(
                name,
                phone,
                email,
                reason,
                false,
                adId,
                captcha,
                dispatchTrackingHit,
                origin
            )

            // The ad event is tracked before the request state is examined, so it records every
            // completed call whether it was created or failed.
            adPhoneTracker.tracker.track(
                AdEvent(
                    entryPoint.toPageType(),
                    property,
                    email
                )
            )
            // Only CREATED and FAILED are tracked; any other state is ignored here, and execution
            // continues to the success path in every case.
            when (resultWrapper.requestState) {
                RequestState.CREATED -> pageLogger.trackContactSent(
                    property.imageUrl ?: "",
                    LeadSource.FROM_CONTACT_FORM,
                    entryPoint.toPageType()
                )
                RequestState.FAILED -> pageLogger.trackContactFailed(
                    property.imageUrl ?: "",
                    LeadSource.FROM_CONTACT_FORM,
                    entryPoint.toPageType()
                )
                else -> {}
            }

            // These steps and emitSuccess run even when requestState is FAILED, because the when
            // above does not branch away.
            sessionStore.updateContactInfo(
                SavedContact(name, phone, email)
            )
            cartRepository.addPropertyToFavorite(adId)
            emitSuccess(
                ContactSent(
                    page,
                    ContactResult(
                        resultMapper.adMapper.map(resultWrapper.leadData),
                        resultWrapper.lead.leadId
                    ),
                    email
                )
            )
        } catch (retryException: RetryException) {
            // Only a RetryException reaches this path; any other exception propagates out of the
            // launched coroutine.
            if (dispatchTrackingHit) pageLogger.trackContactFailed(
                property.imageUrl ?: "",
                LeadSource.FROM_CONTACT_FORM,
                entryPoint.toPageType()
            )

            // Only the exact page value "contact_detail_dialog" gets a dialog error; every other
            // page gets a screen error with the same generic message.
            val errorDialog = when (page) {
                "contact_detail_dialog" -> DialogContactError(
                    page, SessionInfo.string(
                        networkClient,
                        R.string.contact_error_generic
                    )
                )

                else -> ScreenContactError(
                    page, SessionInfo.string(
                        networkClient,
                        R.string.contact_error_generic
                    )
                )
            }

            emitError(errorDialog)
        }
    }
}
