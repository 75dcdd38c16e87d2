/*
 * Builds the ListBuckets GET request against the root path "/", with the x-id query key and the
 * optional paging values. It sets no header and ignores the context.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketsOperationSerializer : HttpSerializer.NonStreaming<ListBucketsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/"
        builder.url.parameters.decodedParameters.add("x-id", "ListBuckets")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.continuationToken?.let { it1 -> add("continuation-token", it1) }
            // maxBuckets is sent as its decimal text, so 50 becomes max-buckets=50; a null value
            // leaves the key out.
            input.maxBuckets?.let { it2 -> add("max-buckets", it2.toString()) }
        }
        return builder
    }
}
