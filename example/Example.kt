// Reads a JSON document from standard input and prints the model that the deserializer named by the
// argument (instruction, plan or resource) builds from it.
import aws.sdk.kotlin.services.autoscalingplans.transform.deserializeScalingInstructionDocument
import aws.sdk.kotlin.services.autoscalingplans.transform.deserializeScalingPlanDocument
import aws.sdk.kotlin.services.autoscalingplans.transform.deserializeScalingPlanResourceDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun main(args: Array<String>) {
    // Reads all of standard input before parsing, so nothing is printed until the input ends.
    val deserializer = JsonDeserializer(System.`in`.readBytes())
    // singleOrNull is null unless exactly one argument is given, so no argument, two arguments or
    // an unknown word all reach error, which throws IllegalStateException.
    val model = when (args.singleOrNull()) {
        "instruction" -> deserializeScalingInstructionDocument(deserializer)
        "plan" -> deserializeScalingPlanDocument(deserializer)
        "resource" -> deserializeScalingPlanResourceDocument(deserializer)
        else -> error("give one argument: instruction, plan or resource")
    }
    // Output comes from the models' toString, so empty nested models print as their bare class
    // names followed by ().
    println(model)
}
