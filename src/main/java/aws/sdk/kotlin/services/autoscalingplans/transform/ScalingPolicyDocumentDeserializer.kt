/*
 * Reads past one JSON object, nested objects and lists included, and returns an empty
 * ScalingPolicy.
 */
package aws.sdk.kotlin.services.autoscalingplans.transform

import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/** Reads one ScalingPolicy JSON object, skipping each of its keys, which the model does not keep. */
fun deserializeScalingPolicyDocument(deserializer: Deserializer): ScalingPolicy {
    val builder = ScalingPolicy.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the object's end. Any other index, even an unmatched one, has its value
            // skipped so that the next key can be read.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
