/*
 * View model for the phone-validation step. It formats the contact's phone, requests or sends a
 * validation code, turns failures into user messages and reports views and errors to analytics.
 * sendValidationCode checks the phone against a minimum length. A too-short phone goes to
 * onValidationError; otherwise LOADING is passed to dispatchSecond and SendValidationCodeTask is
 * launched with a fresh request id. onValidationError always passes a message to dispatchSecond,
 * and sends an analytics event only for PhoneValidationException instances. The timer is created
 * lazily on the first startTimer call.
 */
package unnamed;

import app.daltatix.R;

import kotlin.Pair;
import unnamed.lowered.StyledText;

public final class PhoneValidationPresenter extends AppViewModel {
   public final ContactDependencies dependencies;
   public final ContactRepository repository;
   public final SessionInfo resources;
   public final IdProvider idProvider;
   public final ContactApiHolder dispatchers;
   public final ContactScope scope;
   /**
    * Set to SMS in the constructor, which is its only assignment in this class.
    */
   public VerificationChannel validationType;
   /**
    * Null until startTimer first runs, then kept and reused for later calls.
    */
   public CountdownTimer timer;

   public PhoneValidationPresenter(ContactDependencies dependencies, ContactRepository repository, SessionInfo resources, IdProvider idProvider, ContactApiHolder dispatchers, ContactScope scope) {
      super();
      this.dependencies = dependencies;
      this.repository = repository;
      this.resources = resources;
      this.idProvider = idProvider;
      this.dispatchers = dispatchers;
      this.scope = scope;
      this.validationType = VerificationChannel.SMS;
   }

   /**
    * Returns null when the contact has no phone. Otherwise it applies the landline format from
    * phoneDetails when phoneType is Landline, and the mobile format for any other type.
    */
   public static String formatPhone(ContactData contact) {
      String phone = contact.phone;
      if (phone != null) {
         PhoneDetails details = contact.phoneDetails;
         PhoneFormatTransformation transformation;
         if (contact.phoneType == PhoneType.Landline) {
            transformation = new PhoneFormatTransformation(details.landlineFormat);
         } else {
            transformation = new PhoneFormatTransformation(details.mobileFormat);
         }
         // The transformation works on StyledText, and only its text is kept, converted to a
         // String.
         return String.valueOf(transformation.filter(new StyledText(phone)).text);
      }
      return null;
   }

   public final void requestCodeValidation(ContactData contact, VerificationChannel channel) {
      String formatted = formatPhone(contact);
      String phone = formatted;
      // A contact without a phone still produces a request, carrying an empty phone string.
      if (formatted == null) {
         phone = "";
      }

      ValidationRequest request = new ValidationRequest(contact, phone, channel);
      // The request is wrapped in a RequestAction for dispatchThird. A Code Validation Viewed
      // event is then recorded, with page_type set from Channel.PTA's string form.
      this.dispatchThird(new RequestAction(request));
      AnalyticsDependencies analytics = (AnalyticsDependencies)this.dependencies;
      AnalyticsTracker tracker = analytics.tracker;
      EventName eventName = EventName.CODE_VALIDATION;
      ChannelType channelType = ChannelType.AD_POST;
      Pair[] pairs = new Pair[]{new Pair<>("page_type", Channel.PTA.toString())};
      tracker.trackView(new AnalyticsEventData("Code Validation Viewed", eventName, channelType, pairs));
   }

