/*
 * Converts an Optimizely Visitor payload into EventInput records. createEventInput reads only the
 * first snapshot and its first event, and sends the "campaign_activated" key to an activation
 * input and any other key to a custom conversion input. Both builders share createUserIdentifier,
 * which picks a device or a prefixed user id from the event's entity id. They also share
 * createProvider, which uses the explicit provider when one is given and otherwise the client id.
 * The deploy stage and tracker passed at construction are attached to every input built.
 */
package com.fenlelia.houston.event.shared

import com.fenlelia.houston.event.data.shared.ActivateExperiment
import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.CustomConversion
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.data.shared.IdentifierTypeUsed
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.fenlelia.houston.event.data.shared.UserIdentifier
import com.google.gson.Gson
import com.optimizely.ab.event.internal.payload.Attribute
import com.optimizely.ab.event.internal.payload.Decision
import com.optimizely.ab.event.internal.payload.Event
import com.optimizely.ab.event.internal.payload.Snapshot
import com.optimizely.ab.event.internal.payload.Visitor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EventInputsFactory(val deployStage: DeployStage,
                         val clientId: String,
                         val tracker: Tracker,
                         val userIdPrefix: String?,
                         val provider: String? = null) {

    val logger: Logger = LoggerFactory.getLogger(EventInputsFactory::class.java)

    /**
     * Returns at most one input. A missing snapshot, a missing event, or for activations a missing
     * decision is logged and yields an empty list. Later snapshots, events and decisions are
     * ignored, so a visitor carrying two events only produces an input for the first.
     */
    fun createEventInput(visitor: com.optimizely.ab.event.internal.payload.Visitor): List<EventInput> {
        val bucketingString = visitor.visitorId
        val visitorId = bucketingString
        val snapshots: List<Snapshot>? = visitor.snapshots
        val firstSnapshot = snapshots?.firstOrNull()
        val userAttributes: Map<String, String>? = createUserAttributes(visitor.attributes)
        if (firstSnapshot != null) {
            val event: Event? = firstSnapshot.events?.firstOrNull()

            if (event != null) {
                if (event.key == "campaign_activated") {
                    // Activate event
                    val decision: Decision? = firstSnapshot.decisions?.firstOrNull()
                    if (decision != null) {
                        return listOf( createActivateInput(event, decision, visitorId, userAttributes) )
                    } else {
                        logger.error("Unexpected, decision was null $firstSnapshot")
                    }


                } else {
                    // Custom Event
                    val tags = event.tags?.map { it.key to "${it.value}" }?.toMap()
                    return listOf( createCustomEventInput(event, visitorId, userAttributes, tags))
                }
            } else {
                logger.error("Unexpected, event was null $firstSnapshot")
            }
        } else {
            logger.error("No snapshot object $visitor")
        }

        return emptyList()
    }

    fun createActivateInput(event: Event,
                            decision: Decision,
                            visitorId: String,
                            userAttributes: Map<String, String>?): EventInput.ActivateInput {

        val userIdentifier = createUserIdentifier(event, visitorId)
        // The experiment id fills both the id and the name. The identifier type is read from the
        // user identifier built above, so it follows the same entity-id rule as the user field.
        val activateExperiment = ActivateExperiment(
                decision.experimentId,
                name = decision.experimentId,
                decision.metadata.variationKey,
                EventConstants.ASSIGNED_STATUS,
                userAttributes,
                identifierTypeUsed = userIdentifier.userIdentiferType.stringValue,
                env = deployStage.experimentEnv)

        val bundle = createProvider()
        val stage = deployStage.stage

        val activateInput = EventInput.ActivateInput(experiment = activateExperiment,
                stage = stage, provider = bundle,
                tracker = this.tracker,
                user = userIdentifier,
                timestamp = event.timestamp)

        return activateInput
    }

    fun createCustomEventInput(event: Event, visitorId: String,
                               userAttributes: Map<String, String>?,
                               eventTags: Map<String, String>?): EventInput.CustomEventInput {
        val userIdentifier = createUserIdentifier(event, visitorId)

        // The attribute and tag maps are stored as JSON text; Gson writes a null map as the text
        // null.
        val customConversionEvent = CustomConversion(event.key,
                action = Gson().toJson(userAttributes).toString(),
                tags = Gson().toJson(eventTags).toString())
        val bundle = createProvider()
        val stage = deployStage.stage
        return EventInput.CustomEventInput(conversion = customConversionEvent,
                stage = stage,
                provider = bundle,
                tracker = this.tracker,
                user = userIdentifier,
                timestamp = event.timestamp)
    }

    /**
     * A provider passed at construction wins; only when none was given is one derived from the
     * client id.
     */
    fun createProvider(): Provider {
        return if (provider == null) {
            Provider.createFromClientId(clientId)
        } else Provider.createFromProvider(provider)
    }

    /**
     * A null attribute list returns null rather than an empty map, and callers pass that on
     * unchanged.
     */
    fun createUserAttributes(attributes: List<Attribute>?): Map<String, String>? {
        return attributes?.map { it.key to it.value.toString() }?.toMap()
    }

    /**
     * Example: with entity id "yellow" and bucketing string "abc", the result holds a Device for
     * "abc", no user id and ENVIRONMENT_ID. Any other entity id gives a user id built from "abc"
     * and userIdPrefix, no device, and USER_ID.
     */
    fun createUserIdentifier(event: Event, bucketingString: String): UserIdentifier {
        // Events on the "yellow" entity are identified by device, the others by user id
        val isBarEvent = event.entityId == "yellow"

        val deviceProperty: Device?
        val userId: Actor?
        val usedIdentifier: IdentifierTypeUsed
        if (isBarEvent) {
            deviceProperty = Device.create(bucketingString)
            userId = null
            usedIdentifier = IdentifierTypeUsed.ENVIRONMENT_ID
        } else {
            deviceProperty = null
            userId = Actor.createAndAddPrefixIfNeeded(bucketingString, this.userIdPrefix)
            usedIdentifier = IdentifierTypeUsed.USER_ID
        }

        val userIdentifier = UserIdentifier(identifierTypeUsed = usedIdentifier,
                deviceId = deviceProperty,
                userId = userId)
        return userIdentifier
    }
}
