/*
 * Builds the ListDirectoryBuckets GET request on the root path with its x-id query key. It adds
 * continuation-token and max-directory-buckets only when the input sets them.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListDirectoryBucketsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDirectoryBucketsOperationSerializer : HttpSerializer.NonStreaming<ListDirectoryBucketsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDirectoryBucketsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/"
        builder.url.parameters.decodedParameters.add("x-id", "ListDirectoryBuckets")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.continuationToken?.let { it1 -> add("continuation-token", it1) }
            // The limit is converted with toString, so 10 is added as "10". A continuation-token,
            // if present, is added before it in the same smithyLabel block.
            input.maxDirectoryBuckets?.let { it2 -> add("max-directory-buckets", it2.toString()) }
        }
        return builder
    }
}
