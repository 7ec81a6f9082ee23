/*
 * Turns one JSON object into a ScalingInstruction by reading its members one at a time and filling
 * a ScalingInstruction.Builder. Each JSON member name gets a field descriptor with its expected
 * kind, and all of them are registered in one object descriptor so the struct reader can report
 * which known member comes next. Nested structures and list elements are handed to their own
 * document deserializers, which read from the same deserializer. Enum-typed members arrive as
 * strings and are converted through fromValue. The builder is built only after the whole object
 * has been consumed.
 */
package aws.sdk.kotlin.services.autoscalingplans.transform

import aws.sdk.kotlin.services.autoscalingplans.model.PredictiveScalingMaxCapacityBehavior
import aws.sdk.kotlin.services.autoscalingplans.model.PredictiveScalingMode
import aws.sdk.kotlin.services.autoscalingplans.model.ScalableDimension
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingInstruction
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPolicyUpdateBehavior
import aws.sdk.kotlin.services.autoscalingplans.model.ServiceNamespace
import aws.sdk.kotlin.services.autoscalingplans.model.TargetTrackingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of a ScalingInstruction object. It leaves
 * the deserializer past that object, so a caller can go on reading whatever follows.
 */
public fun deserializeScalingInstructionDocument(deserializer: Deserializer): ScalingInstruction {
    // Members absent from the JSON are never assigned, so they keep whatever value the builder
    // starts with.
    val builder = ScalingInstruction.Builder()
    // Descriptors are created on every call. The JSON name in each must match the wire member name
    // exactly, or that member falls through to the skip branch.
    val CUSTOMIZEDLOADMETRICSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomizedLoadMetricSpecification"))
    val DISABLEDYNAMICSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableDynamicScaling"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinCapacity"))
    val PREDEFINEDLOADMETRICSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PredefinedLoadMetricSpecification"))
    val PREDICTIVESCALINGMAXCAPACITYBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PredictiveScalingMaxCapacityBehavior"))
    val PREDICTIVESCALINGMAXCAPACITYBUFFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PredictiveScalingMaxCapacityBuffer"))
    val PREDICTIVESCALINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PredictiveScalingMode"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val SCALABLEDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalableDimension"))
    val SCALINGPOLICYUPDATEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalingPolicyUpdateBehavior"))
    val SCHEDULEDACTIONBUFFERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduledActionBufferTime"))
    val SERVICENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceNamespace"))
    val TARGETTRACKINGCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetTrackingConfigurations"))
    // findNextFieldIndex can only report members whose descriptors are added here. A descriptor
    // created above but left out of this block would have its member skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMIZEDLOADMETRICSPECIFICATION_DESCRIPTOR)
        field(DISABLEDYNAMICSCALING_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
        field(PREDEFINEDLOADMETRICSPECIFICATION_DESCRIPTOR)
        field(PREDICTIVESCALINGMAXCAPACITYBEHAVIOR_DESCRIPTOR)
        field(PREDICTIVESCALINGMAXCAPACITYBUFFER_DESCRIPTOR)
        field(PREDICTIVESCALINGMODE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(SCALABLEDIMENSION_DESCRIPTOR)
        field(SCALINGPOLICYUPDATEBEHAVIOR_DESCRIPTOR)
        field(SCHEDULEDACTIONBUFFERTIME_DESCRIPTOR)
        field(SERVICENAMESPACE_DESCRIPTOR)
        field(TARGETTRACKINGCONFIGURATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Members are handled in whatever order they appear. If a member name repeats, the
            // later value overwrites the earlier one in the builder.
            when(findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so the stream ends up
                // positioned after that object before the loop asks for the next member.
                CUSTOMIZEDLOADMETRICSPECIFICATION_DESCRIPTOR.index -> builder.customizedLoadMetricSpecification = deserializeCustomizedLoadMetricSpecificationDocument(deserializer)
                DISABLEDYNAMICSCALING_DESCRIPTOR.index -> builder.disableDynamicScaling = deserializeBoolean()
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeInt()
                PREDEFINEDLOADMETRICSPECIFICATION_DESCRIPTOR.index -> builder.predefinedLoadMetricSpecification = deserializePredefinedLoadMetricSpecificationDocument(deserializer)
                // A JSON null gives a null string, so the let is skipped and the property is set
                // to null. Any non-null string is passed to fromValue, including strings the enum
                // does not list.
                PREDICTIVESCALINGMAXCAPACITYBEHAVIOR_DESCRIPTOR.index -> builder.predictiveScalingMaxCapacityBehavior = deserializeString()
                        ?.let { PredictiveScalingMaxCapacityBehavior.fromValue(it) }
                PREDICTIVESCALINGMAXCAPACITYBUFFER_DESCRIPTOR.index -> builder.predictiveScalingMaxCapacityBuffer = deserializeInt()
                PREDICTIVESCALINGMODE_DESCRIPTOR.index -> builder.predictiveScalingMode = deserializeString()
                        ?.let { PredictiveScalingMode.fromValue(it) }
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                SCALABLEDIMENSION_DESCRIPTOR.index -> builder.scalableDimension = deserializeString()
                        ?.let { ScalableDimension.fromValue(it) }
                SCALINGPOLICYUPDATEBEHAVIOR_DESCRIPTOR.index -> builder.scalingPolicyUpdateBehavior = deserializeString()
                        ?.let { ScalingPolicyUpdateBehavior.fromValue(it) }
                SCHEDULEDACTIONBUFFERTIME_DESCRIPTOR.index -> builder.scheduledActionBufferTime = deserializeInt()
                SERVICENAMESPACE_DESCRIPTOR.index -> builder.serviceNamespace = deserializeString()
                        ?.let { ServiceNamespace.fromValue(it) }
                // A fresh list is built each time this member is seen, so a repeated member
                // replaces the earlier list rather than extending it.
                TARGETTRACKINGCONFIGURATIONS_DESCRIPTOR.index -> builder.targetTrackingConfigurations = buildList<TargetTrackingConfiguration> { 
                    deserializer.deserializeList(TARGETTRACKINGCONFIGURATIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // null elements are consumed but not added to the list
                            if (nextHasValue()) {
                                add(deserializeTargetTrackingConfigurationDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // A null index means the object has no more members, and that is the only way out
                // of the loop. An unknown member gives a different index, and the else branch
                // skips its value to keep the stream aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any checks on required members are left to build, since this function assigns values without
    // validating them.
    return builder.build()
}
