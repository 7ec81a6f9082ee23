/*
 * A fieldless model that only its Builder can create; equals is not overridden, so two instances
 * compare by identity.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** The application whose resources a scaling plan covers. It keeps no fields. */
class ApplicationSource private constructor() {
    override fun toString(): String = "ApplicationSource()"

    class Builder {
        fun build(): ApplicationSource = ApplicationSource()
    }
}
