/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.renbero.adapter;

public final /* synthetic */ class PackageListAdapter$$ExternalSyntheticBackportWithForwarding0 {
}
