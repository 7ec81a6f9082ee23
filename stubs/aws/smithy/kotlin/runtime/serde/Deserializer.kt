// Stand-in for the serde runtime's deserializer interfaces: only what the transform package calls.
package aws.smithy.kotlin.runtime.serde

/** Reads one scalar value from the document. */
interface PrimitiveDeserializer {
    fun deserializeBoolean(): Boolean
    fun deserializeInt(): Int
    fun deserializeLong(): Long

    /** The text of a string or a number (such as epoch seconds), or null for a null value. */
    fun deserializeString(): String?

    fun deserializeNull(): Nothing?
}

/** Reads a document as objects and lists; nested readers share its position. */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next key's descriptor, null at the end of the object, and [UNKNOWN_FIELD]
         * for a key that no registered descriptor names.
         */
        fun findNextFieldIndex(): Int?

        /** Consumes the current key's whole value, nested objects and lists included. */
        fun skipValue()

        companion object {
            /** Matches no descriptor: registered ones count from 0, unregistered ones are -1. */
            const val UNKNOWN_FIELD: Int = -2
        }
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean

        /** False when the next element is null. */
        fun nextHasValue(): Boolean
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
