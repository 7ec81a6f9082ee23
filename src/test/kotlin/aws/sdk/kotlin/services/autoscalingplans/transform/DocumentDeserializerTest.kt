/*
 * Runs short JSON texts through the three document deserializers and checks the models they
 * return. Each test builds its reader with json(), calls one top-level deserialize function and
 * asserts on properties, so each failure points at one reading rule. The rules covered are wire
 * strings mapped to enum constants, numbers read as Int, Long or time, list elements kept or
 * dropped, JSON null leaving a property null, unknown keys skipped, and a repeated key settled by
 * its last value.
 */
package aws.sdk.kotlin.services.autoscalingplans.transform

import aws.sdk.kotlin.services.autoscalingplans.model.PredictiveScalingMode
import aws.sdk.kotlin.services.autoscalingplans.model.ScalableDimension
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingPlanStatusCode
import aws.sdk.kotlin.services.autoscalingplans.model.ScalingStatusCode
import aws.sdk.kotlin.services.autoscalingplans.model.ServiceNamespace
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DocumentDeserializerTest {
    /**
     * Encodes the text as UTF-8 bytes, the form JsonDeserializer takes; each call gives a fresh
     * reader at the start of the text.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun readsScalingInstruction() {
        // Mixes known keys in no set order with a nested object whose content the model keeps
        // nothing of, plus a two-element list whose second element is an empty object.
        val instruction = deserializeScalingInstructionDocument(json("""{"ServiceNamespace":"ecs","MinCapacity":1,
            "CustomizedLoadMetricSpecification":{"Dimensions":[{"Name":"a"}]},"MaxCapacity":8,"DisableDynamicScaling":true,
            "PredictiveScalingMode":"ForecastOnly","TargetTrackingConfigurations":[{"TargetValue":70.0},{}]}"""))
        assertEquals(ServiceNamespace.Ecs, instruction.serviceNamespace)
        assertEquals(listOf(1, 8), listOf(instruction.minCapacity, instruction.maxCapacity))
        assertEquals(true, instruction.disableDynamicScaling)
        assertEquals(PredictiveScalingMode.ForecastOnly, instruction.predictiveScalingMode)
        // Expects 2: the empty object {} still yields a TargetTrackingConfiguration, and the
        // TargetValue inside the first element is not kept.
        assertEquals(2, instruction.targetTrackingConfigurations?.size)
    }

    @Test
    fun readsScalingPlan() {
        // ApplicationSource holds a nested empty list, CreationTime carries a fractional epoch
        // second and StatusStartTime a whole one.
        val plan = deserializeScalingPlanDocument(json("""{"ScalingPlanName":"web","ApplicationSource":{"TagFilters":[]},
            "ScalingInstructions":[{"ResourceId":"a"},{"ResourceId":"b"}],"ScalingPlanVersion":3,"StatusCode":"Active",
            "CreationTime":1576540098.123,"StatusStartTime":1576540100}"""))
        assertEquals("web", plan.scalingPlanName)
        assertEquals(listOf("a", "b"), plan.scalingInstructions?.map { it.resourceId })
        // ScalingPlanVersion is a Long, so the expected value must be 3L; a boxed Int 3 would not
        // equal it.
        assertEquals(3L, plan.scalingPlanVersion)
        assertEquals(ScalingPlanStatusCode.Active, plan.statusCode)
        // Expects the .123 of 1576540098.123 to survive as milliseconds in
        // 2019-12-16T23:48:18.123Z.
        assertEquals("2019-12-16T23:48:18.123Z", plan.creationTime.toString())
        // 1576540100 is two seconds after 1576540098, and with no fraction it prints without a
        // fractional part.
        assertEquals("2019-12-16T23:48:20Z", plan.statusStartTime.toString())
    }

    @Test
    fun readsScalingPlanResource() {
        // ScalingPolicies has two elements, one with a key the model drops and one empty, and the
        // dimension arrives as its colon-separated wire string.
        val resource = deserializeScalingPlanResourceDocument(json("""{"ResourceId":"table/t","ScalingPolicies":[{"PolicyName":"a"},{}],
            "ScalableDimension":"dynamodb:table:ReadCapacityUnits","ScalingStatusCode":"Inactive","ServiceNamespace":"dynamodb"}"""))
        assertEquals("table/t", resource.resourceId)
        assertEquals(2, resource.scalingPolicies?.size)
        // Expects the wire string dynamodb:table:ReadCapacityUnits, not the constant's name, to
        // select DynamodbTableReadCapacityUnits.
        assertEquals(ScalableDimension.DynamodbTableReadCapacityUnits, resource.scalableDimension)
        assertEquals(ScalingStatusCode.Inactive, resource.scalingStatusCode)
        assertEquals(ServiceNamespace.Dynamodb, resource.serviceNamespace)
    }

    @Test
    fun dropsNullListElements() {
        // The null between two objects is expected to vanish, leaving MinCapacity 1 and 2 in order
        // rather than a third, empty instruction.
        val plan = deserializeScalingPlanDocument(json("""{"ScalingInstructions":[{"MinCapacity":1},null,{"MinCapacity":2}]}"""))
        assertEquals(listOf(1, 2), plan.scalingInstructions?.map { it.minCapacity })
        // A null placed first or last is dropped the same way: [null,{}] and [{},null] each give
        // one element.
        assertEquals(1, deserializeScalingPlanResourceDocument(json("""{"ScalingPolicies":[null,{}]}""")).scalingPolicies?.size)
        assertEquals(1, deserializeScalingInstructionDocument(json("""{"TargetTrackingConfigurations":[{},null]}""")).targetTrackingConfigurations?.size)
    }

    @Test
    fun leavesNullEnumsAndTimesUnset() {
        // A null enum value leaves serviceNamespace null without stopping the reader: the
        // MinCapacity after it still gives 1.
        val instruction = deserializeScalingInstructionDocument(json("""{"ServiceNamespace":null,"MinCapacity":1}"""))
        assertEquals(listOf(null, 1), listOf(instruction.serviceNamespace, instruction.minCapacity))
        // The same holds for a null enum and a null time, and the ScalingPlanName after them is
        // still read as web.
        val plan = deserializeScalingPlanDocument(json("""{"StatusCode":null,"CreationTime":null,"ScalingPlanName":"web"}"""))
        assertEquals(listOf(null, null, "web"), listOf(plan.statusCode, plan.creationTime, plan.scalingPlanName))
        assertNull(deserializeScalingPlanResourceDocument(json("""{"ScalingStatusCode":null}""")).scalingStatusCode)
    }

    @Test
    fun skipsUnknownKeysAndKeepsLastOfRepeatedKeys() {
        // The unknown keys hold nested objects, lists and a null that must be skipped whole;
        // ResourceId appears twice, and the later value, second, is expected to win.
        val resource = deserializeScalingPlanResourceDocument(json("""
            {"Extra":{"a":[1,{"b":[]}]},"ResourceId":"first","More":[[1],{"c":null}],"ResourceId":"second"}"""))
        assertEquals("second", resource.resourceId)
        // A repeated list key replaces rather than appends: the later [] leaves an empty list, not
        // one element and not null.
        val instruction = deserializeScalingInstructionDocument(json("""{"TargetTrackingConfigurations":[{}],"TargetTrackingConfigurations":[]}"""))
        assertEquals(emptyList(), instruction.targetTrackingConfigurations)
    }
}
