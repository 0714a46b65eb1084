/*
 * Enumerates eighteen user journey steps covering benefit prompts, onboarding, registration,
 * account linking, consents, password changes, sign-in and email validation.
 */
package unnamed;

public enum UserJourneyEvent {
    BenefitsFavorite,
    BenefitsDiscard,
    BenefitsCreateAlert,
    BenefitsConfigAlert,
    BenefitsPublishAd,
    GuidedOnboardingBenefits,
    CompleteRegister,
    LinkAccounts,
    AcceptConsents,
    RecoverPassword,
    RecoverPasswordConfirmation,
    ChangePassword,
    MagicLinkSend,
    SingleEntryMail,
    SingleEntryLogin,
    SingleEntryRegister,
    BenefitsScoreNeighbourhood,
    EmailValidation
}
