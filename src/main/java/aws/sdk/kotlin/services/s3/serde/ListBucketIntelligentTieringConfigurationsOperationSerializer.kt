/*
 * Builds the GET request for ListBucketIntelligentTieringConfigurations. The path is marked to end
 * with a slash, and fixed intelligent-tiering and x-id query keys are added. The continuation
 * token is added only when it is set. No header is added, and the context is not read.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketIntelligentTieringConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketIntelligentTieringConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListBucketIntelligentTieringConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketIntelligentTieringConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.trailingSlash = true
        builder.url.parameters.decodedParameters.add("intelligent-tiering", "")
        builder.url.parameters.decodedParameters.add("x-id", "ListBucketIntelligentTieringConfigurations")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // A null token leaves the query without a continuation-token key; a set token is added
            // under the PercentEncoding.smithyLabel encoding.
            input.continuationToken?.let { it1 -> add("continuation-token", it1) }
        }
        return builder
    }
}
