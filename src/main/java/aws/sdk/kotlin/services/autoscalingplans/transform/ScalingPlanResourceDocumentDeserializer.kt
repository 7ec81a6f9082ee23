/*
 * Turns one JSON object into a ScalingPlanResource, following the same pattern used for the plan
 * itself. Named field descriptors are gathered into an object descriptor so the struct reader can
 * report which known key comes next. Scalar values go straight onto a builder. Strings that stand
 * for enums are converted with each enum's fromValue. The ScalingPolicies array is read item by
 * item through deserializeScalingPolicyDocument on the same Deserializer, and the builder is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.autoscalingplans.transform

import aws.sdk.kotlin.services.autoscalingplans.model.ScalableDimension
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPlanResource
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPolicy
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingStatusCode
import aws.sdk.kotlin.services.autoscalingplans.model.ServiceNamespace
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScalingPlanResourceDocument(deserializer: Deserializer): ScalingPlanResource {
    // Keys missing from the input leave their builder properties unset, and when a key repeats,
    // the later assignment wins.
    val builder = ScalingPlanResource.Builder()
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val SCALABLEDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalableDimension"))
    val SCALINGPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalingPlanName"))
    val SCALINGPLANVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ScalingPlanVersion"))
    val SCALINGPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScalingPolicies"))
    val SCALINGSTATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalingStatusCode"))
    val SCALINGSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalingStatusMessage"))
    val SERVICENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceNamespace"))
    // Each descriptor must be registered here for the when branches below to match it, because a
    // key with no registered descriptor falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(SCALABLEDIMENSION_DESCRIPTOR)
        field(SCALINGPLANNAME_DESCRIPTOR)
        field(SCALINGPLANVERSION_DESCRIPTOR)
        field(SCALINGPOLICIES_DESCRIPTOR)
        field(SCALINGSTATUSCODE_DESCRIPTOR)
        field(SCALINGSTATUSMESSAGE_DESCRIPTOR)
        field(SERVICENAMESPACE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields arrive in whatever order the JSON has them, so each branch only assigns its own
        // property and depends on no other field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // The text is mapped with ScalableDimension.fromValue, while a JSON null skips the
                // mapping and leaves the property null.
                SCALABLEDIMENSION_DESCRIPTOR.index -> builder.scalableDimension = deserializeString()?.let { ScalableDimension.fromValue(it) }
                SCALINGPLANNAME_DESCRIPTOR.index -> builder.scalingPlanName = deserializeString()
                // The version is read as a Long, which matches the Long kind declared in its
                // descriptor.
                SCALINGPLANVERSION_DESCRIPTOR.index -> builder.scalingPlanVersion = deserializeLong()
                SCALINGPOLICIES_DESCRIPTOR.index -> builder.scalingPolicies = deserializer.deserializeList(SCALINGPOLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ScalingPolicy>()
                    // A JSON null item is consumed with deserializeNull and left out, so [p, null]
                    // gives a list of one policy, and an empty array gives an empty list.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeScalingPolicyDocument(deserializer)
                        } else { deserializeNull(); null }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                SCALINGSTATUSCODE_DESCRIPTOR.index -> builder.scalingStatusCode = deserializeString()?.let { ScalingStatusCode.fromValue(it) }
                SCALINGSTATUSMESSAGE_DESCRIPTOR.index -> builder.scalingStatusMessage = deserializeString()
                // The namespace string is converted with ServiceNamespace.fromValue, and a null
                // value leaves serviceNamespace unset.
                SERVICENAMESPACE_DESCRIPTOR.index -> builder.serviceNamespace = deserializeString()?.let { ServiceNamespace.fromValue(it) }
                // A null index marks the end of the object and stops the loop, while any other
                // unmatched index has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the loop ends, so every field present in the JSON object has
    // been applied first.
    return builder.build()
}
