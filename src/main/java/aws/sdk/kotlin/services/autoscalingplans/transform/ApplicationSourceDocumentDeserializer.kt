/*
 * Consumes one JSON object and returns an empty ApplicationSource, whatever keys and nested values
 * the object held.
 */
package aws.sdk.kotlin.services.autoscalingplans.transform

import aws.sdk.kotlin.services.autoscalingplans.model.ApplicationSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/** Reads one ApplicationSource JSON object, skipping each of its keys, which the model does not keep. */
fun deserializeApplicationSourceDocument(deserializer: Deserializer): ApplicationSource {
    val builder = ApplicationSource.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the closing brace, so the reader is left
        // just past this object, where the caller reads on.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
