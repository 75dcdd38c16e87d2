/*
 * Turns a ListBuckets HTTP answer into a ListBucketsResponse or an S3Exception. The deserializer
 * checks the status first and hands failures to throwListBucketsError. Successful bodies go
 * through deserializeListBucketsOperationBody, which fills the builder from the XML tags before
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.ListBucketsResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads a ListBuckets answer: a success status gives its parsed body, any other status throws.
 */
internal class ListBucketsOperationDeserializer : HttpDeserializer.NonStreaming<ListBucketsResponse> {
    /**
     * A null payload on success skips XML parsing, so the response is built from an empty builder.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBucketsResponse {
        if (!call.response.status.isSuccess()) {
            throwListBucketsError(context, call, payload)
        }
        val builder = ListBucketsResponse.Builder()
        if (payload != null) {
            deserializeListBucketsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. Error details come from the parsed body, or, when there is no body, from the
 * status: 404 gives code NotFound, and any other status gives its toString text. If parsing
 * throws, an S3Exception with a fixed message is raised, with metadata but null details.
 */
internal fun throwListBucketsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val chainedResponse = withPayload(call.response, payload)
    val updatedCall = call.copy(response = chainedResponse)
    val errorDetails = try {
        if (payload == null) {
            if (call.response.status == HttpStatusCode.NotFound) {
                S3ErrorDetails(code = "NotFound")
            } else {
                S3ErrorDetails(code = call.response.status.toString())
            }
        } else {
            parseS3ErrorResponse(payload)
        }
    } catch (e: Exception) {
        val error = S3Exception("Failed to parse response as restXml error").apply {
            setS3ErrorMetadata(this, updatedCall.response, null)
        }
        throw error
    }
    // Only an else branch exists, so every error code becomes a plain S3Exception carrying the
    // parsed message.
    val error = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message)
    }
    error.apply {
        setS3ErrorMetadata(this, chainedResponse, errorDetails)
    }
    throw error
}

/**
 * Reads top-level tags until nextTag returns null. Unknown tags are ignored, and a repeated tag
 * overwrites the earlier value. Unreadable ContinuationToken data raises DeserializationException.
 */
internal fun deserializeListBucketsOperationBody(builder: ListBucketsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    while (true) {
        val inputXmlTag = reader.nextTag() ?: return
        when (inputXmlTag.tagName) {
            "Buckets" -> builder.buckets = deserializeBucketsShape(inputXmlTag)
            "ContinuationToken" -> builder.continuationToken = inputXmlTag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#NextToken`)", it) }
            "Owner" -> builder.owner = deserializeOwnerDocument(inputXmlTag)
        }
        // Each tag is dropped, whether handled or not, so the loop can move on to the next one.
        inputXmlTag.drop()
    }
}
