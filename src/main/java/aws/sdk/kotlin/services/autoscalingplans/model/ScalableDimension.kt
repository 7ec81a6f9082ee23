/*
 * Maps each scalable capacity to its wire string, which has the form namespace:resource
 * type:property and differs from the constant's name.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** The capacity of a scalable resource that scaling changes. */
enum class ScalableDimension(val value: String) {
    AutoscalingAutoScalingGroupDesiredCapacity("autoscaling:autoScalingGroup:DesiredCapacity"),
    EcsServiceDesiredCount("ecs:service:DesiredCount"),
    Ec2SpotFleetRequestTargetCapacity("ec2:spot-fleet-request:TargetCapacity"),
    RdsClusterReadReplicaCount("rds:cluster:ReadReplicaCount"),
    DynamodbTableReadCapacityUnits("dynamodb:table:ReadCapacityUnits"),
    DynamodbTableWriteCapacityUnits("dynamodb:table:WriteCapacityUnits"),
    DynamodbIndexReadCapacityUnits("dynamodb:index:ReadCapacityUnits"),
    DynamodbIndexWriteCapacityUnits("dynamodb:index:WriteCapacityUnits");

    companion object {
        /**
         * For example, "ecs:service:DesiredCount" gives EcsServiceDesiredCount, while
         * "EcsServiceDesiredCount" or the same string in another case throws
         * IllegalArgumentException.
         */
        fun fromValue(value: String): ScalableDimension =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown ScalableDimension: $value")
    }
}
