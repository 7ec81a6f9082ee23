// Stand-in for the serde runtime's JSON deserializer: jackson-core's streaming parser does the tokenizing.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** The key that names a field in a JSON object. */
class JsonSerialName(val name: String) : FieldTrait

/** Reads one JSON document; the objects and lists it hands out all read from the same position. */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        check(found == token) { "expected $token, found $found" }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(this, descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeBoolean(): Boolean {
        next()
        return parser.booleanValue
    }

    override fun deserializeInt(): Int {
        next()
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        next()
        return parser.longValue
    }

    override fun deserializeString(): String? = when (val token = next()) {
        JsonToken.VALUE_NULL -> null
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
        else -> error("expected a string or a number, found $token")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    /** The next key of the current object, or null at its end. */
    internal fun nextKey(): String? = when (val token = next()) {
        JsonToken.END_OBJECT -> null
        JsonToken.FIELD_NAME -> parser.currentName()
        else -> error("expected a key, found $token")
    }

    internal fun skipValue() {
        next()
        parser.skipChildren()
    }
}

private class JsonFieldIterator(private val reader: JsonDeserializer, private val descriptor: SdkObjectDescriptor) :
    Deserializer.FieldIterator, PrimitiveDeserializer by reader {
    override fun findNextFieldIndex(): Int? {
        val key = reader.nextKey() ?: return null
        val field = descriptor.fields.firstOrNull { field -> field.traits.any { it is JsonSerialName && it.name == key } }
        return field?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
    }

    override fun skipValue() = reader.skipValue()
}
