/*
 * Builds the GET request for ListBucketInventoryConfigurations. The path is marked with a trailing
 * slash, and the inventory and x-id query keys come first. Then come the optional continuation
 * token and the optional x-amz-expected-bucket-owner header. The context is unused, and each call
 * returns a new builder.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketInventoryConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketInventoryConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListBucketInventoryConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketInventoryConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.trailingSlash = true
        builder.url.parameters.decodedParameters.add("inventory", "")
        builder.url.parameters.decodedParameters.add("x-id", "ListBucketInventoryConfigurations")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.continuationToken?.let { it1 -> add("continuation-token", it1) }
        }
        // The isNotEmpty check drops both null and "" owners, so only a non-empty owner reaches
        // the header.
        if (input.expectedBucketOwner?.isNotEmpty() == true) {
            builder.headers.append("x-amz-expected-bucket-owner", input.expectedBucketOwner)
        }
        return builder
    }
}
