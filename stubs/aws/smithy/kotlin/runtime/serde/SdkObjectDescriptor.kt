// Stand-in for the serde runtime's field and object descriptors: only what the transform package calls.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds. */
enum class SerialKind { Boolean, Integer, Long, String, Timestamp, List, Struct }

/** Extra facts about a field, such as its name in one format. */
interface FieldTrait

/** One field of an object. [index] is set when an [SdkObjectDescriptor] registers it, and is -1 until then. */
class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
        internal set
}

/** The fields of one object, each given its index in the order they are registered. */
class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
