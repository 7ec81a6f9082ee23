/*
 * Pairs each service namespace with its lowercase wire string; fromValue("ecs") gives Ecs, while
 * "Ecs" or "ECS" throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** The namespace of the service that a scalable resource belongs to. */
enum class ServiceNamespace(val value: String) {
    Autoscaling("autoscaling"),
    Ecs("ecs"),
    Ec2("ec2"),
    Rds("rds"),
    Dynamodb("dynamodb");

    companion object {
        fun fromValue(value: String): ServiceNamespace =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown ServiceNamespace: $value")
    }
}
