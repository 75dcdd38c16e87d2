/*
 * Builds the GET request for ListBucketMetricsConfigurations. The path is marked to end with a
 * slash, and fixed metrics and x-id query keys are added. When the input sets them, the
 * continuation token is added as a query key and the expected owner as a header. The context is
 * never consulted.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketMetricsConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketMetricsConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListBucketMetricsConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketMetricsConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.trailingSlash = true
        builder.url.parameters.decodedParameters.add("metrics", "")
        builder.url.parameters.decodedParameters.add("x-id", "ListBucketMetricsConfigurations")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.continuationToken?.let { it1 -> add("continuation-token", it1) }
        }
        // A null or empty expectedBucketOwner adds no header; any other value is appended as
        // given.
        if (input.expectedBucketOwner?.isNotEmpty() == true) {
            builder.headers.append("x-amz-expected-bucket-owner", input.expectedBucketOwner)
        }
        return builder
    }
}
