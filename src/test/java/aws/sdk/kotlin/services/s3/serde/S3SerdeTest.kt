/*
 * Checks the S3 serializers, deserializers and error mapping both by calling them directly and
 * through a full S3Client. The first test serializes list requests and compares method, path,
 * query and one header. The second parses a ListBuckets XML body into a response. The third feeds
 * error responses to the ListBuckets error handler and reads the S3Exception it throws. The last
 * runs S3Client against a local JDK HttpServer whose status is switched between two calls. The
 * tests share no state; only the line helper is common to them.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.listBuckets
import aws.sdk.kotlin.services.s3.model.ListBucketAnalyticsConfigurationsRequest
import aws.sdk.kotlin.services.s3.model.ListBucketIntelligentTieringConfigurationsRequest
import aws.sdk.kotlin.services.s3.model.ListBucketInventoryConfigurationsRequest
import aws.sdk.kotlin.services.s3.model.ListBucketMetricsConfigurationsRequest
import aws.sdk.kotlin.services.s3.model.ListBucketsRequest
import aws.sdk.kotlin.services.s3.model.ListBucketsResponse
import aws.sdk.kotlin.services.s3.model.ListDirectoryBucketsRequest
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The S3 serde files, called directly and through the served S3Client. */
@RunWith(RobolectricTestRunner::class) // the served client's retries read android.os.Build
class S3SerdeTest {

    /**
     * Renders a serialized request as method plus relative path and query, e.g. "GET
     * /?x-id=ListBuckets", so a whole request line is compared in one assert; headers are checked
     * separately.
     */
    private fun HttpRequestBuilder.line() = "$method ${url.build().requestRelativePath}"

    @Test
    fun listRequestsGoToTheirPathQueryAndHeaders() {
        // A bare ExecutionContext is enough here because the serializers are called directly, not
        // through the client.
        val ctx = ExecutionContext()
        // The token holds a space and a slash to check query escaping; they come out as %20 and
        // %2F.
        val token = "next page/2"
        val listBuckets = ListBucketsOperationSerializer().serialize(ctx, ListBucketsRequest { continuationToken = token; maxBuckets = 50 })
        // The query order is fixed: x-id first, then continuation-token, then max-buckets.
        assertEquals("GET /?x-id=ListBuckets&continuation-token=next%20page%2F2&max-buckets=50", listBuckets.line())
        // With nothing set, only x-id remains, so unset optional members add no query pairs.
        assertEquals("GET /?x-id=ListBuckets", ListBucketsOperationSerializer().serialize(ctx, ListBucketsRequest {}).line())
        val directory = ListDirectoryBucketsOperationSerializer().serialize(ctx, ListDirectoryBucketsRequest { maxDirectoryBuckets = 7 })
        assertEquals("GET /?x-id=ListDirectoryBuckets&max-directory-buckets=7", directory.line())

        // Each per-bucket list request gets the same bucket, token and owner. Each is paired with
        // the subresource name its query should start with.
        val perBucket = listOf(
            "analytics" to ListBucketAnalyticsConfigurationsOperationSerializer().serialize(ctx,
                ListBucketAnalyticsConfigurationsRequest { bucket = "b"; continuationToken = token; expectedBucketOwner = "111" }),
            "inventory" to ListBucketInventoryConfigurationsOperationSerializer().serialize(ctx,
                ListBucketInventoryConfigurationsRequest { bucket = "b"; continuationToken = token; expectedBucketOwner = "111" }),
            "metrics" to ListBucketMetricsConfigurationsOperationSerializer().serialize(ctx,
                ListBucketMetricsConfigurationsRequest { bucket = "b"; continuationToken = token; expectedBucketOwner = "111" }),
            "intelligent-tiering" to ListBucketIntelligentTieringConfigurationsOperationSerializer().serialize(ctx,
                ListBucketIntelligentTieringConfigurationsRequest { bucket = "b"; continuationToken = token; expectedBucketOwner = "111" }))
        // Operation names in the same order as perBucket; the loop reads them by index.
        val ids = listOf("ListBucketAnalyticsConfigurations", "ListBucketInventoryConfigurations",
            "ListBucketMetricsConfigurations", "ListBucketIntelligentTieringConfigurations")
        perBucket.forEachIndexed { i, (sub, req) ->
            assertEquals(HttpMethod.GET, req.method)
            // The subresource comes first as a key with an empty value (e.g. "?metrics="), ahead
            // of x-id. The bucket "b" does not appear in the path "/".
            assertEquals("GET /?$sub=&x-id=${ids[i]}&continuation-token=next%20page%2F2", req.line())
            // every one but intelligent tiering names the expected owner
            assertEquals(if (sub == "intelligent-tiering") null else "111", req.headers["x-amz-expected-bucket-owner"])
        }
        // An owner given as an empty string must add no header at all, not a header with an empty
        // value.
        val noOwner = ListBucketMetricsConfigurationsOperationSerializer().serialize(ctx,
            ListBucketMetricsConfigurationsRequest { bucket = "b"; expectedBucketOwner = "" })
        assertNull(noOwner.headers["x-amz-expected-bucket-owner"])
    }

