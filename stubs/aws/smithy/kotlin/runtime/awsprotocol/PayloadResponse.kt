// Stand-in: the S3 deserializer calls withPayload(response, payload) as a plain function; the served
// smithy runtime has it only as the extension response.withPayload(payload), which this hands on to.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.response.HttpResponse

@InternalApi
public fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse = response.withPayload(payload)
