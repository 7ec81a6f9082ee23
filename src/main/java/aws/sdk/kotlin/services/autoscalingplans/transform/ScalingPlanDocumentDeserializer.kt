/*
 * Reads one JSON object from the given Deserializer into a ScalingPlan, field by field. Each JSON
 * key is described by a field descriptor, and all of them are grouped in one object descriptor. A
 * loop then asks the reader for the next known field index and stores the decoded value on a
 * builder. Nested objects and list items are handed to other document deserializers that read from
 * the same Deserializer. The builder is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.autoscalingplans.transform

import aws.sdk.kotlin.services.autoscalingplans.model.ScalingInstruction
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPlan
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPlanStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeScalingPlanDocument(deserializer: Deserializer): ScalingPlan {
    // Fields that never appear in the input are left unset on the builder, and a key seen twice
    // keeps its last value.
    val builder = ScalingPlan.Builder()
    val APPLICATIONSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationSource"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val SCALINGINSTRUCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScalingInstructions"))
    val SCALINGPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalingPlanName"))
    val SCALINGPLANVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ScalingPlanVersion"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusCode"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val STATUSSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StatusStartTime"))
    // Registering each descriptor here is what lets findNextFieldIndex map a JSON key to one of
    // the indexes matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONSOURCE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(SCALINGINSTRUCTIONS_DESCRIPTOR)
        field(SCALINGPLANNAME_DESCRIPTOR)
        field(SCALINGPLANVERSION_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(STATUSSTARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which means the object has no
        // more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read in place from the same deserializer, so its tokens are
                // used up before the next key is read.
                APPLICATIONSOURCE_DESCRIPTOR.index -> builder.applicationSource = deserializeApplicationSourceDocument(deserializer)
                // The timestamp is read as text and converted with Instant.fromEpochSeconds, and a
                // null value leaves creationTime null.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()?.let { Instant.fromEpochSeconds(it) }
                // An empty JSON array gives an empty list, not null.
                SCALINGINSTRUCTIONS_DESCRIPTOR.index -> builder.scalingInstructions = deserializer.deserializeList(SCALINGINSTRUCTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScalingInstruction>()
                    while (hasNextElement()) {
                        // A JSON null item is consumed so the reader moves past it, and then it is
                        // dropped, so [a, null, b] yields two instructions.
                        val el0 = if (nextHasValue()) {
                            deserializeScalingInstructionDocument(deserializer)
                        } else { deserializeNull(); null }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                SCALINGPLANNAME_DESCRIPTOR.index -> builder.scalingPlanName = deserializeString()
                SCALINGPLANVERSION_DESCRIPTOR.index -> builder.scalingPlanVersion = deserializeLong()
                // The wire string is mapped to the enum with fromValue, and a null value leaves
                // statusCode unset.
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()?.let { ScalingPlanStatusCode.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STATUSSTARTTIME_DESCRIPTOR.index -> builder.statusStartTime = deserializeString()?.let { Instant.fromEpochSeconds(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Unknown keys were skipped with skipValue, so extra fields from a newer response do not cause
    // a failure here.
    return builder.build()
}