    @Test
    fun listBucketsBodyIsParsed() {
        // Known elements are mixed with an unknown nested element. The parser has to skip it and
        // still read the ContinuationToken after it.
        val xml = """<ListAllMyBucketsResult xmlns="http://s3.amazonaws.com/doc/2006-03-01/">
            <Owner><DisplayName>yard</DisplayName><ID>owner-1</ID></Owner>
            <Buckets><Bucket><Name>scrap-photos</Name><CreationDate>2024-01-02T03:04:05.000Z</CreationDate></Bucket>
            <Bucket><Name>scrap-docs</Name><CreationDate>2024-02-03T04:05:06.000Z</CreationDate></Bucket></Buckets>
            <Unknown><Deep>x</Deep></Unknown>
            <ContinuationToken>tok-2</ContinuationToken></ListAllMyBucketsResult>"""
        // The deserializer fills the response builder from raw bytes, with no HTTP call involved.
        val response = ListBucketsResponse { deserializeListBucketsOperationBody(this, xml.encodeToByteArray()) }
        assertEquals(listOf("scrap-photos", "scrap-docs"), response.buckets!!.map { it.name })
        // A timestamp with .000 milliseconds must equal the same instant written without a
        // fraction.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), response.buckets!![0].creationDate)
        assertEquals("owner-1", response.owner!!.id)
        assertEquals("yard", response.owner!!.displayName)
        assertEquals("tok-2", response.continuationToken)
    }

    @Test
    fun errorsMapToS3Exception() {
        // Wraps a response with the given status and body in an HttpCall and returns the
        // S3Exception that throwListBucketsError raises. A null payload goes out as an empty body
        // but reaches the error parser as null.
        fun thrown(status: HttpStatusCode, payload: String?): S3Exception {
            val response = HttpResponse(status, Headers.Empty, (payload ?: "").toHttpBody())
            val call = HttpCall(HttpRequest(HttpMethod.GET, aws.smithy.kotlin.runtime.net.url.Url.parse("https://s3.example/")),
                response, Instant.now(), Instant.now())
            try {
                throwListBucketsError(ExecutionContext(), call, payload?.encodeToByteArray())
            } catch (e: S3Exception) {
                return e
            }
            // fail is a Java void method, so Kotlin still needs the throw below to end a function
            // that returns S3Exception.
            fail("no exception")
            throw IllegalStateException()
        }
        val denied = thrown(HttpStatusCode.Forbidden,
            "<Error><Code>AccessDenied</Code><Message>Access Denied</Message><RequestId>R1</RequestId><HostId>H2</HostId></Error>")
        // The restXml Error element maps Code, Message, RequestId and HostId onto errorCode,
        // errorMessage, requestId and requestId2.
        assertEquals("AccessDenied", denied.sdkErrorMetadata.errorCode)
        assertEquals("Access Denied", denied.sdkErrorMetadata.errorMessage)
        assertEquals("R1", denied.sdkErrorMetadata.requestId)
        assertEquals("H2", denied.sdkErrorMetadata.requestId2)
        // The raw HttpResponse stays on the exception, so its status can be read back.
        assertEquals(HttpStatusCode.Forbidden, (denied.sdkErrorMetadata.protocolResponse as HttpResponse).status)
        // no body: 404 is NotFound, another status its text
        assertEquals("NotFound", thrown(HttpStatusCode.NotFound, null).sdkErrorMetadata.errorCode)
        assertEquals(HttpStatusCode.InternalServerError.toString(), thrown(HttpStatusCode.InternalServerError, null).sdkErrorMetadata.errorCode)
        // A body that is not XML still yields an S3Exception, carrying the fixed parse-failure
        // message.
        val garbled = thrown(HttpStatusCode.BadRequest, "not xml <")
        assertEquals("Failed to parse response as restXml error", garbled.message)
    }

    @Test
    fun s3ClientListsBucketsAndGetsItsErrorFromALocalEndpoint() {
        // The server handler reads status on every request, so changing it between calls switches
        // the next answer from the bucket list to the error body.
        var status = 200
        // Port 0 lets the system pick a free port, which is read back from server.address below. A
        // backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = if (status == 200) {
                "<ListAllMyBucketsResult><Buckets>" + listOf("copper", "brass", "lead")
                    .joinToString("") { "<Bucket><Name>$it</Name></Bucket>" } + "</Buckets></ListAllMyBucketsResult>"
            } else {
                "<Error><Code>AccessDenied</Code><Message>Access Denied</Message></Error>"
            }.encodeToByteArray()
            // The exact body length is sent before the body is written. use closes the response
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            S3Client {
                region = "us-east-1"
                // Every request goes to the local server. Path style keeps any bucket name in the
                // path rather than the host name.
                endpointUrl = Url.parse("http://127.0.0.1:${server.address.port}")
                forcePathStyle = true
                // Fixed credentials let the client sign requests without searching for real ones;
                // the local handler never checks them.
                credentialsProvider = StaticCredentialsProvider { accessKeyId = "key"; secretAccessKey = "secret" }
            }.use { client ->
                runBlocking {
                    // The local body has no namespace, Owner or CreationDate and still parses into
                    // the three names, in order.
                    assertEquals(listOf("copper", "brass", "lead"), client.listBuckets().buckets!!.map { it.name })
                    // From here on the handler answers 403 with an Error body.
                    status = 403
                    try {
                        client.listBuckets()
                        fail("no exception")
                    } catch (e: S3Exception) {
                        // The client turns the 403 into an S3Exception whose code is read from the
                        // body.
                        assertEquals("AccessDenied", e.sdkErrorMetadata.errorCode)
                    }
                }
            }
        } finally {
            // Runs even when an assertion fails, so the server is always shut down; 0 means it
            // stops without waiting.
            server.stop(0)
        }
    }
}
