package aws.sdk.kotlin.services.s3.serde

import aws.smithy.kotlin.runtime.text.encoding.Encoding
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** The label encoding the serializers name; the runtime spells it SmithyLabel. */
internal val PercentEncoding.Companion.smithyLabel: Encoding
    get() = PercentEncoding.SmithyLabel