   /**
    * The exception class picks a message built from a string resource, and anything unmatched
    * becomes a GenericMessage. OperatorNotSupportedException, UndefinedException and unmatched
    * errors all show the phone_validation_error_undefined text.
    */
   public final void onValidationError(Throwable error) {
      MessageError message;
      if (error instanceof InvalidPhoneException) {
         message = new InvalidPhoneMessage(SessionInfo.getString(this.resources, R.string.phone_validation_phone_not_valid));
      } else if (error instanceof PhoneAlreadyValidatedException) {
         message = new AlreadyValidatedMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_phone_already_validated));
      } else if (error instanceof CodeAlreadyRequestedException) {
         message = new PhoneCodeAlreadyRequested(SessionInfo.getString(this.resources, R.string.phone_validation_error_code_already_requested));
      } else if (error instanceof CodeNotSentException) {
         message = new CodeNotSentMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_code_not_sent));
      } else if (error instanceof ContactSupportException) {
         message = new ContactSupportMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_contact_support));
      } else if (error instanceof UnsupportedCountryException) {
         message = new UnsupportedCountryMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_not_supported_country));
      } else if (error instanceof OperatorNotSupportedException) {
         message = new OperatorNotSupportedMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_undefined));
      } else if (error instanceof UnsupportedValidationTypeException) {
         message = new UnsupportedValidationTypeMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_not_supported_validation_type));
      } else if (error instanceof UndefinedException) {
         message = new UndefinedMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_undefined));
      } else if (error instanceof CodeNotValidException) {
         message = new CodeNotValidMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_code_not_valid));
      } else if (error instanceof CodeExpiredException) {
         message = new CodeExpiredError(SessionInfo.getString(this.resources, R.string.phone_validation_error_code_expired));
      } else if (error instanceof AttemptsExhaustedException) {
         message = new AttemptsExhaustedMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_all_attempts_exhausted));
      } else {
         message = new GenericMessage(SessionInfo.getString(this.resources, R.string.phone_validation_error_undefined));
      }

      this.dispatchSecond(message);
      PhoneValidationException validationError;
      if (error instanceof PhoneValidationException) {
         validationError = (PhoneValidationException)error;
      } else {
         validationError = null;
      }

      // Errors that are not PhoneValidationException, such as the plain RuntimeException wrapped
      // by sendValidationCode, end here without an analytics event.
      if (validationError != null) {
         AnalyticsDependencies analytics = (AnalyticsDependencies)this.dependencies;
         AnalyticsReason reason;
         // Each listed subtype maps to a fixed reason string. Code expiry, exhausted attempts and
         // invalid codes use ReasonCodeTag; the others use ReasonTag. Anything unmatched reports
         // undefined_reason. UndefinedException and UnsupportedCountryException have no entry of
         // their own.
         if (validationError instanceof ContactSupportException) {
            reason = (AnalyticsReason)(new ReasonTag("phone_other_account"));
         } else if (validationError instanceof PhoneAlreadyValidatedException) {
            reason = (AnalyticsReason)(new ReasonTag("phone_already_validated"));
         } else if (validationError instanceof OperatorNotSupportedException) {
            reason = (AnalyticsReason)(new ReasonTag("operator_phone_not_supported"));
         } else if (validationError instanceof UnsupportedValidationTypeException) {
            reason = (AnalyticsReason)(new ReasonTag("not_supported_validation_type"));
         } else if (validationError instanceof CodeAlreadyRequestedException) {
            reason = (AnalyticsReason)(new ReasonTag("phone_code_already_requested"));
         } else if (validationError instanceof CodeNotSentException) {
            reason = (AnalyticsReason)(new ReasonTag("phone_code_not_sent"));
         } else if (validationError instanceof CodeExpiredException) {
            reason = (AnalyticsReason)(new ReasonCodeTag("code_expired"));
         } else if (validationError instanceof AttemptsExhaustedException) {
            reason = (AnalyticsReason)(new ReasonCodeTag("all_attempts_failed"));
         } else if (validationError instanceof InvalidPhoneException) {
            reason = (AnalyticsReason)(new ReasonTag("invalid_phone_number"));
         } else if (validationError instanceof CodeNotValidException) {
            reason = (AnalyticsReason)(new ReasonCodeTag("invalid_code_number"));
         } else {
            reason = (AnalyticsReason)(new ReasonTag("undefined_reason"));
         }

         AnalyticsTracker tracker = analytics.tracker;
         String errorReason = reason.getReason();
         // Here page_type receives the Channel.PTA value itself, while the view events pass its
         // toString(). The event name comes from the reason object, not from a constant.
         Pair[] pairs = new Pair[]{new Pair<>("channel", "ad_post"), new Pair<>("page_type", Channel.PTA), new Pair<>("form_name", "phone_validation_insertion"), new Pair<>("error_reason", errorReason)};
         String eventName = reason.eventName;
         tracker.trackEvent(new AdEvent(eventName, pairs, 1));
      }

   }

   public final void trackSkipPhoneInsertionModalViewed() {
      AnalyticsTracker tracker = ((AnalyticsDependencies)this.dependencies).tracker;
      EventName eventName = EventName.SKIP_PHONE_INSERTION_MODAL;
      ChannelType channelType = ChannelType.AD_POST;
      Pair[] pairs = new Pair[]{new Pair<>("page_type", Channel.PTA.toString())};
      tracker.trackView(new AnalyticsEventData("Skip Phone Insertion Modal Viewed", eventName, channelType, pairs));
   }

   /**
    * Back on the screen opens the skip modal, which analytics hears of.
    */
   public final void onBackRequested() {
      this.trackSkipPhoneInsertionModalViewed();
   }

   /**
    * Builds the CountdownTimer on the first call, with this presenter passed in. Later calls call
    * start() on the same instance.
    */
   public final void startTimer() {
      CountdownTimer current = this.timer;
      CountdownTimer countdown = current;
      if (current == null) {
         countdown = new CountdownTimer(this);
         this.timer = countdown;
      }

      countdown.start();
   }

   public final void sendValidationCode(ContactData contact, VerificationChannel channel) {
      // The minimum length depends on phoneDetails and phoneType. A null phone counts as empty.
      // Example: with a minimum of 9, the phone "12345" (5 characters) goes straight to
      // onValidationError with InvalidPhoneException, and no task is launched.
      int minLength = Coroutines.minPhoneLength(contact.phoneDetails, contact.phoneType);
      String phone = contact.phone;
      if (phone == null) {
         phone = "";
      }

      if (phone.length() < minLength) {
         this.onValidationError(new InvalidPhoneException(new RuntimeException("")));
      } else {
         this.dispatchSecond(ValidationStatus.LOADING);
         int requestId = this.idProvider.counter.next();
         // The task receives the prefix joined to the raw, unformatted phone. For example, prefix
         // "+00" and "123456789" give "+00123456789". This differs from requestCodeValidation,
         // which uses the formatted string.
         String fullPhone = contact.phoneDetails.prefix.concat(phone);
         this.launchTask(new SendValidationCodeTask(this, requestId, fullPhone, channel, contact, null));
      }

   }
}
